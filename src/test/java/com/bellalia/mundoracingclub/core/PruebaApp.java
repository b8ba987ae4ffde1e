/*
 * Sets up each Robolectric test: the data server starts on a free port and the JVM's HTTP proxy is
 * pointed at it before the test, and the server is stopped after it. Subclasses call iniciar
 * first, which fills activity; the other helpers read that field, and those that act end with
 * idle() so that queued work and AsyncTask results are done before assertions.
 */
package com.bellalia.mundoracingclub.core;

import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.bellalia.mundoracingclub.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.nio.file.Paths;

import servidor.ServidorDatos;

/**
 * Starts the stub data server on stubs/datos, reached through the proxy setting, and the app from
 * MainActivity; AsyncTasks run when the main looper idles.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class PruebaApp {

	protected HttpServer servidor;
	protected MainActivity activity;

	@Before
	public void iniciarServidor() throws Exception {
		// Port 0 lets the system pick a free port, which is read back below from getAddress().
		servidor = ServidorDatos.iniciar(Paths.get("stubs/datos"), 0);
		// With the JVM proxy set, every plain http URL the app opens, whatever its host, goes to
		// this server.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", Integer.toString(servidor.getAddress().getPort()));
		// Runnable::run runs each AsyncTask's background work at once on the calling thread, so
		// its result is only waiting on the main looper for the next idle().
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	@After
	public void detenerServidor() {
		servidor.stop(0);
	}

	protected MainActivity iniciar(Intent intent) {
		// setup() takes the activity through create, start, resume and visible; idle() then
		// finishes the loads that the first screen started.
		activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
		idle();
		return activity;
	}

	protected static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Picks the menu item with that title, as the user does from the action bar. */
	protected void elegir(String titulo) {
		// A fresh menu is filled from onCreateOptionsMenu on each call; every item with an equal
		// title is selected, and an unknown title selects nothing.
		RoboMenu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		for (int i = 0; i < menu.size(); i++) {
			if (menu.getItem(i).getTitle().equals(titulo)) {
				activity.onOptionsItemSelected(menu.getItem(i));
			}
		}
		idle();
	}

	/** Back, as Activity.onBackPressed does it (Robolectric's shadow of it only finishes). */
	protected void atras() {
		// On an empty back stack this pops nothing and the activity stays open.
		activity.getFragmentManager().popBackStackImmediate();
		idle();
	}

	protected Fragment pantalla() {
		return activity.getFragmentManager().findFragmentById(R.id.content_frame);
	}

	protected static View fila(ListView lista, int posicion) {
		// A null convertView makes the adapter build a new row on every call, so the row is not
		// the one on screen.
		return lista.getAdapter().getView(posicion, null, lista);
	}

	protected static void tocar(ListView lista, int posicion) {
		// The adapter's id for the position is passed, as ListView passes it to its click
		// listener.
		lista.performItemClick(fila(lista, posicion), posicion, lista.getItemIdAtPosition(posicion));
		idle();
	}

	protected Intent siguienteActividad() {
		// Robolectric removes the Intent it returns, so each start is read once, and null comes
		// back when none is left.
		return shadowOf(activity).getNextStartedActivity();
	}
}
