/*
 * Keeps one downloaded text in SharedPreferences and turns it into typed records on each read.
 * sync() replaces the stored text only when a download succeeds, and leer() parses whatever is
 * stored at that moment. Subclasses fix the field count and the record reader, so one class serves
 * matches, players, comments and ratings.
 */
package com.bellalia.common.Entities;

import android.content.Context;
import android.content.SharedPreferences;

import com.bellalia.common.Utilities.DownloadDataHelper;

import java.util.ArrayList;
import java.util.function.Function;

/**
 * Data that the server sends, stored as sent under dataKey in the preferences prefsName: one record
 * a line, fields split by ';', each record read into a T.
 */
public class Datos<T> {

	private final SharedPreferences preferences;
	private final String dataKey;
	private final String url;
	private final int campos;
	private final Function<String[], T> leerRegistro;

	Datos(Context context, String prefsName, String dataKey, String url, int campos,
			Function<String[], T> leerRegistro) {
		this.preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
		this.dataKey = dataKey;
		this.url = url;
		this.campos = campos;
		this.leerRegistro = leerRegistro;
	}

	/** The stored records that have all their fields; empty when nothing is stored. */
	protected ArrayList<T> leer() {
		ArrayList<T> registros = new ArrayList<T>();
		for (String linea : preferences.getString(dataKey, "").split("\r?\n")) {
			// The limit keeps any further ';' inside the last field, so "a;b;c" with campos 2
			// gives ["a", "b;c"]; a line with fewer fields, such as the one empty line of an empty
			// store, is skipped.
			String[] registro = linea.split(";", campos);
			if (registro.length == campos) {
				registros.add(leerRegistro.apply(registro));
			}
		}
		return registros;
	}

	/** Downloads url and stores its text; on failure the stored data stays and false returns. */
	protected boolean sync() {
		StringBuilder data = new DownloadDataHelper().downloadData(url);
		if (data == null) {
			return false;
		}
		// commit() writes before returning, and its success is what sync reports.
		return preferences.edit().putString(dataKey, data.toString()).commit();
	}
}
