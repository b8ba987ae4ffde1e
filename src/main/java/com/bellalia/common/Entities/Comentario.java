/*
 * A comment from a three-field record of date, author and text, printed as "author (date): text".
 */
package com.bellalia.common.Entities;

public class Comentario {

	public final String fecha, autor, texto;

	Comentario(String[] campos) {
		fecha = campos[0];
		autor = campos[1];
		texto = campos[2];
	}

	@Override
	public String toString() {
		return autor + " (" + fecha + "): " + texto;
	}
}
