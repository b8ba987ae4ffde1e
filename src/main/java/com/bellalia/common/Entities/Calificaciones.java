/*
 * Ratings kept by Datos as two-field records, each read into a Calificacion; getCalificaciones
 * reads the stored ones and syncCalificaciones downloads them again.
 */
package com.bellalia.common.Entities;

import android.content.Context;

import java.util.ArrayList;

public class Calificaciones extends Datos<Calificacion> {

	public Calificaciones(Context context, String prefsName, String dataKey, String url) {
		super(context, prefsName, dataKey, url, 2, Calificacion::new);
	}

	public ArrayList<Calificacion> getCalificaciones() {
		return leer();
	}

	public boolean syncCalificaciones() {
		return sync();
	}
}
