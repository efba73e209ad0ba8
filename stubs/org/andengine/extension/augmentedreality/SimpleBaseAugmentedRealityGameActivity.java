/* Stand-in for the augmented-reality extension of AndEngine GLES2-AnchorCenter, which can't be had here: a
 * game activity over the camera preview. It starts the engine in the engine's order: the options, the resources, then
 * the scene. Nothing is rendered. */
package org.andengine.extension.augmentedreality;

import java.io.IOException;

import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import android.app.Activity;
import android.os.Bundle;

public abstract class SimpleBaseAugmentedRealityGameActivity extends Activity {
	protected CameraPreviewSurfaceView mCameraPreviewSurfaceView;
	private final TextureManager mTextureManager = new TextureManager();
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private Scene mScene;

	public abstract EngineOptions onCreateEngineOptions();

	protected abstract void onCreateResources() throws IOException;

	protected abstract Scene onCreateScene();

	@Override
	protected void onCreate(final Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		this.mCameraPreviewSurfaceView = new CameraPreviewSurfaceView(this);
		this.setContentView(this.mCameraPreviewSurfaceView);
		this.setRequestedOrientation(this.onCreateEngineOptions().getScreenOrientation().mActivityInfoOrientation);
		try {
			this.onCreateResources();
		} catch (final IOException e) {
			throw new IllegalStateException(e);
		}
		this.mScene = this.onCreateScene();
	}

	/** The scene that the engine shows. */
	public Scene getScene() {
		return this.mScene;
	}

	@Override
	protected void onResume() {
		super.onResume();
		this.onResumeGame();
	}

	@Override
	protected void onPause() {
		super.onPause();
		this.onPauseGame();
	}

	/** Runs the runnable where the scene is changed: here the main thread, which also hands the scene its touches. */
	public void runOnUpdateThread(final Runnable pRunnable) {
		this.runOnUiThread(pRunnable);
	}

	/** The engine would start its update thread here. */
	public void onResumeGame() {
	}

	/** The engine would stop its update thread here. */
	public void onPauseGame() {
	}

	public TextureManager getTextureManager() {
		return this.mTextureManager;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return this.mVertexBufferObjectManager;
	}
}
