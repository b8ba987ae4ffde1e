/*
 * Lists players with the platform's single-text row, where ArrayAdapter shows each Jugador's
 * toString(), for example "10. name (position)".
 */
package com.bellalia.mundoracingclub.core;

import android.content.Context;
import android.content.res.Resources;
import android.widget.ArrayAdapter;

import com.bellalia.common.Entities.Jugador;

import java.util.ArrayList;

/** A row a player: number, name and position. */
public class AdapterJugadores extends ArrayAdapter<Jugador> {

	public AdapterJugadores(Context context, ArrayList<Jugador> jugadores, Resources res) {
		super(context, android.R.layout.simple_list_item_1, jugadores);
	}
}
