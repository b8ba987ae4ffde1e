/*
 * A squad player from a three-field record of number, name and position, printed as "number. name
 * (position)".
 */
package com.bellalia.common.Entities;

public class Jugador {

	public final String numero, nombre, posicion;

	Jugador(String[] campos) {
		numero = campos[0];
		nombre = campos[1];
		posicion = campos[2];
	}

	@Override
	public String toString() {
		return numero + ". " + nombre + " (" + posicion + ")";
	}
}
