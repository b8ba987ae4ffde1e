/*
 * Checks the match screens against what the data server answers from stubs/datos: the home panel's
 * next match, the fecha buttons and their lists, the squad list, the alarms for unplayed matches
 * and their notifications, and the behaviour once the server stops. Each test starts MainActivity
 * through PruebaApp, moves with menu choices, button clicks and list taps, and then reads the
 * started activity's Intent, the shadow AlarmManager and NotificationManager, or the latest toast.
 */
package com.bellalia.mundoracingclub.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.bellalia.mundoracingclub.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

public class PartidosTest extends PruebaApp {

	private ListView lista(int id) {
		return activity.findViewById(id);
	}

	/** The button of the fecha at that position. */
	private View botonFecha(int posicion) {
		// The test relies on each child of cntFechas being a ViewGroup whose child 0 is the
		// button; a different row layout gives a ClassCastException here.
		return ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.cntFechas)).getChildAt(posicion)).getChildAt(0);
	}

	@Test
	public void elPanelMuestraElProximoPartidoYAbreSuDetalle() {
		iniciar(new Intent());
		ListView hoy = lista(R.id.hoyListView);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.cntHoy).getVisibility());
		assertEquals(1, hoy.getCount());
		// The row's view id is the match id, as the tap below sends the same 105 as idPartido.
		assertEquals(105, fila(hoy, 0).getId());

		tocar(hoy, 0);
		Intent detalle = siguienteActividad();
		assertEquals(PartidoDetalle.class.getName(), detalle.getComponent().getClassName());
		assertEquals(105, detalle.getIntExtra("idPartido", 0));
		assertTrue(detalle.getBooleanExtra("showCalificaciones", false));
	}

	@Test
	public void lasFechasTienenUnBotonCadaUnaYMuestranSusPartidos() {
		iniciar(new Intent());
		elegir("Fechas");
		ViewGroup cntFechas = activity.findViewById(R.id.cntFechas);
		assertEquals(3, cntFechas.getChildCount());
		// The first fecha's matches are synced and shown under its own id.
		assertEquals(2, lista(R.id.mainListView).getCount());
		assertEquals(101, fila(lista(R.id.mainListView), 0).getId());

		// The click starts the sync of the second fecha; idle() runs its AsyncTask and delivers
		// the result before the list is read again.
		botonFecha(1).performClick();
		idle();
		ListView partidos = lista(R.id.mainListView);
		assertEquals(103, fila(partidos, 0).getId());
		assertEquals(104, fila(partidos, 1).getId());

		tocar(partidos, 1);
		Intent detalle = siguienteActividad();
		assertEquals(104, detalle.getIntExtra("idPartido", 0));
		// The defaults are chosen against the expected value (false on the home panel, true here),
		// so a missing extra fails the check instead of passing.
		assertFalse(detalle.getBooleanExtra("showCalificaciones", true));
	}

	@Test
	public void elPlantelListaLosJugadoresDelEquipo() {
		iniciar(new Intent());
		elegir("Plantel");
		ListView plantel = lista(R.id.mainListView);
		assertEquals(4, plantel.getCount());
		assertEquals("1. Gabriel Arias (Arquero)", plantel.getItemAtPosition(0).toString());
	}

	@Test
	public void cadaPartidoPorJugarTieneSuAlarmaQueAvisaAlSonar() throws Exception {
		iniciar(new Intent());
		elegir("Fechas");
		View fecha13 = botonFecha(1);
		// Clicking the same fecha twice syncs it twice; the count of three below shows that the
		// second sync does not add a second set of alarms.
		fecha13.performClick();
		idle();
		fecha13.performClick();
		idle();

		Context app = RuntimeEnvironment.getApplication();
		ShadowAlarmManager alarmas = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
		// 105 from the home panel, 103 and 104 from fecha 13 (synced twice); fecha 12 is played.
		assertEquals(3, alarmas.getScheduledAlarms().size());

		// Sending each alarm's PendingIntent does what firing the alarm would; idle() then lets
		// the resulting work post one notification per alarm.
		for (ShadowAlarmManager.ScheduledAlarm alarma : alarmas.getScheduledAlarms()) {
			alarma.operation.send();
		}
		idle();
		NotificationManager notificaciones = app.getSystemService(NotificationManager.class);
		assertEquals(3, shadowOf(notificaciones).size());
		// The notification is looked up by the match id, 103.
		assertEquals("San Lorenzo vs Racing Club - 2099-03-01 21:00", shadowOf(notificaciones).getNotification(103)
				.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
	}

	@Test
	public void sinServidorAvisaYConservaLoGuardado() {
		iniciar(new Intent());
		// Opening Plantel and then Fechas loads both screens and stacks them before the server
		// goes down.
		elegir("Plantel");
		elegir("Fechas");
		// stop(0) closes the server at once, so every later download through the proxy fails.
		servidor.stop(0);

		// The first fecha's button shows the matches stored for it when the screen opened.
		botonFecha(0).performClick();
		idle();
		assertEquals(activity.getString(R.string.error_descarga_datos), ShadowToast.getTextOfLatestToast());
		assertEquals(2, lista(R.id.mainListView).getCount());

		// Clearing the toast makes the next check prove that going back to Plantel shows an error
		// of its own.
		ShadowToast.reset();
		atras();
		assertEquals(activity.getString(R.string.error_descarga_datos), ShadowToast.getTextOfLatestToast());
		// Plantel keeps the four players it loaded before the server stopped.
		assertEquals(4, lista(R.id.mainListView).getCount());
	}
}
