/*
 * Checks Settings against its SharedPreferences file myPrefs. The fields are filled from saved
 * names. Save trims and stores both names, then opens the live wallpaper preview. A blank name
 * sets that field's error and stores nothing. The font spinner stores its position, and an app
 * image opens its market page.
 */
package com.misavio.mylovelivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	/**
	 * LiveWallpaperServiceTest writes the same file for the engine, so these keys hold what the
	 * wallpaper draws.
	 */
	private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
			.getSharedPreferences("myPrefs", Context.MODE_PRIVATE);

	@Test
	public void savesBothNamesAndOpensTheWallpaperPreview() {
		prefs.edit().putString("firstname", "Romeo").putString("secondname", "Juliet").commit();
		Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
		assertEquals("Romeo", settings.firstName.getText().toString());
		assertEquals("Juliet", settings.secondName.getText().toString());

		// The surrounding spaces show that names are trimmed before they are saved.
		settings.firstName.setText(" Tristan ");
		settings.secondName.setText("Isolde");
		settings.save.performClick();
		assertEquals("Tristan", prefs.getString("firstname", null));
		assertEquals("Isolde", prefs.getString("secondname", null));
		assertEquals("Name has been saved successfully.", ShadowToast.getTextOfLatestToast());
		// Save also starts the system's live wallpaper chooser, preselecting LiveWallpaperService
		// through the extra.
		Intent preview = shadowOf(settings).getNextStartedActivity();
		assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, preview.getAction());
		assertEquals(LiveWallpaperService.class.getName(), ((ComponentName) preview
				.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT)).getClassName());
	}

	@Test
	public void anEmptyNameShowsItsErrorAndSavesNothing() {
		Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
		// Spaces alone count as empty, so the blank check runs on the trimmed text.
		settings.firstName.setText("  ");
		settings.secondName.setText("Juliet");
		settings.save.performClick();
		assertEquals("Please enter first name.", settings.firstName.getError().toString());

		// A valid first name with an empty second one still fails, and neither name reaches the
		// preferences.
		settings.firstName.setText("Romeo");
		settings.secondName.setText("");
		settings.save.performClick();
		assertEquals("Please enter second name.", settings.secondName.getError().toString());
		assertFalse(prefs.contains("firstname"));
		assertNull(shadowOf(settings).getNextStartedActivity());
	}

	@Test
	public void fontSizeIsStoredAsItsPosition() {
		Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
		settings.fontsizeVal.setSelection(2);
		// The selection listener is delivered through the main looper, so the looper is idled
		// before the stored value is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, prefs.getInt("fontsize", -1));
	}

	@Test
	public void appImageOpensItsStorePage() {
		Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
		// The image's market link uses a fixed package, not an entry from the feed.
		settings.app1.performClick();
		assertEquals("market://details?id=com.misavio.lovemessages",
				shadowOf(settings).getNextStartedActivity().getDataString());
	}
}
