/*
 * Drives the app from start-up to the channel grid and prints the channel names. It also supplies
 * two helpers that the other tests reuse. download starts MainActivity with HTTP routed through a
 * given proxy port and waits for its download thread. next builds whichever activity the given one
 * last started.
 */
package com.meltenex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;

import com.lormeno.bitmapdownloader.ChannelClass;
import com.welmevik.lormeno.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tvlist.ListHost;

@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() throws Exception {
		MainActivity main = download(String.valueOf(ListHost.start(0)));
		System.out.println("Screen: MainActivity");
		Activity list = next(main);
		System.out.println("Screen: " + list.getClass().getSimpleName());
		GridView grid = list.findViewById(R.id.gridView1);
		for (int i = 0; i < grid.getCount(); i++)
			System.out.println("  " + ((ChannelClass) grid.getItemAtPosition(i)).getName());
	}

	static MainActivity download(String proxyPort) throws InterruptedException {
		// Every plain http request the app makes goes to this proxy, so ListHost answers for any
		// host name in the list urls.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", proxyPort);
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Waiting here means the channel lists are filled, or left empty on failure, before
		// anything reads them.
		main.downloadThread.join();
		return main;
	}

	static Activity next(Activity from) throws ClassNotFoundException {
		Intent intent = shadowOf(from).getNextStartedActivity();
		// The class name is resolved from the intent, so next works for whichever activity the app
		// chose to start.
		String name = intent.resolveActivity(from.getPackageManager()).getClassName();
		return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
	}
}
