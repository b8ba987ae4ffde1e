/*
 * Players kept by Datos as three-field records read into Jugador; getJugadores reads the stored
 * ones and syncJugadores downloads them again.
 */
package com.bellalia.common.Entities;

import android.content.Context;

import java.util.ArrayList;

public class Jugadores extends Datos<Jugador> {

	public Jugadores(Context context, String prefsName, String dataKey, String url) {
		super(context, prefsName, dataKey, url, 3, Jugador::new);
	}

	public ArrayList<Jugador> getJugadores() {
		return leer();
	}

	public boolean syncJugadores() {
		return sync();
	}
}
