/*
 * Shows logo images in ImageViews by fetching each url once on a single background thread. Results
 * are cached as files in the app cache directory and as Bitmaps in a memory map. DisplayImage
 * serves a memory hit at once; otherwise it queues getBitmap and posts the result back to the main
 * thread. The memory map is written only on the main thread. clearCache empties both caches.
 */
package com.lormeno.bitmapdownloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageLoader {

	HashMap<String, Bitmap> memoryCache = new HashMap<String, Bitmap>();
	File cacheDir;
	ExecutorService executorService = Executors.newSingleThreadExecutor();
	Handler handler = new Handler(Looper.getMainLooper());

	public ImageLoader(Context context) {
		cacheDir = context.getCacheDir();
	}

	public void DisplayImage(final String url, final ImageView imageView) {
		// The tag lets the posted result skip a view that a list has since reused for another url.
		imageView.setTag(url);
		Bitmap bitmap = memoryCache.get(url);
		// On a miss this sets null, so a reused view drops its old logo while loading.
		imageView.setImageBitmap(bitmap);
		if (bitmap != null)
			return;
		executorService.submit(new Runnable() {
			@Override
			public void run() {
				final Bitmap b = getBitmap(url);
				handler.post(new Runnable() {
					@Override
					public void run() {
						if (b != null)
							memoryCache.put(url, b);
						if (url.equals(imageView.getTag()))
							imageView.setImageBitmap(b);
					}
				});
			}
		});
	}

	Bitmap getBitmap(String url) {
		// The file name is the url's hashCode, so two urls with equal hashes share one file.
		File f = new File(cacheDir, String.valueOf(url.hashCode()));
		try {
			if (!f.exists())
				try (InputStream is = new URL(url).openStream()) {
					Files.copy(is, f.toPath());
				}
			// Gives null when the file is not a decodable image; a failed download gives null and
			// is not kept in memory.
			return BitmapFactory.decodeFile(f.getPath());
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	public void clearCache() {
		memoryCache.clear();
		for (File f : cacheDir.listFiles())
			f.delete();
	}
}
