/*
 * Comments kept by Datos as three-field records read into Comentario; because the split stops at
 * three fields, the text keeps any further ';'.
 */
package com.bellalia.common.Entities;

import android.content.Context;

import java.util.ArrayList;

public class Comentarios extends Datos<Comentario> {

	public Comentarios(Context context, String prefsName, String dataKey, String url) {
		super(context, prefsName, dataKey, url, 3, Comentario::new);
	}

	public ArrayList<Comentario> getComentarios() {
		return leer();
	}

	public boolean syncComentarios() {
		return sync();
	}
}
