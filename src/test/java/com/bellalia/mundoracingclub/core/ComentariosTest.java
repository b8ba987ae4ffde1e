/*
 * Robolectric tests of the synced lists. One checks a comment list that shows its
 * stored-then-downloaded items and keeps them after a failed refresh. The other checks that the
 * match detail shows ratings only for the matches flagged for them.
 */
package com.bellalia.mundoracingclub.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.bellalia.mundoracingclub.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ComentariosTest extends PruebaApp {

	private ListView comentarios() {
		// The cast holds because FragmentComentarios gives a ListView as its view.
		return (ListView) pantalla().getView();
	}

	@Test
	public void elBotonDeLaPortadaAbreLosComentarios() {
		iniciar(new Intent());
		activity.findViewById(R.id.cntFacebookCommentsButton).performClick();
		idle();
		assertTrue(pantalla() instanceof FragmentComentarios);
		// Two comments once the sync result has been handled.
		assertEquals(2, comentarios().getCount());
		assertEquals("Ana (2026-12-02 21:30): Qué buen equipo tenemos", comentarios().getItemAtPosition(0).toString());

		// The refresh below then can't download, so ListaSincronizada shows error_descarga_datos
		// and keeps the two stored comments.
		servidor.stop(0);
		elegir("Actualizar");
		assertEquals(activity.getString(R.string.error_descarga_datos), ShadowToast.getTextOfLatestToast());
		assertEquals(2, comentarios().getCount());
	}

	@Test
	public void elDetalleMuestraCalificacionesSoloCuandoCorresponde() {
		iniciar(new Intent());
		elegir("Fechas");
		ListView partidos = activity.findViewById(R.id.mainListView);

		// Racing Club against Boca: ratings and comments.
		tocar(partidos, 0);
		// The detail screen is built from the intent that the tap started, so it gets that match's
		// extras.
		Activity detalle = Robolectric.buildActivity(PartidoDetalle.class, siguienteActividad()).setup().get();
		idle();
		ListView calificaciones = detalle.findViewById(R.id.calificacionesListView);
		assertEquals(2, calificaciones.getCount());
		assertEquals("Gabriel Arias: 7.5", calificaciones.getItemAtPosition(0).toString());
		ListView comentariosDelPartido = (ListView) detalle.getFragmentManager().findFragmentById(R.id.cntComentarios).getView();
		assertEquals("Pedro (2000-02-05 19:05): Gran victoria ante Boca", comentariosDelPartido.getItemAtPosition(0).toString());

		// River against Independiente: comments only.
		tocar(partidos, 1);
		detalle = Robolectric.buildActivity(PartidoDetalle.class, siguienteActividad()).setup().get();
		idle();
		// This match's intent leaves showCalificaciones false, so the ratings list is hidden.
		assertEquals(View.GONE, detalle.findViewById(R.id.calificacionesListView).getVisibility());
		// This match's comments are stored under their own key, which gives it an empty list.
		assertEquals(0, ((ListView) detalle.getFragmentManager().findFragmentById(R.id.cntComentarios).getView()).getCount());
	}
}
