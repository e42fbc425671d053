/*
 * Runs the launch screen. On the first launch it shows a start button with terms and privacy links
 * and waits for a tap; on later launches it moves on at once. Either way callAd shows a progress
 * dialog for four seconds, then closes it, finishes the splash and opens MainActivity. If there is
 * a connection and the interstitial held by the Application object has loaded, MainActivity opens
 * after that ad is closed. If there is a connection but no loaded ad, FullScreenAd is opened as
 * well. onDestroy drops the pending delayed run.
 */
package com.misavio.mylovelivewallpaper;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.misavio.mylovelivewallpaper.json.Utils;

public class Splash extends Activity {

	private static final int PERMISSION_REQUEST_CODE = 1;

	public static String pkgName;
	public static double osVersion;
	static int listItemClick = 2, msgClick = 6;

	private final int SPLASH_DISPLAY_LENGTH = 4000;
	SharedPreferences app_Preferences1;
	SharedPreferences.Editor editor2;

	private InterstitialAd interstitial;
	private Application admobApp;

	static Boolean showAppsAd = false;

	private boolean isOlddata;
	boolean isAdmobLoaded = false;
	boolean checkError = false;
	ProgressDialog progressDialog;
	ProgressDialog Dialog;

	TextView terms_and_conditions, privacy_policy;
	Button letsgo;
	boolean isFirst;
	private final Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.splash);
		// Application resolves to this package's class; asking for the interstitial here gives it
		// the splash delay to load.
		admobApp = (Application) getApplication();
		admobApp.createWallAd();
		admobApp.requestNewInterstitial();

		app_Preferences1 = getSharedPreferences("posi", Context.MODE_PRIVATE);

		letsgo = (Button) findViewById(R.id.letsgo);
		terms_and_conditions = (TextView) findViewById(R.id.terms_and_conditions);
		privacy_policy = (TextView) findViewById(R.id.privacy);

		// The default of true makes a fresh install show the start button and links.
		isFirst = app_Preferences1.getBoolean("isfirst", true);

		letsgo.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// The flag is cleared before moving on, so the next launch skips the button.
				editor2 = app_Preferences1.edit();
				editor2.putBoolean("isfirst", false);
				editor2.commit();

				callAd();
			}
		});

		terms_and_conditions.setOnClickListener(new View.OnClickListener() {


			@Override
			public void onClick(View view) {
				try {
					Intent i4 = new Intent(Intent.ACTION_VIEW,
							Uri.parse(String.format("http://www.app-vendor.example/terms-and-conditions.html")));
					startActivity(i4);
				} catch (Exception e1) {
				}
				
			}
		});

		privacy_policy.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				try {
					Intent i4 = new Intent(Intent.ACTION_VIEW,
							Uri.parse(String.format("http://www.app-vendor.example/privacy-policy.html")));
					startActivity(i4);
				} catch (Exception e1) {
				}
				
			}
		});
		

		if (isFirst) {
			letsgo.setVisibility(View.VISIBLE);
			terms_and_conditions.setVisibility(View.VISIBLE);
			privacy_policy.setVisibility(View.VISIBLE);
		} else {
			letsgo.setVisibility(View.GONE);
			terms_and_conditions.setVisibility(View.GONE);
			privacy_policy.setVisibility(View.GONE);
			callAd();
		}
	}

	public void showProgressBar() {
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("Loading....");
		progressDialog.show();
	}

	public void closeProgressDialog() {
		progressDialog.dismiss();
	}



	public void callAd() {
		
		showProgressBar();
		// The runnable runs after SPLASH_DISPLAY_LENGTH, 4000 ms, on the main thread.
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				closeProgressDialog();
				// finish only schedules destruction, so the navigation below still runs in this
				// callback.
				finish();
				try {
					// There are three outcomes: ad shown and main opened on close, main plus
					// FullScreenAd, or main alone when offline.
					if (Utils.isConnectingToInternet(getApplicationContext())) {
						if (admobApp.isAdLoaded()) {
							admobApp.displayLoadedAd();
							// MainActivity is started only from onAdClosed, so it opens once the
							// user dismisses the ad.
							admobApp.mInterstitialAd.setAdListener(new AdListener() {
								/** Called when an ad is closed. */
								@Override
								public void onAdClosed() {
									Intent mainIntent = new Intent(Splash.this,
											MainActivity.class);
									startActivity(mainIntent);
								}
							});
						} else {
							Intent mainIntent = new Intent(Splash.this,
									MainActivity.class);
							startActivity(mainIntent);
							showad();
						}
					} else {
						Intent mainIntent = new Intent(Splash.this,
								MainActivity.class);
						startActivity(mainIntent);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			
			}}, SPLASH_DISPLAY_LENGTH);
	}

	@Override
	protected void onDestroy() {
		// A splash left with back must not open the main screen or an ad later.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	/**
	 * Opens the in-app FullScreenAd activity; any failure to start it is ignored.
	 */
	public void showad() {
		try {

			Intent i = new Intent(this, FullScreenAd.class);
			startActivity(i);

		} catch (Exception e) {
		}

	}

}
