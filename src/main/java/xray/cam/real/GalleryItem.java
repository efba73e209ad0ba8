package xray.cam.real;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * One page of the gallery: the saved image whose path the arguments hold under "image_path".
 */
public class GalleryItem extends Fragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		ImageView image = new ImageView(getActivity());
		image.setImageBitmap(BitmapFactory.decodeFile(getArguments().getString(
				"image_path")));
		return image;
	}
}
