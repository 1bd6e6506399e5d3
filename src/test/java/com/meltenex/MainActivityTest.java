/*
 * Checks that the download on start-up fills the static country lists of Listeler in the order the
 * host lists them. It also checks that ListActivity opens both on success and when the host cannot
 * be reached.
 */
package com.meltenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lormeno.bitmapdownloader.ChannelClass;
import com.lormeno.data.Listeler;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tvlist.ListHost;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	static String names() {
		String s = "";
		// The order here is Turkey, Germany, Russia, England, Azerbaijan, Arab, mixed, and the
		// expected string in the first test follows it.
		for (List<ChannelClass> list : Arrays.asList(Listeler.turkiye, Listeler.almanya, Listeler.rusya, Listeler.ingiltere, Listeler.azerbaycan, Listeler.arap, Listeler.karisik))
			for (ChannelClass c : list)
				s += c.getName() + ";";
		return s;
	}

	@Test
	public void downloadSortsChannelsByCountryAndOpensList() throws Exception {
		MainActivity main = Launch.download(String.valueOf(ListHost.start(0)));
		assertEquals("Kanal Bir;Kanal Iki;Berlin TV;Moskva TV;London TV;Baku TV;Dubai TV;Mix TV;", names());
		assertEquals("http://tvlist.example/kanaliki.m3u8", Listeler.turkiye.get(1).getUrl());
		assertTrue(Launch.next(main) instanceof ListActivity);
	}

	@Test
	public void unreachableHostLeavesListsEmptyAndOpensList() throws Exception {
		// Port 1 is used as the proxy; with nothing answering there, the download fails and every
		// list stays empty.
		MainActivity main = Launch.download("1");
		assertEquals("", names());
		assertTrue(Launch.next(main) instanceof ListActivity);
	}
}
