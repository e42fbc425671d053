/*
 * Checks MoreApps' tiles in both states MainActivity leaves behind. Offline, a tile opens a fixed
 * package; online, the tiles show the feed's images and open its packages. Each test builds
 * MainActivity first, so its static connectivity flag and feed list are set before MoreApps
 * starts.
 */
package com.misavio.mylovelivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;

import com.squareup.okhttp.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {

	@Test
	public void offlineTileOpensItsFixedPackage() {
		// With no active network, isConnectingToInternet returns false and MainActivity skips the
		// fetch.
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		Robolectric.buildActivity(MainActivity.class).setup();
		MoreApps moreApps = Robolectric.buildActivity(MoreApps.class).setup().get();
		moreApps.App1.performClick();
		assertEquals("market://details?id=com.example.mobilenumberlocator",
				shadowOf(moreApps).getNextStartedActivity().getDataString());
	}

	@Test
	public void onlineTilesShowTheFeedAndOpenItsPackages() throws Exception {
		MockWebServer server = FeedServer.start();
		try {
			// Cleared so the wait below sees this load, not a list from an earlier test.
			MainActivity.arraylist = null;
			Robolectric.buildActivity(MainActivity.class).setup();
			FeedServer.waitFor(() -> MainActivity.arraylist != null);
			MoreApps moreApps = Robolectric.buildActivity(MoreApps.class).setup().get();
			// The feed's images are 120 px wide, the layout's placeholders 96.
			FeedServer.waitFor(() -> ((BitmapDrawable) moreApps.App6.getDrawable()).getBitmap().getWidth() == 120);

			// App2 is the second tile and opens the second entry's package, the same one
			// MainActivityTest finds at index 1.
			moreApps.App2.performClick();
			assertEquals("market://details?id=com.example.lovecalculator",
					shadowOf(moreApps).getNextStartedActivity().getDataString());
		} finally {
			server.shutdown();
		}
	}
}
