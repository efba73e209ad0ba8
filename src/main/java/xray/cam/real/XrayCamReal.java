/*
 * Runs a portrait camera screen on AndEngine's augmented-reality activity. Two menus pick an
 * overlay, and the shutter takes a photo that is shown, cropped, stamped with the overlay and an
 * icon, and saved as a JPEG the user can share or browse in GalleryActivity. gamestate drives the
 * flow: createMenuChildScene sets 1, MENU_PLAY or MENU_SCORES sets 2, screencapture sets 3, and
 * onBackPressed steps back from each. levxray and level, set by menu choices, choose matching art
 * in xraystart and saveScreen. The photo passes from myPictureCallback_JPG through capturedPhoto
 * to saveScreen, which runs on a Timer thread.
 */
package xray.cam.real;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Timer;
import java.util.TimerTask;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.ConfigChooserOptions;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.andengine.entity.scene.menu.item.decorator.ScaleMenuItemDecorator;
import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.augmentedreality.SimpleBaseAugmentedRealityGameActivity;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.util.adt.color.Color;
import org.andengine.util.debug.Debug;

public class XrayCamReal extends SimpleBaseAugmentedRealityGameActivity
		implements MenuScene.IOnMenuItemClickListener {
	// CONSTANT
	private static final int CAMERA_WIDTH = 480;
	/**
	 * saveScreen's crop centres on 240 and 400, half of these, so change those together with
	 * these constants.
	 */
	private static final int CAMERA_HEIGHT = 800;
	// LEVEL
	private int level = 0;
	/**
	 * Overlay choice from the first menu: 0 after MENU_WOMAN, 1 after MENU_MAN. MENU_SCORES in the
	 * second menu sets it to 2.
	 */
	private int levxray = 0;
	/**
	 * Absolute path of the last JPEG saveScreen wrote. It is set before the share button is
	 * created, which share depends on.
	 */
	private String imageToShare;
	// PLAYGAME
	private Scene scene;
	private Camera g_Camera;
	private EngineOptions engineOptions;
	private MenuScene menuChildScene;
	/**
	 * IDs 0 and 1 belong to the second menu (createMenuChildScene2), IDs 2 and 3 to the first;
	 * onMenuItemClicked switches on them.
	 */
	private final int MENU_PLAY = 0;
	private final int MENU_SCORES = 1;
	private final int MENU_MAN = 2;
	private final int MENU_WOMAN = 3;
	/**
	 * Full-screen holder for the captured photo sprite. It is attached first, so the photo draws
	 * beneath the silhouette, the buttons and the menu. Hiding it hides the photo.
	 */
	private Entity bgContainer;
	// GRAPHIC
	private BuildableBitmapTextureAtlas xrayTexture;
	private BuildableBitmapTextureAtlas xraycamTexture;
	private TextureRegion buttoncam;
	private TextureRegion menub1;
	private TextureRegion menub2;
	private TextureRegion menub3;
	private TextureRegion menub4;
	private TextureRegion xraycam;
	private TextureRegion xraycamsk;
	private TextureRegion xraycamreal;
	private TextureRegion buttonsave;
	private TextureRegion buttonshare;
	private TextureRegion siluette;
	private Sprite buttonGallery;
	private Sprite buttonShare;
	private Sprite xrayOverlay;
	private Sprite buttonCam;
	private Sprite silue;
	private Sprite photo;
	/**
	 * The rotated and scaled capture, at least 480 by 800, kept for saveScreen to crop.
	 */
	private Bitmap capturedPhoto;
	private String idusers = "Unique_User_Id";
	private int adscount = 1;
	private boolean stopads = false;
	/**
	 * 1 while a menu is showing, 2 when ready to shoot, 3 after a capture. The shutter acts only
	 * in 2.
	 */
	private int gamestate = 1;
	private int widthphoto =0;
	private boolean adsdisplay = false;
	TimerHandler timer;
	TimerHandler timeropen;

	// ===========================================================
	// Constructors
	// ===========================================================
	public XrayCamReal() {
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================
	@Override
	public EngineOptions onCreateEngineOptions() {
		// The scene works in a fixed 480 by 800 space; FillResolutionPolicy stretches that to the
		// screen.
		this.g_Camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		this.engineOptions = new EngineOptions(true,
				ScreenOrientation.PORTRAIT_FIXED, new FillResolutionPolicy(),
				this.g_Camera);
		final ConfigChooserOptions configChooserOptions = this.engineOptions
				.getRenderOptions().getConfigChooserOptions();
		// Besides colour depth, the 8-bit alpha channel lets the transparent background set in
		// onCreateScene let what lies under the GL surface show through.
		configChooserOptions.setRequestedDepthSize(16);
		configChooserOptions.setRequestedGreenSize(8);
		configChooserOptions.setRequestedRedSize(8);
		configChooserOptions.setRequestedBlueSize(8);
		configChooserOptions.setRequestedAlphaSize(8);
		this.engineOptions.getAudioOptions().setNeedsMusic(true);
		this.engineOptions.getAudioOptions().setNeedsSound(true);
		return this.engineOptions;
	}

	@Override
	protected void onCreateResources() throws IOException {
		// GRAPHIC ASSET
		// CAM GRAPHIC
		xraycamTexture = new BuildableBitmapTextureAtlas(getTextureManager(),
				1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		siluette = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				this.xraycamTexture, getAssets(), "xraycamera/xraycamrealform.png");
		buttoncam = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				this.xraycamTexture, getAssets(), "xraycamera/xraycamrealviews.png");
		menub3 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				this.xraycamTexture, getAssets(), "xraycamera/xraycamrealwoman.png");
		menub4 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				this.xraycamTexture, getAssets(), "xraycamera/xraycamrealman.png");
		// Regions created above get their places only when build packs them into the atlas. If
		// packing fails, the error is logged and loading carries on.
		try {
			this.xraycamTexture
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							0, 1, 1));
			this.xraycamTexture.load();
		} catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			Debug.e(e);
		}
		// MENU/XRAY ASSET
		xrayTexture = new BuildableBitmapTextureAtlas(getTextureManager(),
				1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		xraycam = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				this.xrayTexture, getAssets(), "xraycamera/xraycamera.png");
		xraycamsk = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				this.xrayTexture, getAssets(), "xraycamera/xraycam.png");
		xraycamreal = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				this.xrayTexture, getAssets(), "xraycamera/xraycamreal.png");
		menub1 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				this.xrayTexture, getAssets(), "xraycamera/menu1.png");
		menub2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				this.xrayTexture, getAssets(), "xraycamera/menu2.png");
		buttonsave = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				this.xrayTexture, getAssets(), "xraycamera/button2.png");
		buttonshare = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				this.xrayTexture, getAssets(), "xraycamera/xrayshare.png");
		try {
			this.xrayTexture
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							0, 1, 1));
			this.xrayTexture.load();
		} catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			Debug.e(e);
		}
	}

	@Override
	protected Scene onCreateScene() {
		this.scene = new Scene();
		scene.getBackground().setColor(Color.TRANSPARENT);
		// The centre point (240, 400) and full camera size make this entity cover the screen.
		bgContainer = new Entity((CAMERA_WIDTH / 2), (CAMERA_HEIGHT / 2),
				CAMERA_WIDTH, CAMERA_HEIGHT);
		scene.attachChild(bgContainer);
		// Also sets gamestate to 1, so the shutter ignores taps until a second-menu choice.
		this.createMenuChildScene();
		silue = new Sprite((CAMERA_WIDTH / 2), (CAMERA_HEIGHT / 2),
				this.siluette, this.getVertexBufferObjectManager());
		scene.attachChild(silue);
		buttonCam = new Sprite((CAMERA_WIDTH / 2), (CAMERA_HEIGHT / 2),
				this.buttoncam, this.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:
					// Only the press triggers a capture. Returning true consumes every action on
					// the button.
					screencapture();
					break;
				default:
					break;
				}
				return true;
			}
		};
		scene.attachChild(buttonCam);
		// A 50 by 50 button centred at (50, 50), using the width and height arguments instead of
		// the region's own size.
		buttonGallery = new Sprite(50, 50, 50, 50, this.buttonsave,
				this.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:
					showGallery();
					break;
				default:
					break;
				}
				return true;
			}
		};
		scene.attachChild(buttonGallery);
		// Only the two buttons take touches; the silhouette is display only.
		scene.registerTouchArea(buttonGallery);
		scene.registerTouchArea(buttonCam);
		silue.setAlpha(0.1f);
		return this.scene;
	}

	private void showGallery() {
		Intent intent = new Intent(this, GalleryActivity.class);
		startActivity(intent);
	}

	public void screencapture() {
		if (this.gamestate == 2) {
			// The shutter's touch area is removed and gamestate moves to 3 straight away, so
			// further taps cannot start a second shot while the first is pending.
			scene.unregisterTouchArea(buttonCam);
			buttonGallery.setVisible(false);
			// The photo arrives later in myPictureCallback_JPG.onPictureTaken, after the overlay
			// is already attached.
			mCameraPreviewSurfaceView.shot(myPictureCallback_JPG);
			silue.setVisible(false);
			buttonCam.setVisible(false);
			this.gamestate = 3;
			xraystart();
		}
	}

	/**
	 * Chooses the overlay art from levxray and level. For example, MENU_MAN then MENU_PLAY gives
	 * levxray 1 and level 0, so xraycam. MENU_WOMAN then MENU_PLAY gives xraycamreal. MENU_SCORES
	 * gives levxray 2 and level 1, so xraycamsk. The sprite is centred at (245, 375), 5 right of
	 * and 25 below the screen centre.
	 */
	private void xraystart() {
		if (this.levxray == 0) {
			if (level == 0) {
				xrayOverlay = new Sprite((CAMERA_WIDTH / 2) + 5,
						(CAMERA_HEIGHT / 2) - 25, this.xraycamreal,
						this.getVertexBufferObjectManager());
			}
		} else if (this.levxray == 1) {
			if (level == 0) {
				xrayOverlay = new Sprite((CAMERA_WIDTH / 2) + 5,
						(CAMERA_HEIGHT / 2) - 25, this.xraycam,
						this.getVertexBufferObjectManager());
			}
		} else {
			if (level == 1) {
				xrayOverlay = new Sprite((CAMERA_WIDTH / 2) + 5,
						(CAMERA_HEIGHT / 2) - 25, this.xraycamsk,
						this.getVertexBufferObjectManager());
			}
		}
		scene.attachChild(xrayOverlay);
	}

	android.hardware.Camera.PictureCallback myPictureCallback_JPG = new android.hardware.Camera.PictureCallback() {
		public void onPictureTaken(byte[] data,
				android.hardware.Camera camera) {
			if (data != null) {
				BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
				// Decodes a reduced copy of the JPEG at 2 bytes per pixel (RGB_565) to keep memory
				// low.
				bitmapOptions.inSampleSize = 6;
				bitmapOptions.inDither = false;
				bitmapOptions.inPurgeable = true;
				bitmapOptions.inInputShareable = true;
				bitmapOptions.inTempStorage = new byte[32 * 1024];
				bitmapOptions.inPreferredConfig = Bitmap.Config.RGB_565;
				Bitmap b = BitmapFactory.decodeByteArray(data, 0, data.length,
						bitmapOptions);
				int mOrientation = 0;
				// A landscape result is turned a quarter turn so it fits the portrait screen, for
				// example 816 by 612 becomes 612 by 816.
				if (b.getHeight() < b.getWidth()) {
					mOrientation = 90;
				}
				// Rotate bitmap
				if (mOrientation != 0) {
					Matrix m = new Matrix();
					m.postRotate(mOrientation);
					b = Bitmap.createBitmap(b, 0, 0, b.getWidth(),
							b.getHeight(), m, true);
				}
				// scale to the camera height, keeping at least the camera width
				if (b.getHeight() != CAMERA_HEIGHT || b.getWidth() < CAMERA_WIDTH) {
					double w = (double) CAMERA_HEIGHT / b.getHeight()
							* b.getWidth();
					double h = CAMERA_HEIGHT;
					if (w < CAMERA_WIDTH) {
						w = CAMERA_WIDTH;
						h = (double) CAMERA_WIDTH / b.getWidth()
								* b.getHeight();
					}
					b = Bitmap.createScaledBitmap(b, (int) Math.round(w),
							(int) Math.round(h), false);
				}
				if (b != null) {
					// Bitmap to photo
					BitmapTextureAtlasSource source = new BitmapTextureAtlasSource(
							b);
					// The texture is sized to the bitmap and holds only this source, at its
					// origin.
					BitmapTextureAtlas texture = new BitmapTextureAtlas(
							getTextureManager(), b.getWidth(), b.getHeight());
					texture.addTextureAtlasSource(source, 0, 0);
					texture.load();
					TextureRegion textureRegion = TextureRegionFactory
							.createFromSource(texture, source, 0, 0);
					// The sprite is centred at full bitmap size, so a wider or taller photo spills
					// evenly past both edges, which matches the centred crop in saveScreen.
					photo = new Sprite((CAMERA_WIDTH / 2),
							(CAMERA_HEIGHT / 2), b.getWidth(), b.getHeight(),
							textureRegion, getVertexBufferObjectManager());
					bgContainer.attachChild(photo);
					// onBackPressed hides the container after a capture, so it is shown again for
					// each new photo.
					bgContainer.setVisible(true);
					capturedPhoto = b;
					final Timer tt = new Timer();
					TimerTask t = new TimerTask() {
						@Override
						public void run() {
							saveScreen();
							tt.cancel();
						}
					};
					// After 1000 ms, saveScreen runs on this Timer's own thread, not on the UI or
					// engine thread. The Timer ends after it.
					tt.schedule(t, 1000);
				}
			}
		}
	};

	/**
	 * Picks the watermark asset with the same levxray and level cases as xraystart, so the saved
	 * image matches the overlay on screen.
	 */
	private void saveScreen() {
		Bitmap xraywatermark = null;
		if (this.levxray == 0) {
			if (level == 0) {
				xraywatermark = getBitmapFromAsset(this,
						"xraycamera/xraycamreal.png");
			}
		} else if (this.levxray == 1) {
			if (level == 0) {
				xraywatermark = getBitmapFromAsset(this,
						"xraycamera/xraycamera.png");
			}
		} else {
			if (level == 1) {
				xraywatermark = getBitmapFromAsset(this,
						"xraycamera/xraycam.png");
			}
		}
		// Works on a copy, leaving capturedPhoto itself unchanged.
		Bitmap photowatermark = capturedPhoto.copy(
				Bitmap.Config.ARGB_8888, true);
		// Crops the centred 480 by 800 window. For 600 by 800, widthphoto = 300 - 240 = 60 and
		// heightfoto = 400 - 400 = 0, so the crop starts at column 60. Each offset is clamped at
		// 0.
		widthphoto =(int) Math.round(photowatermark.getWidth() / 2.0 - 240);
		if(widthphoto<=0){widthphoto=0;}
		int heightfoto =(int) Math.round(photowatermark.getHeight() / 2.0 - 400);
		if(heightfoto<=0){heightfoto=0;}
		photowatermark = Bitmap.createBitmap( photowatermark, widthphoto, heightfoto,
				CAMERA_WIDTH, CAMERA_HEIGHT);
		//icon save
		Bitmap icon = getBitmapFromAsset(this,
				"xraycamera/ic_launcher.png");
		Canvas canvas = new Canvas(photowatermark);
		// Canvas coordinates start at the top left with y growing down, unlike the scene. The icon
		// sits 5 pixels in from the left and bottom edges.
		canvas.drawBitmap(xraywatermark, 5, 217, null);
		canvas.drawBitmap(icon, 5,
				CAMERA_HEIGHT - icon.getHeight() - 5, null);
		canvas.save();
		File dir = new File(Environment.getExternalStorageDirectory(),
				"xraygirls");
		// mkdir creates only the last folder, under the external storage root.
		if (!dir.exists()) {
			dir.mkdir();
		}
		// Millisecond-based name ending in .jpg, the suffix GalleryActivity filters on.
		File ssFile = new File(dir, System.currentTimeMillis() + ".jpg");
		FileOutputStream out = null;
		try {
			out = new FileOutputStream(ssFile);
			// JPEG at quality 100.
			photowatermark.compress(Bitmap.CompressFormat.JPEG, 100, out);
			imageToShare = ssFile.getAbsolutePath();
			// The share button appears only after compress returns, so imageToShare names a
			// written file. It is added on the engine's update thread, which draws the scene.
			runOnUpdateThread(new Runnable() {
				@Override
				public void run() {
					showShareButton();
				}
			});
		} catch (Exception e) {
			// On any failure the share button is not added and imageToShare keeps its earlier
			// value.
			e.printStackTrace();
		} finally {
			try {
				if (out != null) {
					out.close();
				}
			} catch (IOException ignore) {
				ignore.printStackTrace();
			}
		}
	}

	/**
	 * Returns null if the asset cannot be opened, because the IOException is swallowed.
	 */
	private Bitmap getBitmapFromAsset(Context context, String strName) {
		AssetManager assetManager = context.getAssets();
		InputStream istr;
		Bitmap bitmap = null;
		try {
			istr = assetManager.open(strName);
			bitmap = BitmapFactory.decodeStream(istr);
			istr.close();
		} catch (IOException e) {
		}
		return bitmap;
	}

	private void showShareButton() {
		// Mirrors the gallery button: 480 - 50 = 430, so it sits 50 in from the right edge. Each
		// save creates a new sprite; onBackPressed hides and unregisters the previous one.
		buttonShare = new Sprite(430, 50, 50, 50, this.buttonshare,
				this.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:
					share();
					break;
				default:
					break;
				}
				return true;
			}
		};
		scene.attachChild(buttonShare);
		scene.registerTouchArea(buttonShare);
		// Brings back the gallery button that screencapture hid.
		buttonGallery.setVisible(true);
	}

	private void share() {
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("image/*");
		Uri uri = Uri.fromFile((new File(imageToShare)).getAbsoluteFile());
		shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
		startActivity(shareIntent);
	}

	/**
	 * Leaves the first menu and opens the second; closemenu2 only leaves the current one.
	 */
	private void closemenu() {
		menuChildScene.back();
		this.createMenuChildScene2();
	}

	private void closemenu2() {
		menuChildScene.back();
	}

	// ===========================================================
	// METHODS
	// ===========================================================
	@Override
	public void onResumeGame() {
		this.stopads = false;
		super.onResumeGame();
	}

	@Override
	public void onPauseGame() {
		this.stopads = true;
		super.onPauseGame();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	public void onBackPressed() {
		// This test comes first, so the state-2 branch, which resets gamestate to 1, does not fall
		// through into the exit.
		if (this.gamestate == 1) {
			System.exit(0);
		}
		// Brings back the first menu, which sets gamestate to 1.
		if (this.gamestate == 2) {
			this.closemenu2();
			this.createMenuChildScene();
		}
		// After a capture, back restores the shutter and silhouette and hides the photo, overlay
		// and share button, if the save has made one yet. It then reopens the first menu and
		// resumes the camera through shotafter.
		if (this.gamestate == 3) {
			buttonCam.setVisible(true);
			scene.registerTouchArea(buttonCam);
			silue.setVisible(true);
			bgContainer.setVisible(false);
			xrayOverlay.setVisible(false);
			if (buttonShare != null) {
				buttonShare.setVisible(false);
				scene.unregisterTouchArea(buttonShare);
			}
			createMenuChildScene();
			mCameraPreviewSurfaceView.shotafter();
			this.gamestate = 1;
		}
	}

	/**
	 * Builds the first menu: MENU_MAN at y 550 and MENU_WOMAN at y 350, each growing to 1.2 times
	 * its size when selected. With the background disabled, the camera scene stays visible behind
	 * it. Positions are set after buildAnimations so they replace the layout it applies.
	 */
	private void createMenuChildScene() {
		this.gamestate = 1;
		this.menuChildScene = new MenuScene(this.g_Camera);
		this.menuChildScene.setPosition(0, 0);
		final IMenuItem manMenuItem = new ScaleMenuItemDecorator(
				new SpriteMenuItem(MENU_MAN, this.menub3,
						this.getVertexBufferObjectManager()), 1.2f, 1);
		final IMenuItem womanMenuItem = new ScaleMenuItemDecorator(
				new SpriteMenuItem(MENU_WOMAN, this.menub4,
						this.getVertexBufferObjectManager()), 1.2f, 1);
		this.menuChildScene.addMenuItem(manMenuItem);
		this.menuChildScene.addMenuItem(womanMenuItem);
		this.menuChildScene.buildAnimations();
		this.menuChildScene.setBackgroundEnabled(false);
		manMenuItem.setPosition((CAMERA_WIDTH / 2), 550);
		womanMenuItem.setPosition((CAMERA_WIDTH / 2), 350);
		this.menuChildScene.setOnMenuItemClickListener(this);
		this.scene.setChildScene(this.menuChildScene);
	}

	/**
	 * Builds the second menu: MENU_PLAY at y 550 and MENU_SCORES at y 350. It leaves gamestate at
	 * the 1 the first menu set.
	 */
	private void createMenuChildScene2() {
		this.menuChildScene = new MenuScene(this.g_Camera);
		this.menuChildScene.setPosition(0, 0);
		final IMenuItem playMenuItem = new ScaleMenuItemDecorator(
				new SpriteMenuItem(MENU_PLAY, this.menub1,
						this.getVertexBufferObjectManager()), 1.2f, 1);
		final IMenuItem scoresMenuItem = new ScaleMenuItemDecorator(
				new SpriteMenuItem(MENU_SCORES, this.menub2,
						this.getVertexBufferObjectManager()), 1.2f, 1);
		this.menuChildScene.addMenuItem(playMenuItem);
		this.menuChildScene.addMenuItem(scoresMenuItem);
		this.menuChildScene.buildAnimations();
		this.menuChildScene.setBackgroundEnabled(false);
		playMenuItem.setPosition((CAMERA_WIDTH / 2), 550);
		scoresMenuItem.setPosition((CAMERA_WIDTH / 2), 350);
		this.menuChildScene.setOnMenuItemClickListener(this);
		this.scene.setChildScene(this.menuChildScene);
	}

	@Override
	public boolean onMenuItemClicked(final MenuScene pMenuScene,
			final IMenuItem pMenuItem, final float pMenuItemLocalX,
			final float pMenuItemLocalY) {
		// First-menu items set levxray and open the second menu. Second-menu items set level,
		// close the menu and set gamestate to 2. MENU_SCORES also forces levxray to 2. Unknown IDs
		// return false and leave the click unhandled.
		switch (pMenuItem.getID()) {
		case MENU_PLAY:
			this.level = 0;
			this.closemenu2();
			this.gamestate = 2;
			return true;
		case MENU_SCORES:
			this.level = 1;
			levxray = 2;
			closemenu2();
			this.gamestate = 2;
			return true;
		case MENU_MAN:
			levxray = 1;
			this.closemenu();
			return true;
		case MENU_WOMAN:
			levxray = 0;
			this.closemenu();
			return true;
		default:
			return false;
		}
	}
}
