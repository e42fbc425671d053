/*
 * Checks MainActivity's two buttons and its feed fetch against the local feed server.
 */
package com.misavio.mylovelivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.squareup.okhttp.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void buttonsOpenSettingsAndMoreAppsAndTheFeedIsLoaded() throws Exception {
		MockWebServer server = FeedServer.start();
		try {
			// arraylist is static and outlives earlier tests, so it is cleared before waiting for
			// a fresh load.
			MainActivity.arraylist = null;
			MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
			main.findViewById(R.id.settings).performClick();
			assertEquals(Settings.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
			main.findViewById(R.id.moreapps).performClick();
			assertEquals(MoreApps.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

			FeedServer.waitFor(() -> MainActivity.arraylist != null);
			// The served feed has six entries; index 1 is the second, checked under both
			// APP_PACKAGE and APP_IMAGE.
			assertEquals(6, MainActivity.arraylist.size());
			assertEquals("com.example.lovecalculator", MainActivity.arraylist.get(1).get(MainActivity.APP_PACKAGE));
			assertEquals("http://localhost:8080/app2.png", MainActivity.arraylist.get(1).get(MoreApps.APP_IMAGE));
		} finally {
			server.shutdown();
		}
	}
}
