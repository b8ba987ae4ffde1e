/*
 * A home-screen widget that shows one line of text. On each update it reads the matches stored
 * under DATA_KEY_HOY, without downloading anything, and shows the first one or a no-match message.
 */
package com.bellalia.mundoracingclub.core;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.bellalia.common.Entities.Partido;
import com.bellalia.common.Entities.Partidos;
import com.bellalia.mundoracingclub.R;

import java.util.ArrayList;

/** Shows the stored next match; FragmentPortada asks it to redraw with the "refreshView" action. */
public class WidgetPartido extends AppWidgetProvider {

	@Override
	public void onReceive(Context context, Intent intent) {
		// The super call still dispatches the system's own update broadcasts to onUpdate.
		super.onReceive(context, intent);
		if ("refreshView".equals(intent.getAction())) {
			AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
			// Every placed widget of this provider is redrawn, because the custom action carries
			// no widget ids.
			onUpdate(context, appWidgetManager,
					appWidgetManager.getAppWidgetIds(new ComponentName(context, WidgetPartido.class)));
		}
	}

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		// Only the read runs here, so the widget shows whatever was last synced elsewhere, and an
		// empty store gives the message.
		ArrayList<Partido> hoy = new Partidos(context, ConstValues.SHARED_PREFERENCE_NAME,
				ConstValues.DATA_KEY_HOY, ConstValues.URL_DATA_FILE_HOY).getData();
		RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_partido);
		// The first stored record counts as the next match, which makes the server's line order
		// decide it.
		views.setTextViewText(R.id.widgetPartido, hoy.isEmpty() ? "No hay próximo partido" : hoy.get(0).toString());
		appWidgetManager.updateAppWidget(appWidgetIds, views);
	}
}
