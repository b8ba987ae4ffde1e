/*
 * Schedules match-start alarms and also handles them. RefreshAlarms reads the stored matches and
 * sets a wake-up alarm at each future start, with the match id and its text as extras. When an
 * alarm fires, onReceive turns those extras into a notification, so each alarm carries everything
 * the notification needs.
 */
package com.bellalia.mundoracingclub.Utilities;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bellalia.common.Entities.Partido;
import com.bellalia.common.Entities.Partidos;
import com.bellalia.mundoracingclub.R;

/**
 * Sets an alarm for each match still to be played and, as the receiver of those alarms, posts a
 * notification that names the match.
 */
public class PartidosAlarmManager extends BroadcastReceiver {

	public static void RefreshAlarms(Context context, Partidos partidos) throws Exception {
		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		for (Partido partido : partidos.getData()) {
			// A bad date throws here, which ends the loop before later matches get alarms and
			// passes the exception to the caller.
			long inicio = partido.getInicio();
			// An alarm set for a past time goes off at once, so matches that have already started
			// are skipped.
			if (inicio > System.currentTimeMillis()) {
				Intent intent = new Intent(context, PartidosAlarmManager.class)
						.putExtra("idPartido", partido.id).putExtra("partido", partido.toString());
				// One PendingIntent a match id, so a new set replaces the match's earlier alarm.
				alarmManager.set(AlarmManager.RTC_WAKEUP, inicio, PendingIntent.getBroadcast(context,
						partido.id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
			}
		}
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
		// Creating a channel that already exists does nothing, so this can run on every alarm.
		notificationManager.createNotificationChannel(
				new NotificationChannel("partidos", "Partidos", NotificationManager.IMPORTANCE_DEFAULT));
		// The match id is also the notification id, so a second alarm for the same match replaces
		// its notification instead of adding another; a missing extra gives 0.
		notificationManager.notify(intent.getIntExtra("idPartido", 0), new Notification.Builder(context, "partidos")
				.setSmallIcon(R.drawable.silbato).setContentTitle("Empieza el partido")
				.setContentText(intent.getStringExtra("partido")).build());
	}
}
