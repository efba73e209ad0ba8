package xray.cam.real;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}
