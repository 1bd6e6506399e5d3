/*
 * Tests the channel grid screen reached through Launch against lists served by ListHost. The tests
 * cover the initial grid, name search, the country menu, playing a clicked channel, clearing the
 * logo cache and the other menu items. Helpers read the shown names, type a search, wait for a
 * logo and click a cell to get the player's path.
 */
package com.meltenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.lormeno.bitmapdownloader.ChannelClass;
import com.welmevik.lormeno.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import tvlist.ListHost;

@RunWith(RobolectricTestRunner.class)
public class ListActivityTest {

	ListActivity activity;
	GridView grid;

	@Before
	public void open() throws Exception {
		activity = (ListActivity) Launch.next(Launch.download(String.valueOf(ListHost.start(0))));
		grid = activity.findViewById(R.id.gridView1);
	}

	/**
	 * Joins the names of the grid's adapter items with a trailing ";", so an empty grid gives "".
	 */
	String shown() {
		String s = "";
		for (int i = 0; i < grid.getCount(); i++)
			s += ((ChannelClass) grid.getItemAtPosition(i)).getName() + ";";
		return s;
	}

	void search(String text) {
		((EditText) activity.findViewById(R.id.editText1)).setText(text);
		// The search runs on a click of imageView1, not while typing.
		activity.findViewById(R.id.imageView1).performClick();
	}

	/**
	 * Polls up to 100 times, 50 ms apart, so for about 5 s, idling the main looper each time so
	 * the loader's posted result is applied.
	 */
	static Bitmap logo(ImageView view) throws InterruptedException {
		// The cast relies on setImageBitmap wrapping even a null bitmap in a BitmapDrawable, so
		// "no logo yet" reads as a null bitmap.
		for (int i = 0; i < 100 && ((BitmapDrawable) view.getDrawable()).getBitmap() == null; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return ((BitmapDrawable) view.getDrawable()).getBitmap();
	}

	@Test
	public void gridShowsChannelsWithNamesAndLogos() throws Exception {
		// The grid opens on the list with Kanal Bir and Kanal Iki, so there are two cells.
		assertEquals(2, grid.getChildCount());
		assertEquals("Kanal Iki", ((TextView) grid.getChildAt(1).findViewById(R.id.txtkanaladi)).getText().toString());
		// The first pixel must match the colour of the logo file served for the second channel.
		assertEquals(0xFF2E7D32, logo(grid.getChildAt(1).findViewById(R.id.image_view)).getPixel(0, 0));
	}

	@Test
	public void searchKeepsMatchingNamesInAnyCase() {
		search("kanal i");
		assertEquals("Kanal Iki;", shown());
		search("xyz");
		assertEquals("", shown());
	}

	@Test
	public void countryMenuShowsThatListForSearch() {
		int[] items = {R.id.tr, R.id.german, R.id.ingiltere, R.id.rusya, R.id.azeri, R.id.arab, R.id.other};
		// Each entry is the expected grid for the menu item at the same index.
		String[] lists = {"Kanal Bir;Kanal Iki;", "Berlin TV;", "London TV;", "Moskva TV;", "Baku TV;", "Dubai TV;", "Mix TV;"};
		for (int i = 0; i < items.length; i++) {
			shadowOf(activity).clickMenuItem(items[i]);
			assertEquals(lists[i], shown());
		}
		// After the last menu item only its list is searched, so "tv" matches Mix TV alone.
		search("tv");
		assertEquals("Mix TV;", shown());
	}

	String play(int position) throws Exception {
		// The clicked position indexes the grid as currently shown; the view argument is null.
		grid.performItemClick(null, position, position);
		return shadowOf((VideoView) Launch.next(activity).findViewById(R.id.videoView1)).getVideoPath();
	}

	@Test
	public void clickPlaysChannelInPlayer() throws Exception {
		assertEquals("http://tvlist.example/kanaliki.m3u8", play(1));
	}

	@Test
	public void clickAfterSearchPlaysFoundChannel() throws Exception {
		search("iki");
		// Position 0 of the filtered grid must map to the found channel, not to the first channel
		// of the full list.
		assertEquals("http://tvlist.example/kanaliki.m3u8", play(0));
	}

	@Test
	public void settingsEmptiesLogoCache() throws Exception {
		// Waiting for a logo first ensures a cache file exists before the clear.
		logo(grid.getChildAt(0).findViewById(R.id.image_view));
		shadowOf(activity).clickMenuItem(R.id.action_settings);
		assertEquals(0, activity.getCacheDir().list().length);
		ImageView view = new ImageView(activity);
		ListActivity.imageLoader.DisplayImage("http://tvlist.example/kanalbir.png", view);
		// The bitmap is null right after the call because the memory cache was emptied too and the
		// new download has not yet been posted.
		assertNull(((BitmapDrawable) view.getDrawable()).getBitmap());
		// The text must match the app's toast exactly, spelling included.
		assertEquals("Cahce is cleaned!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aboutShowsToast() {
		shadowOf(activity).clickMenuItem(R.id.hakkinda);
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Created by"));
	}

	@Test
	public void exitFinishes() {
		shadowOf(activity).clickMenuItem(R.id.exit);
		assertTrue(activity.isFinishing());
	}
}
