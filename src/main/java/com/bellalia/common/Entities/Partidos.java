/*
 * Matches kept by Datos as eight-field records read into Partido; the lists, the widget and the
 * alarms read them through getData, and syncData refreshes them.
 */
package com.bellalia.common.Entities;

import android.content.Context;

import java.util.ArrayList;

public class Partidos extends Datos<Partido> {

	public Partidos(Context context, String prefsName, String dataKey, String url) {
		super(context, prefsName, dataKey, url, 8, Partido::new);
	}

	public ArrayList<Partido> getData() {
		return leer();
	}

	public boolean syncData() {
		return sync();
	}
}
