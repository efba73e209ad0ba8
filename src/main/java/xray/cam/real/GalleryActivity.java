/*
 * Shows the .jpg files in the xraygirls folder on external storage as swipeable pages, one
 * GalleryItem fragment per file, and lets the user step through them or send the current one to
 * another app. onCreate builds the path list once. The adapter reads that same list for its page
 * count and pages. goNext, goPrev and share compare the pager's current index against it.
 */
package xray.cam.real;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.io.File;
import java.util.ArrayList;

@SuppressLint("NewApi")
public class GalleryActivity extends FragmentActivity {
	/**
	 * The pager widget, which handles animation and allows swiping horizontally
	 * between the saved images.
	 */
	private ViewPager mPager;
	/**
	 * Absolute paths of the listed images; pager page i shows images.get(i).
	 */
	private ArrayList<String> images;
	/**
	 * The pager adapter, which provides the pages to the view pager widget.
	 */
	private PagerAdapter mPagerAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gallery);
		mPager = (ViewPager) findViewById(R.id.pager);
		File Dir = new File(Environment.getExternalStorageDirectory()
				+ "/xraygirls/");
		File[] dirFiles = Dir.listFiles();
		images = new ArrayList<String>();
		if (dirFiles != null && dirFiles.length != 0) {
			// Walks the listing backwards, so the pages come in the reverse of the order listFiles
			// returned. A null listing, as for a missing or unreadable folder, leaves the list
			// empty.
			for (int ii = dirFiles.length - 1; ii >= 0; ii--) {
				String FileOutput = dirFiles[ii].getAbsolutePath();
				// Keeps paths whose last three characters are exactly jpg, case-sensitive, so
				// photo.JPG is skipped. An absolute path always includes the folder, so it is
				// never shorter than three characters.
				if (FileOutput.substring(FileOutput.length() - 3).equals("jpg")) {
					images.add(FileOutput);
				}
			}
		}
		mPagerAdapter = new ScreenSlidePagerAdapter(getSupportFragmentManager());
		mPager.setAdapter(mPagerAdapter);
	}

	public void goNext(View v) {
		int index = mPager.getCurrentItem();
		if (index != images.size() - 1) {
			mPager.setCurrentItem(index + 1);
		}
	}

	public void goPrev(View v) {
		int index = mPager.getCurrentItem();
		if (index != 0) {
			mPager.setCurrentItem(index - 1);
		}
	}

	public void share(View v) {
		// With an empty list, size - 1 is -1 and no current index passes the test, so nothing is
		// sent.
		if (images != null && images.size() - 1 >= mPager.getCurrentItem()) {
			String image = images.get(mPager.getCurrentItem());
			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType("image/*");
			Uri uri = Uri.fromFile(new File(image).getAbsoluteFile());
			shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
			startActivity(shareIntent);
		}
	}

	/**
	 * A pager adapter that shows one GalleryItem fragment per saved image.
	 */
	private class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {
		public ScreenSlidePagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			String path = images.get(position);
			Bundle bundle = new Bundle();
			// The path reaches the fragment as its image_path argument, which Android keeps with
			// the fragment's saved state.
			bundle.putString("image_path", path);
			GalleryItem frag = new GalleryItem();
			frag.setArguments(bundle);
			return frag;
		}

		@Override
		public int getCount() {
			return images.size();
		}
	}
}
