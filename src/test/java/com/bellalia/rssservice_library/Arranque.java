/*
 * Runs the app once under Robolectric and prints each screen. After a refresh it visits every
 * entry of MainActivity.PANTALLAS and walks that screen's visible view tree depth first, writing
 * each TextView's text and one line per list row.
 */
package com.bellalia.rssservice_library;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.bellalia.mundoracingclub.core.MainActivity;
import com.bellalia.mundoracingclub.core.PruebaApp;

import org.junit.Test;

/**
 * The start (not a test): the app from MainActivity under Robolectric, its host here, with the stub
 * data server on stubs/datos. It refreshes the home screen, doing the host's part of the news job,
 * and prints what each screen of the menu shows. Run: mvn test -Dtest=Arranque
 */
public class Arranque extends PruebaApp {

	@Test
	public void iniciar() {
		iniciar(new Intent());
		// The menu item only enqueues the news job; ejecutarTrabajo does its work and idle() hands
		// the result to the home screen.
		elegir("Actualizar");
		NoticiasTest.ejecutarTrabajo();
		idle();
		for (String pantalla : MainActivity.PANTALLAS) {
			elegir(pantalla);
			StringBuilder texto = new StringBuilder("\n== " + activity.getActionBar().getTitle() + " ==\n");
			mostrar(pantalla().getView(), texto);
			System.out.println(texto);
		}
	}

	/**
	 * A hidden view is skipped with all its children. ListView is tested before ViewGroup because
	 * a ListView is also a ViewGroup, and its rows are built from the adapter, since rows off
	 * screen have no child view.
	 */
	private static void mostrar(View vista, StringBuilder texto) {
		if (vista.getVisibility() != View.VISIBLE) {
			return;
		}
		if (vista instanceof ListView) {
			ListView lista = (ListView) vista;
			for (int i = 0; i < lista.getCount(); i++) {
				mostrar(fila(lista, i), texto);
				texto.append('\n');
			}
		} else if (vista instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) vista).getChildCount(); i++) {
				mostrar(((ViewGroup) vista).getChildAt(i), texto);
			}
		} else if (vista instanceof TextView) {
			texto.append(((TextView) vista).getText()).append("  ");
		}
	}
}
