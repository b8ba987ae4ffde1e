// Stand-in for the club's web data server, which can't be had here: a small HTTP server on this
// machine that answers the URLs that the app names, computing each answer from the files of a data
// folder and the URL's query (one record a line, CRLF, fields split by ';'; unknown URLs get 404).
// The app reaches it through the JVM's http.proxyHost and http.proxyPort.
// Start: java stubs/ServidorDatos.java stubs/datos 8080
package servidor;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class ServidorDatos {

	public static void main(String[] args) throws IOException {
		iniciar(Paths.get(args[0]), Integer.parseInt(args[1]));
		System.out.println("Servidor de datos en 127.0.0.1:" + args[1] + " con los datos de " + args[0]);
	}

	public static HttpServer iniciar(Path datos, int puerto) throws IOException {
		HttpServer servidor = HttpServer.create(new InetSocketAddress("127.0.0.1", puerto), 0);
		servidor.createContext("/", intercambio -> {
			String ruta = intercambio.getRequestURI().getPath();
			String query = intercambio.getRequestURI().getQuery();
			Map<String, String> parametros = new HashMap<>();
			for (String par : query == null ? new String[0] : query.split("&")) {
				String[] valor = par.split("=", 2);
				parametros.put(valor[0].toLowerCase(), valor.length > 1 ? valor[1] : "");
			}
			String respuesta;
			int estado = 200;
			try {
				respuesta = responder(datos, ruta.substring(ruta.lastIndexOf('/') + 1), parametros);
			} catch (Exception e) {
				respuesta = e.toString();
				estado = 500;
			}
			if (respuesta == null) {
				respuesta = "";
				estado = 404;
			}
			byte[] cuerpo = respuesta.getBytes(StandardCharsets.UTF_8);
			intercambio.sendResponseHeaders(estado, cuerpo.length > 0 ? cuerpo.length : -1);
			intercambio.getResponseBody().write(cuerpo);
			intercambio.close();
		});
		servidor.start();
		return servidor;
	}

	static String responder(Path datos, String nombre, Map<String, String> parametros) throws IOException {
		String equipo = parametros.get("idequipo");
		switch (nombre) {
		case "GetProximoPartidoPorEquipo.asp":
			// partidos.txt: idTipoDePartido;idEquipo1;idEquipo2; then the line the app gets:
			// id;fecha;equipo1;escudo1;goles1;equipo2;escudo2;goles2
			String ahora = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
			return lineas(datos, "partidos.txt").map(l -> l.split(";", 4))
					.filter(p -> (p[1].equals(equipo) || p[2].equals(equipo)) && fecha(p[3]).compareTo(ahora) > 0)
					.map(p -> p[3]).min(Comparator.comparing(ServidorDatos::fecha)).orElse("");
		case "GetTiposDePartidoPorTorneoLocal.asp":
			return unir(lineas(datos, "partidos.txt").map(l -> l.split(";")[0]).distinct());
		case "GetPartidosTorneoLocal.asp":
			return unir(campos(datos, "partidos.txt", parametros.get("idtipodepartido")).map(l -> l.split(";", 3)[2]));
		case "GetPlantelPorEquipo.asp":
			return unir(campos(datos, "jugadores.txt", equipo));
		case "GetComentarios2.asp":
			// comentarios.txt: idPartido;fecha;autor;texto, sent newest first
			return unir(campos(datos, "comentarios.txt", parametros.get("idpartido")).sorted(Comparator.reverseOrder()));
		case "GetCalificacionesJugadoresPorPartido.asp":
			// votos.txt: idEquipo;idPartido;jugador;voto, sent as jugador;promedio
			Map<String, Double> promedios = campos(datos, "votos.txt", equipo + ";" + parametros.get("idpartido"))
					.map(v -> v.split(";")).collect(Collectors.groupingBy(v -> v[0], LinkedHashMap::new,
							Collectors.averagingDouble(v -> Double.parseDouble(v[1]))));
			return unir(promedios.entrySet().stream().map(p -> p.getKey() + ";" + String.format(Locale.ROOT, "%.1f", p.getValue())));
		case "GetFeedsPorEquipo.asp":
			// feeds.txt: idEquipo;idFeed;titulo
			return unir(campos(datos, "feeds.txt", equipo).map(f -> "http://www.sports-data.example/feeds/" + f.split(";")[0] + ".xml"));
		default:
			return nombre.endsWith(".xml") ? rss(datos, nombre.substring(0, nombre.length() - 4)) : null;
		}
	}

	/** The feed as RSS 2.0, its items from noticias.txt: idFeed;pubDate;link;titulo */
	static String rss(Path datos, String feed) throws IOException {
		String titulo = lineas(datos, "feeds.txt").map(f -> f.split(";", 3)).filter(f -> f[1].equals(feed))
				.map(f -> f[2]).findFirst().orElse(null);
		if (titulo == null) {
			return null;
		}
		return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<rss version=\"2.0\"><channel><title>" + escapar(titulo) + "</title>"
				+ campos(datos, "noticias.txt", feed).map(n -> n.split(";", 3)).map(n -> "<item><title>" + escapar(n[2])
						+ "</title><link>" + escapar(n[1]) + "</link><pubDate>" + n[0] + "</pubDate></item>").collect(Collectors.joining())
				+ "</channel></rss>";
	}

	static String escapar(String texto) {
		return texto.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	static String fecha(String partido) {
		return partido.split(";")[1];
	}

	/** The lines of the file whose first fields are clave, without them. */
	static Stream<String> campos(Path datos, String archivo, String clave) throws IOException {
		return lineas(datos, archivo).filter(l -> l.startsWith(clave + ";")).map(l -> l.substring(clave.length() + 1));
	}

	static Stream<String> lineas(Path datos, String archivo) throws IOException {
		return Files.readAllLines(datos.resolve(archivo), StandardCharsets.UTF_8).stream().filter(l -> !l.isEmpty());
	}

	static String unir(Stream<String> lineas) {
		return lineas.collect(Collectors.joining("\r\n"));
	}
}
