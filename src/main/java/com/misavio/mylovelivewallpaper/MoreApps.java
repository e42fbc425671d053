/*
 * Shows six app tiles, each of which opens a store details page. When
 * MainActivity.isInternetPresent is set, tile i takes its image and package id from entry i of
 * MainActivity.arraylist, with images loaded through MainActivity.imageLoader. Otherwise the tiles
 * keep their layout images and clicks open fixed package ids. The six click listeners share one
 * shape, differ only in list index and fallback id, and all write the shared marketIntent field.
 */
package com.misavio.mylovelivewallpaper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

public class MoreApps extends Activity {

	ImageView App1, App2, App3, App4, App5, App6;
	/**
	 * Map key under which each arraylist entry holds the value passed to imageLoader for a tile.
	 */
	static String APP_IMAGE = "appimage";
	/**
	 * Reused by every listener; each click overwrites it just before startActivity, so no value
	 * carries over between clicks.
	 */
	Intent marketIntent;
	Button exit, cancel;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.moreapps);

		App1 = (ImageView) findViewById(R.id.app1);
		App2 = (ImageView) findViewById(R.id.app2);
		App3 = (ImageView) findViewById(R.id.app3);
		App4 = (ImageView) findViewById(R.id.app4);
		App5 = (ImageView) findViewById(R.id.app5);
		App6 = (ImageView) findViewById(R.id.app6);
		exit = (Button) findViewById(R.id.exit);
		cancel = (Button) findViewById(R.id.cancel);

		// The layout's exit and cancel buttons stay hidden on this screen.
		exit.setVisibility(View.GONE);
		cancel.setVisibility(View.GONE);

		if (MainActivity.isInternetPresent) {
			// Entries are read in order from 0 to 5. If the list has fewer than six, get throws
			// and the catch skips the remaining tiles, while the earlier ones stay requested.
			try {
				MainActivity.imageLoader.DisplayImage(MainActivity.arraylist
						.get(0).get(APP_IMAGE), App1);
				MainActivity.imageLoader.DisplayImage(MainActivity.arraylist
						.get(1).get(APP_IMAGE), App2);
				MainActivity.imageLoader.DisplayImage(MainActivity.arraylist
						.get(2).get(APP_IMAGE), App3);
				MainActivity.imageLoader.DisplayImage(MainActivity.arraylist
						.get(3).get(APP_IMAGE), App4);
				MainActivity.imageLoader.DisplayImage(MainActivity.arraylist
						.get(4).get(APP_IMAGE), App5);
				MainActivity.imageLoader.DisplayImage(MainActivity.arraylist
						.get(5).get(APP_IMAGE), App6);
			} catch (Exception e) {

			}
		}

		// Animation
		Animation zoomin = AnimationUtils.loadAnimation(this, R.anim.zoomin);
		// One Animation instance is attached to all six tiles.
		App1.setAnimation(zoomin);
		App2.setAnimation(zoomin);
		App3.setAnimation(zoomin);
		App4.setAnimation(zoomin);
		App5.setAnimation(zoomin);
		App6.setAnimation(zoomin);

		App1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// startActivity throws ActivityNotFoundException when no app handles the market
				// scheme; the catch swallows it, so the tap does nothing.
				try {
					if (!MainActivity.isInternetPresent) {
						// When the flag is false, the list is not read and a fixed package id is
						// used.
						marketIntent = new Intent(Intent.ACTION_VIEW, Uri
								.parse(String.format(
										"market://details?id=%1$s",
										"com.example.mobilenumberlocator")));
					} else {
						marketIntent = new Intent(
								Intent.ACTION_VIEW,
								Uri.parse(String.format(
										"market://details?id=%1$s",
										MainActivity.arraylist.get(0).get(
												MainActivity.APP_PACKAGE))));
					}

					startActivity(marketIntent);
				} catch (Exception e) {

				}
			}
		});

		// Same pattern as App1, using entry 1 and its own fallback id.
		App2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				try {
					if (!MainActivity.isInternetPresent) {
						marketIntent = new Intent(Intent.ACTION_VIEW, Uri
								.parse(String.format(
										"market://details?id=%1$s",
										"com.example.mobilelocationtracker")));
					} else {
						marketIntent = new Intent(
								Intent.ACTION_VIEW,
								Uri.parse(String.format(
										"market://details?id=%1$s",
										MainActivity.arraylist.get(1).get(
												MainActivity.APP_PACKAGE))));
					}

					startActivity(marketIntent);
				} catch (Exception e) {

				}
			}
		});

		// Same pattern, using entry 2.
		App3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				try {
					if (!MainActivity.isInternetPresent) {
						marketIntent = new Intent(Intent.ACTION_VIEW, Uri
								.parse(String.format(
										"market://details?id=%1$s",
										"com.example.percentcalc")));
					} else {
						marketIntent = new Intent(
								Intent.ACTION_VIEW,
								Uri.parse(String.format(
										"market://details?id=%1$s",
										MainActivity.arraylist.get(2).get(
												MainActivity.APP_PACKAGE))));
					}

					startActivity(marketIntent);
				} catch (Exception e) {

				}
			}
		});

		// Same pattern, using entry 3.
		App4.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				try {
					if (!MainActivity.isInternetPresent) {
						marketIntent = new Intent(Intent.ACTION_VIEW, Uri
								.parse(String.format(
										"market://details?id=%1$s",
										"com.example.flashlight")));
					} else {
						marketIntent = new Intent(
								Intent.ACTION_VIEW,
								Uri.parse(String.format(
										"market://details?id=%1$s",
										MainActivity.arraylist.get(3).get(
												MainActivity.APP_PACKAGE))));
					}

					startActivity(marketIntent);
				} catch (Exception e) {

				}
			}
		});

		// Same pattern, using entry 4.
		App5.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				try {
					if (!MainActivity.isInternetPresent) {
						marketIntent = new Intent(Intent.ACTION_VIEW, Uri
								.parse(String
										.format("market://details?id=%1$s",
												"com.example.vehiclelocationtracker")));
					} else {
						marketIntent = new Intent(
								Intent.ACTION_VIEW,
								Uri.parse(String.format(
										"market://details?id=%1$s",
										MainActivity.arraylist.get(4).get(
												MainActivity.APP_PACKAGE))));
					}

					startActivity(marketIntent);
				} catch (Exception e) {

				}
			}
		});

		// Same pattern, using entry 5.
		App6.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				try {
					if (!MainActivity.isInternetPresent) {
						marketIntent = new Intent(Intent.ACTION_VIEW, Uri
								.parse(String.format(
										"market://details?id=%1$s",
										"com.example.lovemessages")));
					} else {
						marketIntent = new Intent(
								Intent.ACTION_VIEW,
								Uri.parse(String.format(
										"market://details?id=%1$s",
										MainActivity.arraylist.get(5).get(
												MainActivity.APP_PACKAGE))));
					}

					// Last tile: if arraylist has fewer than six entries, get(5) throws before
					// this call and the tap is ignored.
					startActivity(marketIntent);
				} catch (Exception e) {

				}
			}
		});

	}

}
