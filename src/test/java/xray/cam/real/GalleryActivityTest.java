/*
 * Tests GalleryActivity under Robolectric against image files written to the "xraygirls" folder on
 * external storage. save writes the JPEGs and one non-JPEG file, and open builds the activity, so
 * each test that needs shots saves them before opening. save returns the JPEG paths in the order
 * the tests expect the adapter's pages to follow. press reaches the three buttons in the view next
 * to the pager. The tests check which paths back each page, which bitmaps the pages show, that
 * paging stops at both ends, and what the share button sends.
 */
package xray.cam.real;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {
	private GalleryActivity activity;
	private ViewPager pager;

	private void open() {
		// setup() runs the activity through create, start and resume, so the pager and its adapter
		// exist once this returns.
		this.activity = Robolectric.buildActivity(GalleryActivity.class).setup().get();
		this.pager = (ViewPager) this.activity.findViewById(R.id.pager);
	}

	/** Previous, share and next, as the layout lays them out. */
	private void press(int button) {
		((ViewGroup) ((ViewGroup) this.pager.getParent()).getChildAt(1)).getChildAt(button)
				.performClick();
	}

	/** Saves shots of the given widths, 40 high, and a file that is no shot; returns the pages. */
	private static List<String> save(int... widths) throws Exception {
		File dir = new File(Environment.getExternalStorageDirectory(), "xraygirls");
		// mkdir gives false when the folder already exists; the result is not checked, so a second
		// save in one test still works.
		dir.mkdir();
		for (int i = 0; i < widths.length; i++) {
			// Each file is named after its index (0.jpg, 1.jpg), and the widths differ so a page's
			// bitmap can be matched to its file by width.
			FileOutputStream out = new FileOutputStream(new File(dir, i + ".jpg"));
			Bitmap.createBitmap(widths[i], 40, Bitmap.Config.ARGB_8888)
					.compress(Bitmap.CompressFormat.JPEG, 90, out);
			out.close();
		}
		// This file is not a JPEG, so a gallery of save(30, 50) must count 2 pages, not 3.
		new File(dir, "notes.txt").createNewFile();
		List<String> pages = new ArrayList<String>();
		File[] listed = dir.listFiles();
		// The list is built by walking listFiles() backwards and keeping only .jpg names; the test
		// expects adapter page i to match entry i.
		for (int i = listed.length - 1; i >= 0; i--) {
			if (listed[i].getName().endsWith(".jpg")) {
				pages.add(listed[i].getAbsolutePath());
			}
		}
		return pages;
	}

	@Test
	public void pagesThroughSavedShotsAndStopsAtEnds() throws Exception {
		List<String> pages = save(30, 50);
		open();
		FragmentStatePagerAdapter adapter = (FragmentStatePagerAdapter) this.pager.getAdapter();
		assertEquals(2, adapter.getCount());
		for (int i = 0; i < pages.size(); i++) {
			assertEquals(pages.get(i), adapter.getItem(i).getArguments().getString("image_path"));
		}
		HashSet<Integer> shown = new HashSet<Integer>();
		// Only pages the pager has built views for are children; with two pages and the default
		// offscreen limit of one, both are built.
		for (int i = 0; i < this.pager.getChildCount(); i++) {
			// each page is the fragment's view in a frame
			ImageView page = (ImageView) ((ViewGroup) this.pager.getChildAt(i)).getChildAt(0);
			shown.add(((BitmapDrawable) page.getDrawable()).getBitmap().getWidth());
		}
		// A set is compared because the children's order need not be the page order.
		assertEquals(new HashSet<Integer>(List.of(30, 50)), shown);
		// Previous on page 0 stays at 0, and next on the last page (1) stays at 1.
		press(0);
		assertEquals(0, this.pager.getCurrentItem());
		press(2);
		assertEquals(1, this.pager.getCurrentItem());
		press(2);
		assertEquals(1, this.pager.getCurrentItem());
		press(0);
		assertEquals(0, this.pager.getCurrentItem());
	}

	@Test
	public void noFolderGivesEmptyGallery() {
		open();
		assertEquals(0, this.pager.getAdapter().getCount());
		// With no pages, share starts no activity.
		press(1);
		assertNull(shadowOf(this.activity).getNextStartedActivity());
	}

	@Test
	public void shareSendsCurrentShot() throws Exception {
		List<String> pages = save(30, 50);
		open();
		// Next moves to page 1, so the shared URI must be that of pages.get(1).
		press(2);
		press(1);
		Intent sent = shadowOf(this.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, sent.getAction());
		assertEquals("image/*", sent.getType());
		assertEquals(Uri.fromFile(new File(pages.get(1))), sent.getParcelableExtra(Intent.EXTRA_STREAM));
	}
}
