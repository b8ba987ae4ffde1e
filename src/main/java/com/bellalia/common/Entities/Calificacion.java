/*
 * A player's rating from a two-field record, printed as "player: rating".
 */
package com.bellalia.common.Entities;

public class Calificacion {

	public final String jugador, calificacion;

	Calificacion(String[] campos) {
		jugador = campos[0];
		calificacion = campos[1];
	}

	@Override
	public String toString() {
		return jugador + ": " + calificacion;
	}
}
