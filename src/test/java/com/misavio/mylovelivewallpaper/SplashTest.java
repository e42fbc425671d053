/*
 * Checks Splash's launch flow, which turns on the isfirst flag in the posi preferences. On a first
 * launch it waits for the lets-go button and clears isfirst on the tap. About four seconds later
 * it finishes and starts MainActivity and, when online, FullScreenAd on top. Later launches hide
 * the button and both policy links and go on by themselves. Pressing back during the wait stops
 * both starts, and the links open web pages.
 */
package com.misavio.mylovelivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	private final android.app.Application app = RuntimeEnvironment.getApplication();

	/**
	 * Takes the most recently started activity off the application's record and returns its short
	 * class name, or null when none is left.
	 */
	private String nextStarted() {
		Intent intent = shadowOf(app).getNextStartedActivity();
		return intent == null ? null : intent.getComponent().getShortClassName();
	}

	@Test
	public void firstLaunchWaitsForLetsGoThenOpensMainAndHouseAd() {
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		assertEquals(View.VISIBLE, splash.letsgo.getVisibility());
		// Five idle seconds with no tap start nothing, so a first launch waits for the button.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertNull(nextStarted());

		splash.letsgo.performClick();
		// isfirst is cleared at once on the tap, so the next launch takes the later-launch path.
		assertFalse(app.getSharedPreferences("posi", Context.MODE_PRIVATE).getBoolean("isfirst", true));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		assertTrue(splash.isFinishing());
		// Most recent first: the house ad is opened on top of MainActivity.
		assertEquals(".FullScreenAd", nextStarted());
		assertEquals(".MainActivity", nextStarted());
	}

	@Test
	public void offlineOpensMainOnly() {
		// Without a network the house ad is skipped and only MainActivity starts.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		Robolectric.buildActivity(Splash.class).setup().get().letsgo.performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		assertEquals(".MainActivity", nextStarted());
		assertNull(nextStarted());
	}

	@Test
	public void laterLaunchHidesLinksAndGoesOnByItself() {
		app.getSharedPreferences("posi", Context.MODE_PRIVATE).edit().putBoolean("isfirst", false).commit();
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		assertEquals(View.GONE, splash.letsgo.getVisibility());
		assertEquals(View.GONE, splash.terms_and_conditions.getVisibility());
		assertEquals(View.GONE, splash.privacy_policy.getVisibility());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		assertEquals(".FullScreenAd", nextStarted());
		assertEquals(".MainActivity", nextStarted());
	}

	@Test
	public void backDuringTheWaitOpensNothing() {
		app.getSharedPreferences("posi", Context.MODE_PRIVATE).edit().putBoolean("isfirst", false).commit();
		ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class).setup();
		// Back, then the rest of the lifecycle, happen before the delay ends, and nothing may be
		// started afterward.
		controller.get().onBackPressed();
		controller.pause().stop().destroy();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		assertNull(nextStarted());
	}

	@Test
	public void termsAndPrivacyOpenTheirPages() {
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		splash.terms_and_conditions.performClick();
		Intent terms = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, terms.getAction());
		// Only the page name is checked, not the host.
		assertTrue(terms.getDataString().endsWith("/terms-and-conditions.html"));
		splash.privacy_policy.performClick();
		assertTrue(shadowOf(app).getNextStartedActivity().getDataString().endsWith("/privacy-policy.html"));
	}
}
