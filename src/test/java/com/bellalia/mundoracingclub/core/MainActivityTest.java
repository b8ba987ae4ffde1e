/*
 * Drives MainActivity through PruebaApp's helpers. One test walks the menu's screens and comes
 * back to the home screen, checking the fragment in R.id.content_frame and the action-bar title.
 * The other turns off two settings on the settings screen and checks that the home screen then
 * hides the matching containers.
 */
package com.bellalia.mundoracingclub.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.Preference;
import android.view.View;
import android.widget.ListView;

import com.bellalia.mundoracingclub.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MainActivityTest extends PruebaApp {

	@Test
	public void navegaPorTodasLasPantallasYVuelve() {
		iniciar(new Intent());
		assertTrue(pantalla() instanceof FragmentPortada);
		assertEquals("Mundo Racing Club", activity.getActionBar().getTitle());

		// elegir matches menu titles exactly, so a renamed item selects nothing and the instanceof
		// check after it fails.
		elegir("Fechas");
		assertTrue(pantalla() instanceof FragmentPartidosPorTipo);
		assertEquals("Fechas", activity.getActionBar().getTitle());
		elegir("Plantel");
		assertTrue(pantalla() instanceof FragmentPlantel);
		elegir("Ajustes");
		assertTrue(pantalla() instanceof MainActivity.Ajustes);

		// The test expects one back-stack entry for each menu choice, so three back steps undo
		// Fechas, Plantel and Ajustes.
		for (int i = 0; i < 3; i++) {
			atras();
		}
		assertTrue(pantalla() instanceof FragmentPortada);
		// The home screen, shown twice, listens for the news with one receiver only.
		assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(
				new Intent("com.bellalia.intent.action.mundoracingclub.MESSAGE_PROCESSED")).size());
	}

	@Test
	public void losAjustesCambianLaPortada() {
		iniciar(new Intent());
		View cntHoy = activity.findViewById(R.id.cntHoy);
		View botonComentarios = activity.findViewById(R.id.cntFacebookCommentsButton);
		assertEquals(View.VISIBLE, cntHoy.getVisibility());
		assertEquals(View.VISIBLE, botonComentarios.getVisibility());

		elegir("Ajustes");
		ListView ajustes = (ListView) pantalla().getView().findViewById(android.R.id.list);
		// Preferences are found by key and clicked at their position in the list; the test expects
		// each click to turn its setting from on to off.
		for (int i = 0; i < ajustes.getCount(); i++) {
			String key = ((Preference) ajustes.getItemAtPosition(i)).getKey();
			if (key.equals("partido_portada") || key.equals("facebook_comments_button")) {
				ajustes.performItemClick(PruebaApp.fila(ajustes, i), i, i);
			}
		}
		atras();

		// The visibilities are read through fresh lookups of the same ids after going back, rather
		// than through cntHoy and botonComentarios.
		assertEquals(View.GONE, activity.findViewById(R.id.cntHoy).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.cntFacebookCommentsButton).getVisibility());
	}
}
