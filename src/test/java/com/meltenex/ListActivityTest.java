package com.meltenex;

import static org.junit.Assert.assertEquals;

import android.widget.GridView;
import android.widget.TextView;

import com.lormeno.bitmapdownloader.ChannelClass;
import com.lormeno.data.Listeler;
import com.welmevik.lormeno.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListActivityTest {

	@Test
	public void gridShowsChannels() {
		Listeler.turkiye.clear();
		Listeler.turkiye.add(new ChannelClass("Kanal A", "http://tvlist.example/a.m3u8", "TURKIYE", "http://tvlist.example/a.png"));
		Listeler.turkiye.add(new ChannelClass("Kanal B", "http://tvlist.example/b.m3u8", "TURKIYE", "http://tvlist.example/b.png"));
		ListActivity activity = Robolectric.buildActivity(ListActivity.class).setup().get();
		GridView grid = activity.findViewById(R.id.gridView1);
		assertEquals(2, grid.getChildCount());
		assertEquals("Kanal B", ((TextView) grid.getChildAt(1).findViewById(R.id.txtkanaladi)).getText().toString());
	}
}
