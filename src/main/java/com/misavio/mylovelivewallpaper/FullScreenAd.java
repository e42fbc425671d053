/*
 * Shows one entry of the app feed as a full-screen image. onCreate loads the layout and wires the
 * close button. It then fetches the feed on a background thread. On the main thread, onPostExecute
 * finishes the activity when the feed is null or empty; otherwise it passes the first entry to
 * showAd. showAd hands the entry's image URL to a new ImageLoader and makes the image open that
 * entry's package page in the market app.
 */
package com.misavio.mylovelivewallpaper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.misavio.mylovelivewallpaper.json.Utils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * House ad: the first entry of the "more apps" feed, full screen. A tap opens its market page.
 */
public class FullScreenAd extends Activity {

	/**
	 * Assigned in onCreate before the feed task starts, so it is already set when showAd runs;
	 * tests read it directly.
	 */
	ImageView adImage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fullscreenad);

		adImage = (ImageView) findViewById(R.id.adimage);
		findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		// getMoreApps blocks on the network, so it runs in doInBackground, and its result is
		// handed back on the main thread, where views may be touched.
		new AsyncTask<Void, Void, ArrayList<HashMap<String, String>>>() {

			@Override
			protected ArrayList<HashMap<String, String>> doInBackground(Void... params) {
				return Utils.getMoreApps(getApplicationContext());
			}

			@Override
			protected void onPostExecute(ArrayList<HashMap<String, String>> result) {
				// Without a feed there is no ad to show.
				if (result == null || result.isEmpty()) {
					finish();
					return;
				}
				// Only the first entry is used; any later entries are dropped.
				showAd(result.get(0));
			}
		}.execute();
	}

	void showAd(final HashMap<String, String> app) {
		new ImageLoader().DisplayImage(app.get(MoreApps.APP_IMAGE), adImage);
		adImage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Any exception from starting the market page is caught and ignored, so the ad
				// stays on screen.
				try {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(String.format(
							"market://details?id=%1$s", app.get(MainActivity.APP_PACKAGE)))));
				} catch (Exception e) {
				}
			}
		});
	}
}
