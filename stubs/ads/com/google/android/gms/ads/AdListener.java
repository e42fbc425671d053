// Stand-in for the ads SDK's AdListener (the SDK is not served here). The stand-in ad service
// has no ad to fill, so none of these is ever called.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}

	public void onAdClosed() {
	}
}
