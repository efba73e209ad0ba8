/*
 * Tests the camera screen, playing the engine's part: pick passes a menu item, found by its ID, to
 * onMenuItemClicked, and touch sends ACTION_DOWN to a registered sprite. A shot goes like this: a
 * first menu (MAN or WOMAN), a second (PLAY or SCORES) that closes the menus and arms the shutter,
 * then a touch on the shutter. The camera stub posts a blank JPEG to the main looper, and the
 * activity later saves one file in "xraygirls". The gallery button shows again after the save, and
 * a share button is registered. shoot and saved wait for this by idling the looper, and the back
 * tests check how the screen is reset.
 */
package xray.cam.real;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import java.io.File;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The camera screen as the launcher starts it. The test plays the engine's part: it hands menu
 * picks to the activity and touches to the registered sprites.
 */
@RunWith(RobolectricTestRunner.class)
public class XrayCamRealTest {
	/**
	 * These are the IDs the activity's menu items carry: the first menu holds MAN and WOMAN, the
	 * second PLAY and SCORES, as assertMenu checks.
	 */
	private static final int MENU_PLAY = 0, MENU_SCORES = 1, MENU_MAN = 2, MENU_WOMAN = 3;

	private XrayCamReal activity;
	private Scene scene;
	private Sprite gallery;
	private Sprite shutter;

	@Before
	public void start() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("xray.cam.real");
		// The launcher's intent must resolve to this activity, so each test starts the screen the
		// way the home screen would.
		assertEquals(XrayCamReal.class.getName(), launch.getComponent().getClassName());
		this.activity = Robolectric.buildActivity(XrayCamReal.class, launch).setup().get();
		this.scene = this.activity.getScene();
		// The gallery button is registered first and the shutter second; after a shot, index 1
		// holds the share button instead.
		this.gallery = this.scene.getTouchAreas().get(0);
		this.shutter = this.scene.getTouchAreas().get(1);
	}

	private MenuScene menu() {
		// The cast holds only while a menu is open; after PLAY the child scene is null.
		return (MenuScene) this.scene.getChildScene();
	}

	private void pick(int id) {
		MenuScene menu = menu();
		for (int i = 0; i < menu.getMenuItemCount(); i++) {
			if (menu.getMenuItem(i).getID() == id) {
				// The activity must report each pick as handled.
				assertTrue(this.activity.onMenuItemClicked(menu, menu.getMenuItem(i), 0, 0));
				return;
			}
		}
		throw new AssertionError("no menu item " + id);
	}

	private static void touch(Sprite sprite) {
		// The stub ignores the coordinates, so only the action matters.
		sprite.onAreaTouched(TouchEvent.obtain(0, 0, TouchEvent.ACTION_DOWN), 0, 0);
	}

	private static void assertMenu(MenuScene menu, int first, int second) {
		assertEquals(2, menu.getMenuItemCount());
		assertEquals(first, menu.getMenuItem(0).getID());
		assertEquals(second, menu.getMenuItem(1).getID());
	}

	/** Shoots with the shutter armed, lets the picture arrive and waits for the save. */
	private File shoot() throws InterruptedException {
		touch(this.shutter);
		// Idling runs the picture callback that the camera stub posted; until then the activity
		// has no picture.
		shadowOf(Looper.getMainLooper()).idle();
		File saved = saved();
		// the share button
		assertEquals(2, this.scene.getTouchAreas().size());
		return saved;
	}

	/** Waits for the save, which brings the gallery button back, and returns the one saved file. */
	private File saved() throws InterruptedException {
		// The save ends later than the picture callback, so this sleeps and idles the main looper
		// for up to 100 rounds of 100 ms until the gallery button shows again.
		for (int i = 0; i < 100 && !this.gallery.isVisible(); i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(this.gallery.isVisible());
		File[] saved = new File(Environment.getExternalStorageDirectory(), "xraygirls").listFiles();
		assertEquals(1, saved.length);
		// The saved file's name is digits followed by .jpg.
		assertTrue(saved[0].getName().matches("\\d+\\.jpg"));
		return saved[0];
	}

	private static int pixel(Bitmap bitmap, int x, int y) {
		// Masking drops alpha, so colours compare as 0xRRGGBB.
		return bitmap.getPixel(x, y) & 0xffffff;
	}

	/** Near enough for a JPEG of solid colours. */
	private static void assertColour(int expected, int actual) {
		// Each of the three channels must lie within 11 of the expected value, because JPEG blurs
		// even solid colours.
		for (int shift = 0; shift < 24; shift += 8) {
			int difference = ((expected >> shift) & 0xff) - ((actual >> shift) & 0xff);
			assertTrue(Integer.toHexString(actual), Math.abs(difference) < 12);
		}
	}

	@Test
	public void startShowsSceneUnderFirstMenu() {
		// The orientation comes from the engine options, which the base activity applies in
		// onCreate.
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, this.activity.getRequestedOrientation());
		// photo container, silhouette, shutter, gallery button
		assertEquals(4, this.scene.getChildCount());
		assertEquals(2, this.scene.getTouchAreas().size());
		assertMenu(menu(), MENU_MAN, MENU_WOMAN);
	}

	@Test
	public void menusPickOverlayAndArmShutter() {
		// Before any pick, and again after only the first, touching the shutter does nothing and
		// it stays visible.
		touch(this.shutter);
		assertTrue(this.shutter.isVisible());
		pick(MENU_MAN);
		assertMenu(menu(), MENU_PLAY, MENU_SCORES);
		touch(this.shutter);
		assertTrue(this.shutter.isVisible());
		pick(MENU_PLAY);
		assertNull(this.scene.getChildScene());
		touch(this.shutter);
		// An armed shutter hides itself and leaves the touch areas once touched, so further
		// touches no longer reach it.
		assertFalse(this.shutter.isVisible());
		assertFalse(this.scene.getTouchAreas().contains(this.shutter));
	}

	@Test
	public void shotIsShownThenSaved() throws Exception {
		pick(MENU_WOMAN);
		pick(MENU_PLAY);
		touch(this.shutter);
		assertFalse(this.shutter.isVisible());
		assertFalse(this.gallery.isVisible());
		// the overlay
		assertEquals(5, this.scene.getChildCount());
		Bitmap shot = BitmapFactory.decodeFile(shoot().getPath());
		// With the default picture size, the saved shot is 480x800.
		assertEquals(480, shot.getWidth());
		assertEquals(800, shot.getHeight());
	}

	/**
	 * A 16:9 camera's picture turns to 480x853, so the shot is cropped from a photo of its own
	 * width. Only then are its pixels read: the host's canvas mis-draws on a bitmap cropped
	 * sideways from a wider one.
	 */
	private Bitmap wideShot(int width, int height, int... picks) throws Exception {
		// The picture size is set on the camera before start() runs again, so that the new
		// activity's shots use it.
		Camera camera = Camera.open();
		Camera.Parameters parameters = camera.getParameters();
		parameters.setPictureSize(width, height);
		camera.setParameters(parameters);
		start();
		for (int id : picks) {
			pick(id);
		}
		Bitmap shot = BitmapFactory.decodeFile(shoot().getPath());
		assertEquals(480, shot.getWidth());
		assertEquals(800, shot.getHeight());
		// the icon, at the bottom left
		assertColour(0xffcc00, pixel(shot, 5 + 36, 800 - 5 - 36));
		return shot;
	}

	@Test
	public void wideShotIsSavedWholeWithOverlay() throws Exception {
		Bitmap shot = wideShot(1920, 1080, MENU_MAN, MENU_PLAY);
		// the centre of the overlay drawn at (5, 217), over the blank photo
		assertColour(0x33aaee, pixel(shot, 5 + 200, 217 + 260));
		// (470, 20) lies outside the overlay, on the camera stub's blank frame, which is black.
		assertColour(0x000000, pixel(shot, 470, 20));
	}

	/** Decoded at a sixth of its size, the picture turns to 450x800, already the screen's height. */
	@Test
	public void wideShotAsHighAsScreenIsWidenedAndSaved() throws Exception {
		wideShot(4800, 2700, MENU_MAN, MENU_PLAY);
	}

	@Test
	public void skeletonPickStampsSkeletonWhateverTheFirstPick() throws Exception {
		Bitmap shot = wideShot(1920, 1080, MENU_WOMAN, MENU_SCORES);
		// With SCORES as the second pick, the overlay's centre reads 0xeeeeee rather than the
		// 0x33aaee seen after MAN and PLAY, even though WOMAN came first.
		assertColour(0xeeeeee, pixel(shot, 5 + 200, 217 + 260));
	}

	@Test
	public void shareButtonSendsSavedFile() throws Exception {
		pick(MENU_MAN);
		pick(MENU_PLAY);
		File saved = shoot();
		// After a shot, index 1 of the touch areas is the share button.
		touch(this.scene.getTouchAreas().get(1));
		Intent sent = shadowOf(this.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, sent.getAction());
		assertEquals("image/*", sent.getType());
		assertEquals(Uri.fromFile(saved), sent.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void backWhenArmedReopensFirstMenu() {
		pick(MENU_MAN);
		pick(MENU_PLAY);
		// Back while armed reopens the first menu and disarms the shutter, so the next touch
		// leaves it visible.
		this.activity.onBackPressed();
		assertMenu(menu(), MENU_MAN, MENU_WOMAN);
		touch(this.shutter);
		assertTrue(this.shutter.isVisible());
	}

	@Test
	public void backAfterShotRestoresCamera() throws Exception {
		pick(MENU_MAN);
		pick(MENU_PLAY);
		shoot();
		Sprite share = this.scene.getTouchAreas().get(1);
		this.activity.onBackPressed();
		// Back after a shot hides the share button and takes it off the touch areas; the shutter
		// returns to both.
		assertFalse(share.isVisible());
		assertFalse(this.scene.getTouchAreas().contains(share));
		assertTrue(this.shutter.isVisible());
		assertTrue(this.scene.getTouchAreas().contains(this.shutter));
		assertMenu(menu(), MENU_MAN, MENU_WOMAN);
	}

	@Test
	public void backBeforeSaveRestoresCameraAndStillSaves() throws Exception {
		pick(MENU_MAN);
		pick(MENU_PLAY);
		touch(this.shutter);
		// The picture has arrived but the save has not finished when back is pressed; saved() then
		// checks that the file still lands.
		shadowOf(Looper.getMainLooper()).idle();
		this.activity.onBackPressed();
		assertTrue(this.shutter.isVisible());
		assertMenu(menu(), MENU_MAN, MENU_WOMAN);
		saved();
	}

	@Test
	public void galleryButtonOpensGallery() {
		// The gallery button starts GalleryActivity, which the shadow records as the next started
		// activity.
		touch(this.gallery);
		assertEquals(GalleryActivity.class.getName(),
				shadowOf(this.activity).getNextStartedActivity().getComponent().getClassName());
	}
}
