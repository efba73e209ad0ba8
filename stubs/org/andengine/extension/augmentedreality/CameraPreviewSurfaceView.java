/* Stand-in for the augmented-reality extension of AndEngine GLES2-AnchorCenter, which can't be had here, and
 * for the camera device: the view shows the camera's preview, and shot() makes the frame that a camera would take. */
package org.andengine.extension.augmentedreality;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.view.SurfaceView;

public class CameraPreviewSurfaceView extends SurfaceView {
	private final Camera mCamera;

	/** Opens the camera when the view is made, since no SurfaceHolder callback comes here. */
	public CameraPreviewSurfaceView(final Context pContext) {
		super(pContext);
		this.mCamera = Camera.open();
		try {
			this.mCamera.setPreviewDisplay(this.getHolder());
		} catch (final IOException e) {
			throw new IllegalStateException(e);
		}
		this.mCamera.startPreview();
	}

	/**
	 * Takes a picture: a blank frame of the camera's picture size, as a JPEG, handed to the callback later on the main
	 * thread. The preview stops, as on a camera.
	 */
	public void shot(final Camera.PictureCallback pPictureCallback) {
		this.mCamera.stopPreview();
		final Camera.Size size = this.mCamera.getParameters().getPictureSize();
		final ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
		Bitmap.createBitmap(size.width, size.height, Bitmap.Config.RGB_565).compress(Bitmap.CompressFormat.JPEG, 90,
				jpeg);
		this.post(new Runnable() {
			@Override
			public void run() {
				pPictureCallback.onPictureTaken(jpeg.toByteArray(), CameraPreviewSurfaceView.this.mCamera);
			}
		});
	}

	/** Restarts the preview after a shot. */
	public void shotafter() {
		this.mCamera.startPreview();
	}
}
