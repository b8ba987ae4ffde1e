/*
 * A match from an eight-field record: id, start time, then each team's name, crest key and goals.
 */
package com.bellalia.common.Entities;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class Partido {

	public final int id;
	/** yyyy-MM-dd HH:mm */
	public final String fecha;
	public final String equipo1, escudo1, goles1, equipo2, escudo2, goles2;

	Partido(String[] campos) {
		// A non-numeric id throws NumberFormatException, which leer passes on to its caller.
		id = Integer.parseInt(campos[0]);
		fecha = campos[1];
		equipo1 = campos[2];
		escudo1 = campos[3];
		goles1 = campos[4];
		equipo2 = campos[5];
		escudo2 = campos[6];
		goles2 = campos[7];
	}

	/** When the match starts, in milliseconds. */
	public long getInicio() throws ParseException {
		// Parsed in the device's default time zone; a fecha that doesn't fit the pattern throws
		// ParseException.
		return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(fecha).getTime();
	}

	@Override
	public String toString() {
		return equipo1 + " vs " + equipo2 + " - " + fecha;
	}
}
