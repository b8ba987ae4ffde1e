/*
 * One news item as NewsList stores and returns it; leida decides whether its title is bold.
 */
package com.bellalia.rssservice_library;

public class News {

	public String titulo, link, fuente;
	/** Publication time in milliseconds. */
	public long fecha;
	public boolean leida;
}
