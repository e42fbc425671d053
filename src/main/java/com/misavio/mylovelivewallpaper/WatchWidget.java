/*
 * Home screen widget whose only job is to open MainActivity when its icon is tapped.
 */
package com.misavio.mylovelivewallpaper;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

public class WatchWidget extends AppWidgetProvider {


@Override
public void onUpdate(Context context, AppWidgetManager appWidgetManager,
		int[] appWidgetIds) {
	// Create an Intent to launch MainActivity
	RemoteViews remoteViews = new RemoteViews(context.getPackageName(),
			R.layout.widget_lay);
	// The custom action "callActivity" lets MainActivity tell a widget launch apart from others.
	Intent mainIntent = new Intent(context, MainActivity.class);
	mainIntent.setAction("callActivity");
	PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
			mainIntent, 0);

	remoteViews.setOnClickPendingIntent(R.id.iconwid, pendingIntent);


	// Updating by ComponentName pushes the same views to every instance of this widget, so
	// appWidgetIds goes unused.
	appWidgetManager.updateAppWidget(new ComponentName(context,
			WatchWidget.class), remoteViews);
}

}
