/*
 * Creates a WatchWidget instance and clicks its icon view. It checks that the click starts
 * MainActivity with the action callActivity.
 */
package com.misavio.mylovelivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class WatchWidgetTest {

	@Test
	public void iconOpensMainActivity() {
		android.app.Application app = RuntimeEnvironment.getApplication();
		ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
		// Creating the widget runs the provider's update, so the returned view already carries the
		// icon's click intent.
		int id = widgets.createWidget(WatchWidget.class, R.layout.widget_lay);
		widgets.getViewFor(id).findViewById(R.id.iconwid).performClick();
		Intent started = shadowOf(app).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
		assertEquals("callActivity", started.getAction());
	}
}
