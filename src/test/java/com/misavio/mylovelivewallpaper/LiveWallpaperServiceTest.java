/*
 * Checks the wallpaper engine's drawing through ShadowSurfaceHolder, which keeps the last canvas
 * it locked, on a 320 by 470 bitmap, and counts posted frames. Also checks that the wallpaper's
 * metadata names Settings as its settings screen.
 */
package com.misavio.mylovelivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperInfo;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCanvas;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperServiceTest {

	@Test
	public void drawsTheSavedNamesMovingFivePixelsAFrameUntilHidden() {
		// Preferences the engine draws from; fontsize 2 is a spinner position, not a point size.
		RuntimeEnvironment.getApplication().getSharedPreferences("myPrefs", Context.MODE_PRIVATE).edit()
				.putString("firstname", "Romeo").putString("secondname", "Juliet").putInt("fontsize", 2).commit();
		WallpaperService.Engine engine = Robolectric.setupService(LiveWallpaperService.class).onCreateEngine();

		engine.onVisibilityChanged(true);
		// Drains the first frame posted after the engine becomes visible.
		shadowOf(Looper.getMainLooper()).idle();
		ShadowCanvas.TextHistoryEvent first = shadowOf(ShadowSurfaceHolder.lastCanvas).getDrawnTextEvent(0);
		ShadowCanvas.TextHistoryEvent second = shadowOf(ShadowSurfaceHolder.lastCanvas).getDrawnTextEvent(1);
		assertEquals("Romeo", first.text);
		assertEquals(0f, first.x, 0);
		assertEquals(30f, first.y, 0);
		assertEquals("Juliet", second.text);
		// A 320 px wide screen with the Large font: size 19, and this paint adds 2.
		assertEquals(21f, second.paint.getTextSize(), 0);

		// After 550 ms the first name has moved from x 0 to x 5, one step of five pixels.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(550));
		assertEquals(5f, shadowOf(ShadowSurfaceHolder.lastCanvas).getDrawnTextEvent(0).x, 0);

		engine.onVisibilityChanged(false);
		// Frames posted by the time of hiding; five more idle seconds must not raise the count, so
		// hiding stops the redraw loop.
		int posted = ShadowSurfaceHolder.posted;
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertEquals(posted, ShadowSurfaceHolder.posted);
	}

	@Test
	public void thePickerOpensSettingsAsItsSettingsScreen() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// Resolves the app's own wallpaper service with its metadata, from which WallpaperInfo
		// reads the settings activity.
		ResolveInfo service = app.getPackageManager().resolveService(new Intent(WallpaperService.SERVICE_INTERFACE)
				.setPackage(app.getPackageName()), PackageManager.GET_META_DATA);
		assertEquals(Settings.class.getName(), new WallpaperInfo(app, service).getSettingsActivity());
	}
}
