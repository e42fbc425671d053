/*
 * Runs FullScreenAd once against the local feed server and once with no server running.
 */
package com.misavio.mylovelivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;

import com.squareup.okhttp.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FullScreenAdTest {

	@Test
	public void showsTheFirstFeedEntryAndOpensItsStorePage() throws Exception {
		MockWebServer server = FeedServer.start();
		try {
			FullScreenAd ad = Robolectric.buildActivity(FullScreenAd.class).setup().get();
			// The image is set only after the background download is posted back to the main
			// thread, hence the wait.
			FeedServer.waitFor(() -> ad.adImage.getDrawable() instanceof BitmapDrawable);
			// A width of 120 px shows the bitmap came from the served image.
			assertEquals(120, ((BitmapDrawable) ad.adImage.getDrawable()).getBitmap().getWidth());
			ad.adImage.performClick();
			assertEquals("market://details?id=com.example.lovequotes",
					shadowOf(ad).getNextStartedActivity().getDataString());
			ad.findViewById(R.id.close).performClick();
			assertTrue(ad.isFinishing());
		} finally {
			server.shutdown();
		}
	}

	@Test
	public void finishesWhenTheFeedIsDown() throws Exception {
		// No server is started here, so the feed fetch fails and the activity finishes itself.
		FullScreenAd ad = Robolectric.buildActivity(FullScreenAd.class).setup().get();
		FeedServer.waitFor(ad::isFinishing);
	}
}
