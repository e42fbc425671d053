/*
 * Entry screen with two buttons, one starting Settings and one starting MoreApps. onCreate records
 * in static fields whether a network is connected and creates a shared ImageLoader. When
 * connected, it fetches the app feed in the background and stores the result in the static
 * arraylist, where tests read it. That result is null if the fetch fails. Offline, arraylist keeps
 * whatever it held before.
 */
package com.misavio.mylovelivewallpaper;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import com.misavio.mylovelivewallpaper.json.Utils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Main screen: opens Settings or MoreApps, and loads the "more apps" feed when online.
 */
public class MainActivity extends Activity {

	/**
	 * Refreshed on every onCreate from the connectivity check, and read here only to decide
	 * whether to fetch.
	 */
	static boolean isInternetPresent;
	static ImageLoader imageLoader;
	/**
	 * The feed's entries, each keyed by MoreApps.APP_IMAGE and APP_PACKAGE.
	 */
	static ArrayList<HashMap<String, String>> arraylist;
	/**
	 * Map key for an entry's package name.
	 */
	static String APP_PACKAGE = "apppackage";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		isInternetPresent = Utils.isConnectingToInternet(getApplicationContext());
		imageLoader = new ImageLoader();

		findViewById(R.id.settings).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(MainActivity.this, Settings.class));
			}
		});

		findViewById(R.id.moreapps).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(MainActivity.this, MoreApps.class));
			}
		});

		if (isInternetPresent) {
			new AsyncTask<Void, Void, ArrayList<HashMap<String, String>>>() {

				@Override
				protected ArrayList<HashMap<String, String>> doInBackground(Void... params) {
					return Utils.getMoreApps(getApplicationContext());
				}

				@Override
				protected void onPostExecute(ArrayList<HashMap<String, String>> result) {
					// Runs on the main thread; a failed fetch stores null, replacing any earlier
					// list.
					arraylist = result;
				}
			}.execute();
		}
	}
}
