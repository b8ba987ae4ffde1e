/*
 * Checks the news flow in two steps: the refresh menu item enqueues a job, and the test then does
 * that job's work itself and idles the looper. It then reads the saved list, the notification and
 * the screen it opens, link taps with and without a loaded interstitial, the read marks set on
 * leaving, and the match widget. ejecutarTrabajo is package-level and static, so Arranque can run
 * the same work.
 */
package com.bellalia.rssservice_library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobScheduler;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.support.v4.app.JobIntentService;
import android.widget.ListView;
import android.widget.TextView;

import com.bellalia.mundoracingclub.R;
import com.bellalia.mundoracingclub.core.FragmentPortada;
import com.bellalia.mundoracingclub.core.PruebaApp;
import com.bellalia.mundoracingclub.core.WidgetPartido;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Map;

public class NoticiasTest extends PruebaApp {

	private final NotificationManager notificaciones = RuntimeEnvironment.getApplication()
			.getSystemService(NotificationManager.class);

	/** The refresh action, then the job's work as its host runs it. */
	private void actualizar() throws Exception {
		// JobIntentService keeps the first application's JobScheduler in a static map, which outlives
		// Robolectric's application from one test to the next.
		Field enqueuers = JobIntentService.class.getDeclaredField("sClassWorkEnqueuer");
		enqueuers.setAccessible(true);
		((Map<?, ?>) enqueuers.get(null)).clear();
		// With the map cleared, the menu's enqueue reaches this test's JobScheduler, where exactly
		// one pending job is expected.
		elegir("Actualizar");
		assertEquals(1, RuntimeEnvironment.getApplication().getSystemService(JobScheduler.class).getAllPendingJobs().size());
		// The scheduler does not run the job here, so its work is done by hand and idle() lets the
		// home screen handle what the work sends back.
		ejecutarTrabajo();
		idle();
	}

	/** The host's part of the enqueued job: RssJobIntentService's work, with RefreshNews's extras. */
	static void ejecutarTrabajo() {
		// Through the proxy, the data server reads only the last path segment and the query, so
		// the host and the doubled slash do not change its answer.
		Intent work = new Intent()
				.putExtra("UrlFeedsList", "http://www.torneos-host.example/apps//torneos/GetFeedsPorEquipo.asp?IdEquipo=3")
				.putExtra("ShowNotifications", true).putExtra("NotificationColor", 0xFF00FFFF)
				.putExtra("NotificationTitle", "Mundo Racing Club").putExtra("NotificationText", "Hay noticias nuevas para leer")
				.putExtra("PackageName", "com.bellalia.mundoracingclub")
				.putExtra("ClassName", "com.bellalia.mundoracingclub.core.MainActivity").putExtra("FragmentId", "Portada")
				.putExtra("ActionResp", "com.bellalia.intent.action.mundoracingclub.MESSAGE_PROCESSED")
				.putExtra("datakeyfeeds", "feeds");
		// create() gives the service its context; onHandleWork then runs on the test thread,
		// outside any scheduler.
		Robolectric.buildService(RssJobIntentService.class).create().get().onHandleWork(work);
	}

	private ListView noticias() {
		return activity.findViewById(R.id.newsListView);
	}

	private String titulo(int posicion) {
		return ((TextView) fila(noticias(), posicion).findViewById(R.id.titleNews)).getText().toString();
	}

	@Test
	public void actualizarGuardaLasNoticiasAvisaYLlenaLaLista() throws Exception {
		iniciar(new Intent());
		assertEquals(0, noticias().getCount());

		actualizar();
		assertEquals(5, noticias().getCount());
		assertEquals("Racing presentó su nueva camiseta", titulo(0));
		assertEquals("Quintero & Martínez, la dupla del torneo", titulo(3));
		// get(0) takes the refresh's notification; the test expects it to be the first one posted.
		Notification aviso = shadowOf(notificaciones).getAllNotifications().get(0);
		assertEquals("Hay noticias nuevas para leer", aviso.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

		// The notification opens the home screen.
		iniciar(shadowOf(aviso.contentIntent).getSavedIntent());
		assertTrue(pantalla() instanceof FragmentPortada);

		// Nothing new: no duplicates, no notification.
		notificaciones.cancelAll();
		actualizar();
		assertEquals(5, noticias().getCount());
		assertEquals(0, shadowOf(notificaciones).size());
	}

	@Test
	public void tocarUnaNoticiaAbreSuEnlaceYLaQuintaPasaPorElIntersticial() throws Exception {
		iniciar(new Intent());
		actualizar();
		// With no ad loaded, every tap opens its link at once; the links run 1 to 5 in list order.
		for (int i = 0; i < 5; i++) {
			tocar(noticias(), i);
			Intent enlace = siguienteActividad();
			assertEquals(Intent.ACTION_VIEW, enlace.getAction());
			assertEquals(Uri.parse("http://www.sports-data.example/noticias/" + (i + 1)), enlace.getData());
		}

		// With an ad loaded, the link opens once the ad is closed.
		activity.getFmbmInterstitial().loadTestAd();
		tocar(noticias(), 0);
		assertEquals(Uri.parse("http://www.sports-data.example/noticias/1"), siguienteActividad().getData());
		assertEquals(1, activity.getSharedPreferences("MundoRacingClub", 0).getInt("StopCount", 0));
	}

	@Test
	public void alSalirMarcaLeidasYElWidgetMuestraElProximoPartido() throws Exception {
		int widget = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()))
				.createWidget(WidgetPartido.class, R.layout.widget_partido);
		iniciar(new Intent());
		actualizar();
		// Before leaving the screen, the new item's title is bold.
		assertEquals(Typeface.BOLD, ((TextView) fila(noticias(), 0).findViewById(R.id.titleNews)).getTypeface().getStyle());

		elegir("Plantel");
		// The read mark is checked through a new NewsList, so it must come from what was saved,
		// not from the screen's list.
		assertTrue(new NewsList(activity).getTop30NewsList().get(0).leida);
		TextView vista = (TextView) shadowOf(AppWidgetManager.getInstance(activity)).getViewFor(widget);
		assertEquals("Racing Club vs Estudiantes - 2098-06-10 18:00", vista.getText().toString());
	}
}
