/*
 * Holds one app-wide interstitial ad. createWallAd builds it and must run first, because
 * requestNewInterstitial, isAdLoaded and displayLoadedAd all dereference the field; callers then
 * request a load, poll isAdLoaded and show it.
 */
package com.misavio.mylovelivewallpaper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Application extends android.app.Application {
	String customKey;
	public InterstitialAd mInterstitialAd;
	static boolean  isTrue=false;
	static boolean  isWeb=false;
	static String pack = null;
	static String url = null;
	static String image = null;
	 @Override
	    public void onCreate() {
	        try {
	            // Forces the AsyncTask class to load and initialize on the main thread before
	            // anything else; any failure is ignored.
	            Class.forName("android.os.AsyncTask");
	        } catch (Throwable ignore) {
	            // ignored
	        }
	        super.onCreate();

	}

	 public void createWallAd() {
			
			mInterstitialAd = new InterstitialAd(this);
			mInterstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
		
		}

		public void requestNewInterstitial() {
			
			AdRequest adRequest = new AdRequest.Builder()
					.build();

			mInterstitialAd.loadAd(adRequest);
		}

		public boolean isAdLoaded(){return mInterstitialAd.isLoaded();}

		public void displayLoadedAd()
		{
			mInterstitialAd.show();
		}
}
