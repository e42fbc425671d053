/*
 * Manual launcher run. It finds the launcher activity from the package's launch intent and builds
 * it under Robolectric with that intent. It prints the text of every visible TextView in its
 * window. It then idles five seconds of main-looper time so delayed starts fire, and prints each
 * activity started.
 */
package com.misavio.mylovelivewallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app under Robolectric as the launcher does, and prints what it shows and starts.
 * Run with: mvn -B test -Dtest=StartApp (kept out of the normal test run).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		android.app.Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		ActivityInfo info = app.getPackageManager().resolveActivity(launch, 0).activityInfo;
		System.out.println("Launching " + info.name);
		// Built with the launch intent, so the activity receives the same intent it would get from
		// the launcher.
		Activity activity = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), launch)
				.setup().get();
		print(activity.getWindow().getDecorView());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		// getNextStartedActivity removes each intent as it returns it, so the loop ends once all
		// are printed, newest first.
		for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null;) {
			System.out.println("Started " + started);
		}
	}

	private static void print(View view) {
		// A hidden view hides its children too, so the whole branch is skipped.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView) {
			System.out.println("Shows \"" + ((TextView) view).getText() + "\"");
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
