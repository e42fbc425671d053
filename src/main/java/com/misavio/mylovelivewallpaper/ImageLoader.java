package com.misavio.mylovelivewallpaper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads images from URLs into ImageViews, keeping each decoded bitmap in memory by URL.
 */
public class ImageLoader {

	private final Map<String, Bitmap> memoryCache = Collections
			.synchronizedMap(new HashMap<String, Bitmap>());
	// One pool for every loader, so a recreated screen adds no threads.
	private static final ExecutorService executorService = Executors.newFixedThreadPool(3);
	private final Handler handler = new Handler(Looper.getMainLooper());

	/**
	 * Sets the image at url on imageView: at once when cached, else after a download off the main
	 * thread. A failed download leaves the view as it was.
	 */
	public void DisplayImage(final String url, final ImageView imageView) {
		Bitmap bitmap = memoryCache.get(url);
		if (bitmap != null) {
			imageView.setImageBitmap(bitmap);
			return;
		}
		executorService.submit(new Runnable() {
			@Override
			public void run() {
				try {
					InputStream is = new URL(url).openStream();
					final Bitmap downloaded = BitmapFactory.decodeStream(is);
					is.close();
					if (downloaded == null)
						return;
					memoryCache.put(url, downloaded);
					handler.post(new Runnable() {
						@Override
						public void run() {
							imageView.setImageBitmap(downloaded);
						}
					});
				} catch (Exception e) {
				}
			}
		});
	}
}
