/*
 * Holds the app's fixed configuration as static members of one class: the endpoint addresses it
 * reads from or posts to, the string names under which fetched data is filed, notification and
 * request codes, ad identifiers and an intent action. Almost every address is built at compile
 * time by joining the scheme, DOMAIN, a handler path and, for scoped reads, a query made from APP,
 * EQUIPO or the private tournament and group ids near the end. A static initializer fills
 * getEscudo, a lookup from lowercase strings to drawable resource ids, once when the class is
 * first initialized. A few fields are plain mutable statics (the Google account strings,
 * fmbSecureKey and getEscudo), so they act as process-wide state that any caller can overwrite and
 * every later reader sees.
 */
package com.bellalia.mundoracingclub.core;

import com.bellalia.mundoracingclub.R;
import java.util.HashMap;

/**
 * Everything here is static, so callers reach members through the class name. Each static final
 * String built only from literals and other such constants is a compile-time constant that Java
 * inlines into the classes that reference it, so a changed value only takes effect in classes that
 * are recompiled.
 */
public class ConstValues
{
    // Shared Preferences file name
    public static final String SHARED_PREFERENCE_NAME = "com.bellalia.mundoracingclub.core.datos";

    // URL del servidor de datos
    public static final String DOMAIN = "www.sports-data.example/apps/";

    // Parametros de la URL al manejador de datos
    public static final String APP = "4";
    /**
     * APP and EQUIPO are strings, not numbers, because they are only ever concatenated into query
     * strings; with EQUIPO equal to "3", every team-scoped address below ends in IdEquipo=3, so
     * changing this one value retargets all of them at once.
     */
    public static final String EQUIPO = "3";

    // URL del manejador de datos
    public static final String URL_POST_CALIFICACIONES = "http://" + DOMAIN + "/torneos/UpdInsCalificaciones.asp";
    /**
     * This reader and the feeds list already end in a query, so any further parameter must be
     * appended with an ampersand; addresses with no query, like the POST target above, need a
     * question mark before their first parameter.
     */
    public static final String URL_GET_CALIFICACIONES = "http://" + DOMAIN + "/torneos/GetCalificacionesJugadoresPorPartido.asp?idEquipo=" + EQUIPO;
    public static final String URL_FEEDS_LIST = "http://" + DOMAIN + "/torneos/GetFeedsPorEquipo.asp?IdEquipo=" + EQUIPO;

    /**
     * The like and dislike handlers carry no query here, so whatever they need to identify a
     * comment has to be supplied by the caller when the request is made.
     */
    public static final String URL_MEGUSTA_COMENTARIO = "http://" + DOMAIN + "/torneos/UpdateMeGusta.asp";
    public static final String URL_NOMEGUSTA_COMENTARIO = "http://" + DOMAIN + "/torneos/UpdateNoMeGusta.asp";

    /**
     * The reward upload target is separate from URL_DATA_FILE_REWARDS, which reads rewards back
     * with no query attached.
     */
    public static final String URL_POST_REWARD = "http://" + DOMAIN + "/torneos/UpdInsRecompensas.asp";

    /**
     * Unlike the strings around it, fmbSecureKey is neither final nor a compile-time constant, so
     * it is read from this field at run time and any assignment elsewhere changes it for every
     * later reader in the process.
     */
    public static String fmbSecureKey = "YOUR_SECURE_KEY";

    // Torneos y datos
    public final static String DATA_KEY_FECHAS = "fechas";
    /**
     * The DATA_KEY values are the names under which fetched payloads are filed; wherever they
     * serve as stored keys, changing a value leaves data saved under the old value unread rather
     * than moved, and two names holding the same value address the same entry.
     */
    public final static String DATA_KEY_FECHAS_TRANSICION = "fechas_transicion";
    public final static String DATA_KEY_PARTIDOS_POR_TIPO = "partidos_por_tipo";
    public final static String DATA_KEY_PARTIDOS_POR_TIPO_TRANSICION = "partidos_por_tipo_transicion";
    public final static String DATA_KEY_CALENDARIO = "calendario";
    /**
     * This value does not repeat its constant's name, so anything looking up stored data directly
     * must use the string value, not the name.
     */
    public final static String DATA_KEY_CONVOCATORIA = "plantel";
    public final static String DATA_KEY_HOY = "hoy";
    public final static String DATA_KEY_OTROS_PARTIDOS = "otros_partidos";
    public final static String DATA_KEY_FEEDS = "feeds";
    public final static String DATA_KEY_COMENTARIOS = "comentarios";
    public final static String DATA_KEY_COMENTARIOS_VALORADOS = "comentariosvalorados";
    public final static String DATA_KEY_CALIFICACIONES = "calificaciones";
    public final static String DATA_KEY_INCIDENCIAS = "incidencias";

    // Prode
    public final static String DATA_KEY_TORNEO_LOCAL_PRODE_ACTUAL = "prode_actual";
    public final static String DATA_KEY_POSICIONES_PRODE = "posiciones_prode";
    public final static String DATA_KEY_REWARDS = "rewards";
    /**
     * The pending-rewards key is a separate string from DATA_KEY_REWARDS, so the two lists are
     * filed apart and clearing one leaves the other in place.
     */
    public final static String DATA_KEY_REWARDS_NO_SINCRONIZADAS = "rewardsNoSincronizadas";

    /**
     * Declared without an initializer and assigned in the static block below; static initializers
     * run in textual order during class initialization, so the map is already filled before
     * outside code can read it. It stays non-final and is an unsynchronized HashMap, so a
     * reassignment or put from elsewhere changes the lookup for the whole process.
     */
    public static HashMap<String, Integer> getEscudo;

    /**
     * The three account strings start empty rather than null, so callers can concatenate or
     * compare them before any assignment without a null check; being static, they keep their last
     * value only while the class stays loaded and are not persisted by this code.
     */
    public static String googleNickName = "";
    public static String googleEMail = "";
    public static String googleUserId = "";

    /**
     * The only address in the class not built from DOMAIN, so changing DOMAIN leaves it pointing
     * where it did.
     */
    public static final String URL_DATA_FILE_BASES_PRODE = "http://www.sports-data.example/web/pronosticos/basesPRP.html";
    /**
     * The prode, prode positions and rewards readers carry no query, unlike the team-scoped
     * readers below, so any parameter they need must be added by the caller.
     */
    public static final String URL_DATA_FILE_TORNEO_LOCAL_PRODE = "http://" + DOMAIN + "/torneos/GetProdeActualPorDispositivo.asp";
    public static final String URL_DATA_FILE_POSICIONES_PRODE = "http://" + DOMAIN + "/torneos/GetPosicionesProde.asp";
    public static final String URL_DATA_FILE_REWARDS = "http://" + DOMAIN + "/torneos/GetRecompensas.asp";
    public static final String URL_INSERT_COMENTARIO = "http://" + DOMAIN + "/torneos/insertcomentario.asp";
    /**
     * Comments are scoped by IdApp taken from APP, giving a query of ?IdApp=4, rather than by team
     * as the feeds list is.
     */
    public static final String URL_GET_COMENTARIOS = "http://" + DOMAIN + "/torneos/GetComentarios2.asp?IdApp=" + APP;
    public static final String URL_POST_PRODE = "http://" + DOMAIN + "/torneos/UpdInsProde.asp";

    /**
     * The next-match reader and the calendar, finished-match, squad and fixture readers below all
     * share the same IdEquipo suffix from EQUIPO.
     */
    public static final String URL_DATA_FILE_HOY = "http://" + DOMAIN + "/torneos/GetProximoPartidoPorEquipo.asp?IdEquipo=" + EQUIPO;

    public static final String URL_DATA_FILE_CALENDARIO = "http://" + DOMAIN + "/torneos/GetCalendarioPorEquipo.asp?IdEquipo=" + EQUIPO;
    public static final String URL_DATA_FILE_OTROS_PARTIDOS = "http://" + DOMAIN + "/torneos/GetPartidosFinalizados.asp?IdEquipo=" + EQUIPO;
    public static final String URL_DATA_FILE_CONVOCATORIA = "http://" + DOMAIN + "/torneos/GetPlantelPorEquipo.asp?IdEquipo=" + EQUIPO;
    public static final String URL_DATA_FILE_TORNEO_LOCAL_FIXTURE = "http://" + DOMAIN + "/torneos/GetFixturePorEquipoTorneoLocal.asp?IdEquipo=" + EQUIPO;

    public static final String URL_DATA_FILE_TORNEO_TRANSICION_FIXTURE = "http://" + DOMAIN + "/torneos/GetFixturePorEquipoTransicion.asp?IdEquipo=" + EQUIPO;
    /**
     * This phase address fixes its tournament id directly in the literal instead of using a named
     * constant, so it follows neither EQUIPO nor the private ids below and must be edited on its
     * own.
     */
    public static final String URL_DATA_FILE_TORNEO_TRANSICION_FASE_FINAL = "http://" + DOMAIN + "/torneos/GetPartidosFaseFinal.asp?idTorneo=94";

    public static final String URL_DATA_FILE_COPALIBERTADORES_FASE_FINAL = "http://" + DOMAIN + "/torneos/GetPartidosFaseFinalPorEquipoCopaLibertadores.asp?IdEquipo=" + EQUIPO;
    public static final String URL_DATA_FILE_COPASUDAMERICANA = "http://" + DOMAIN + "/torneos/GetPartidosFaseFinalPorEquipoCopaSudamericana.asp?IdEquipo=" + EQUIPO;
    public static final String URL_DATA_FILE_COPASUPERLIGA = "http://" + DOMAIN + "/torneos/GetPartidosFaseFinalPorEquipoCopaSuperliga.asp?IdEquipo=" + EQUIPO;

    /**
     * The three draw addresses point at image files rather than handler scripts and take no
     * parameters, so every request for them returns the same resource whatever team is set.
     */
    public static final String URL_DATA_FILE_COPALIBERTADORES_LLAVE = "http://" + DOMAIN + "/torneos/CopaLibertadores/draw.png";
    public static final String URL_DATA_FILE_COPASUDAMERICANA_LLAVE = "http://" + DOMAIN + "/torneos/CopaSudamericana/draw.png";
    public static final String URL_DATA_FILE_COPASUPERLIGA_LLAVE = "http://" + DOMAIN + "/torneos/CopaSuperliga/draw.png";

    //URLs para la copa

    public static final String URL_DATA_FILE_COPALIBERTADORES_PARTIDOS_GRUPO = "http://" + DOMAIN + "/torneos/GetPartidosCopaLibertadores.asp?IdEquipo=" + EQUIPO;
    /**
     * The group matches and group positions readers both take IdEquipo from EQUIPO, so they stay
     * scoped to the same team.
     */
    public static final String URL_DATA_FILE_COPALIBERTADORES_POSICIONES_GRUPO = "http://" + DOMAIN + "/torneos/GetPosicionesCopaLibertadores.asp?IdEquipo=" + EQUIPO;

    // Torneo Local
    public static final String URL_DATA_FILE_TORNEO_LOCAL_POSICIONES = "http://" + DOMAIN + "/torneos/GetPosicionesTorneoLocal.asp";
    /**
     * The local tournament readers carry no team parameter; the team-scoped fixture for that
     * tournament is URL_DATA_FILE_TORNEO_LOCAL_FIXTURE above.
     */
    public static final String URL_DATA_FILE_TORNEO_LOCAL_GOLEADORES = "http://" + DOMAIN + "/torneos/GetGoleadoresTorneoLocal.asp";
    public static final String URL_DATA_FILE_TORNEO_LOCAL_PROMEDIOS = "http://" + DOMAIN + "/torneos/GetPromediosTorneoLocal.asp";
    public static final String URL_DATA_FILE_TORNEO_LOCAL_FECHA_ACTUAL = "http://" + DOMAIN + "/torneos/GetFixtureFActualTorneoLocal.asp";

    public final static String DATA_KEY_TORNEO_LOCAL_POSICIONES = "torneo_local_posiciones";
    public final static String DATA_KEY_TORNEO_LOCAL_GOLEADORES = "torneo_local_goleadores";
    public final static String DATA_KEY_TORNEO_LOCAL_PROMEDIOS = "torneo_local_promedios";
    public final static String DATA_KEY_TORNEO_LOCAL_FIXTURE = "torneo_local_fixture";
    public final static String DATA_KEY_TORNEO_LOCAL_FECHA_ACTUAL = "torneo_local_fecha_actual";

    //Fases
    public static final String URL_DATA_FILE_PARTIDOS_POR_TIPO = "http://" + DOMAIN + "/torneos/GetPartidosTorneoLocal.asp";
    /**
     * Neither phase reader carries a query here, so any tournament or match-type filter must be
     * appended by the caller with a question mark.
     */
    public static final String URL_DATA_FILE_FECHAS = "http://" + DOMAIN + "/torneos/GetTiposDePartidoPorTorneoLocal.asp";

    public static final String URL_DATA_FILE_PARTIDOS_POR_TIPO_TRANSICION = "http://" + DOMAIN + "/torneos/GetPartidosTransicion.asp";
    public static final String URL_DATA_FILE_FECHAS_TRANSICION = "http://" + DOMAIN + "/torneos/GetTiposDePartidoPorTorneoTransicion.asp";

    // Torneo transicion
    public static final String URL_DATA_FILE_TORNEO_TRANSICION_POSICIONES1 = "http://" + DOMAIN + "/torneos/GetPosicionesTransicionZona1.asp";
    /**
     * The two zone readers differ only in the handler path; each has its own numbered key below.
     */
    public static final String URL_DATA_FILE_TORNEO_TRANSICION_POSICIONES2 = "http://" + DOMAIN + "/torneos/GetPosicionesTransicionZona2.asp";
    public static final String URL_DATA_FILE_TORNEO_TRANSICION_GOLEADORES = "http://" + DOMAIN + "/torneos/GetGoleadoresTransicion.asp";
    public static final String URL_DATA_FILE_TORNEO_TRANSICION_FECHA_ACTUAL = "http://" + DOMAIN + "/torneos/GetFixtureActualPorTorneoTransicion.asp";

    /**
     * This unnumbered positions key has no address of its own in this class, while the numbered
     * keys POSICIONES1 and POSICIONES2 line up with the two zone readers above.
     */
    public final static String DATA_KEY_TORNEO_TRANSICION_POSICIONES = "torneo_transicion_posiciones";
    public final static String DATA_KEY_TORNEO_TRANSICION_POSICIONES1 = "torneo_transicion_posiciones1";
    public final static String DATA_KEY_TORNEO_TRANSICION_POSICIONES2 = "torneo_transicion_posiciones2";
    public final static String DATA_KEY_TORNEO_TRANSICION_GOLEADORES = "torneo_transicion_goleadores";
    public final static String DATA_KEY_TORNEO_TRANSICION_FECHA_ACTUAL = "torneo_transicion_fecha_actual";
    public final static String DATA_KEY_TORNEO_TRANSICION_FIXTURE = "torneo_transicion_fixture";
    public final static String DATA_KEY_TORNEO_TRANSICION_FASE_FINAL = "torneo_transicion_fase_final";
    //Copa libertadores
    public final static String DATA_KEY_COPALIBERTADORES_PARTIDOS_GRUPO = "libertadores_partidos_grupo";
    public final static String DATA_KEY_COPALIBERTADORES_POSICIONES_GRUPO = "libertadores_posiciones_grupo";
    public final static String DATA_KEY_COPALIBERTADORES_FASE_FINAL = "libertadores_fase_final";
    public final static String DATA_KEY_COPASUDAMERICANA = "copa_sudamericana";
    public final static String DATA_KEY_COPASUPERLIGA = "copa_superliga";


    /* COPA DE LA LIGA */
    public final static String DATA_KEY_COPA_LIGA_PROFESIONAL_FECHA_ACTUAL = "copa_liga_profesional_fecha_actual";
    public final static String DATA_KEY_COPA_LIGA_PROFESIONAL_PARTIDOS_GRUPO1 = "copa_liga_profesional_partidos_grupo_1";
    public final static String DATA_KEY_COPA_LIGA_PROFESIONAL_PARTIDOS_GRUPO2 = "copa_liga_profesional_partidos_grupo_2";
    public final static String DATA_KEY_COPA_LIGA_PROFESIONAL_PARTIDOS_GRUPO3 = "copa_liga_profesional_partidos_grupo_3";
    public final static String DATA_KEY_COPA_LIGA_PROFESIONAL_PARTIDOS_GRUPO4 = "copa_liga_profesional_partidos_grupo_4";
    public final static String DATA_KEY_COPA_LIGA_PROFESIONAL_PARTIDOS_GRUPO5 = "copa_liga_profesional_partidos_grupo_5";
    public final static String DATA_KEY_COPA_LIGA_PROFESIONAL_PARTIDOS_GRUPO6 = "copa_liga_profesional_partidos_grupo_6";

    public final static String DATA_KEY_COPA_LIGA_PROFESIONAL_POSICIONES_GRUPO1 = "copa_liga_profesional_posiciones_grupo_1";
    public final static String DATA_KEY_COPA_LIGA_PROFESIONAL_POSICIONES_GRUPO2 = "copa_liga_profesional_posiciones_grupo_2";
    public final static String DATA_KEY_COPA_LIGA_PROFESIONAL_POSICIONES_GRUPO3 = "copa_liga_profesional_posiciones_grupo_3";
    public final static String DATA_KEY_COPA_LIGA_PROFESIONAL_POSICIONES_GRUPO4 = "copa_liga_profesional_posiciones_grupo_4";
    public final static String DATA_KEY_COPA_LIGA_PROFESIONAL_POSICIONES_GRUPO5 = "copa_liga_profesional_posiciones_grupo_5";
    public final static String DATA_KEY_COPA_LIGA_PROFESIONAL_POSICIONES_GRUPO6 = "copa_liga_profesional_posiciones_grupo_6";

    public final static String DATA_KEY_COPA_LIGA_PROFESIONAL_GOLEADORES = "copa_liga_profesional_goleadores";

    /**
     * This key holds the same string as DATA_KEY_COPA_LIGA_PROFESIONAL_POSICIONES_GRUPO2, and the
     * next holds the same string as GRUPO1, so wherever these values act as keys, data filed under
     * one name of a pair is read back under the other, even though their addresses below differ.
     */
    public final static String DATA_KEY_COPA_LIGA_PROFESIONAL_POSICIONES_GRUPO_SUDAMERICANA = "copa_liga_profesional_posiciones_grupo_2";
    public final static String DATA_KEY_COPA_LIGA_PROFESIONAL_POSICIONES_GRUPO_LIBERTADORES = "copa_liga_profesional_posiciones_grupo_1";

    public final static String DATA_KEY_COPA_LIGA_PROFESIONAL_lIB_PARTIDOS_GRUPOA = "copa_liga_profesional_lib_partidos_grupo_a";
    public final static String DATA_KEY_COPA_LIGA_PROFESIONAL_lIB_PARTIDOS_GRUPOB = "copa_liga_profesional_lib_partidos_grupo_b";
    public final static String DATA_KEY_COPA_LIGA_PROFESIONAL_LIB_POSICIONES_GRUPOA = "copa_liga_profesional_lib_posiciones_grupo_a";
    public final static String DATA_KEY_COPA_LIGA_PROFESIONAL_LIB_POSICIONES_GRUPOB = "copa_liga_profesional_lib_posiciones_grupo_b";

    /**
     * The two SUD_PARTIDOS values end in an uppercase A and B while the other group keys end in
     * lowercase; string comparison is case-sensitive, so the exact casing is part of each key.
     */
    public final static String DATA_KEY_COPA_LIGA_PROFESIONAL_SUD_PARTIDOS_GRUPOA = "copa_liga_profesional_sud_partidos_grupo_A";

    public final static String DATA_KEY_COPA_LIGA_PROFESIONAL_SUD_PARTIDOS_GRUPOB = "copa_liga_profesional_sud_partidos_grupo_B";
    public final static String DATA_KEY_COPA_LIGA_PROFESIONAL_SUD_POSICIONES_GRUPOA = "copa_liga_profesional_sud_posiciones_grupo_a";
    public final static String DATA_KEY_COPA_LIGA_PROFESIONAL_SUD_POSICIONES_GRUPOB = "copa_liga_profesional_sud_posiciones_grupo_b";



    /**
     * These ids are private and only feed the concatenations below; changing one alters every
     * address built from it at once without touching any public name.
     */
    private static final String COPA_LIGA_PROFESIONAL = "86";
    private static final String COPA_LIGA_PROFESIONAL_ZONA_LIBERTADORES = "88";
    private static final String COPA_LIGA_PROFESIONAL_ZONA_SUDAMERICANA = "87";

    private static final String COPA_LIGA_PROFESIONAL_GRUPO1 = "53";
    private static final String COPA_LIGA_PROFESIONAL_GRUPO2 = "48";
    private static final String COPA_LIGA_PROFESIONAL_GRUPO3 = "54";
    private static final String COPA_LIGA_PROFESIONAL_GRUPO4 = "61";
    private static final String COPA_LIGA_PROFESIONAL_GRUPO5 = "50";
    private static final String COPA_LIGA_PROFESIONAL_GRUPO6 = "47";

    /**
     * GRUPOA and GRUPOB are shared by both zones: the Libertadores and Sudamericana addresses
     * below differ only in IdTorneo, 88 or 87, while IdTipoDePartido is 29 or 30 in both.
     */
    private static final String COPA_LIGA_PROFESIONAL_GRUPOA = "29";
    private static final String COPA_LIGA_PROFESIONAL_GRUPOB = "30";

    public static final String URL_DATA_FILE_COPA_LIGA_PROFESIONAL_FECHA_ACTUAL = "http://" + DOMAIN + "/torneos/GetFixtureActualPorTorneoCSuperliga.asp";
    /**
     * Each group reader joins the handler path with two private ids; for group 1 the query becomes
     * ?IdTorneo=86&IdTipoDePartido=53, and groups 2 to 6 change only the second value.
     */
    public static final String URL_DATA_FILE_COPA_LIGA_PROFESIONAL_PARTIDOS_GRUPO1 = "http://" + DOMAIN + "/torneos/GetPartidos.asp?IdTorneo=" + COPA_LIGA_PROFESIONAL + "&IdTipoDePartido=" + COPA_LIGA_PROFESIONAL_GRUPO1;
    public static final String URL_DATA_FILE_COPA_LIGA_PROFESIONAL_PARTIDOS_GRUPO2 = "http://" + DOMAIN + "/torneos/GetPartidos.asp?IdTorneo=" + COPA_LIGA_PROFESIONAL + "&IdTipoDePartido=" + COPA_LIGA_PROFESIONAL_GRUPO2;
    public static final String URL_DATA_FILE_COPA_LIGA_PROFESIONAL_PARTIDOS_GRUPO3 = "http://" + DOMAIN + "/torneos/GetPartidos.asp?IdTorneo=" + COPA_LIGA_PROFESIONAL + "&IdTipoDePartido=" + COPA_LIGA_PROFESIONAL_GRUPO3;
    public static final String URL_DATA_FILE_COPA_LIGA_PROFESIONAL_PARTIDOS_GRUPO4 = "http://" + DOMAIN + "/torneos/GetPartidos.asp?IdTorneo=" + COPA_LIGA_PROFESIONAL + "&IdTipoDePartido=" + COPA_LIGA_PROFESIONAL_GRUPO4;
    public static final String URL_DATA_FILE_COPA_LIGA_PROFESIONAL_PARTIDOS_GRUPO5 = "http://" + DOMAIN + "/torneos/GetPartidos.asp?IdTorneo=" + COPA_LIGA_PROFESIONAL + "&IdTipoDePartido=" + COPA_LIGA_PROFESIONAL_GRUPO5;
    public static final String URL_DATA_FILE_COPA_LIGA_PROFESIONAL_PARTIDOS_GRUPO6 = "http://" + DOMAIN + "/torneos/GetPartidos.asp?IdTorneo=" + COPA_LIGA_PROFESIONAL + "&IdTipoDePartido=" + COPA_LIGA_PROFESIONAL_GRUPO6;

    /**
     * The positions readers reuse the same id pair as the match readers above, so a group's
     * matches and positions always point at the same tournament and match type.
     */
    public static final String URL_DATA_FILE_COPA_LIGA_PROFESIONAL_POSICIONES_GRUPO1 = "http://" + DOMAIN + "/torneos/GetPosicionesPorTorneoYTipoDePartido.asp?IdTorneo=" + COPA_LIGA_PROFESIONAL + "&IdTipoDePartido=" + COPA_LIGA_PROFESIONAL_GRUPO1;
    public static final String URL_DATA_FILE_COPA_LIGA_PROFESIONAL_POSICIONES_GRUPO2 = "http://" + DOMAIN + "/torneos/GetPosicionesPorTorneoYTipoDePartido.asp?IdTorneo=" + COPA_LIGA_PROFESIONAL + "&IdTipoDePartido=" + COPA_LIGA_PROFESIONAL_GRUPO2;
    public static final String URL_DATA_FILE_COPA_LIGA_PROFESIONAL_POSICIONES_GRUPO3 = "http://" + DOMAIN + "/torneos/GetPosicionesPorTorneoYTipoDePartido.asp?IdTorneo=" + COPA_LIGA_PROFESIONAL + "&IdTipoDePartido=" + COPA_LIGA_PROFESIONAL_GRUPO3;
    public static final String URL_DATA_FILE_COPA_LIGA_PROFESIONAL_POSICIONES_GRUPO4 = "http://" + DOMAIN + "/torneos/GetPosicionesPorTorneoYTipoDePartido.asp?IdTorneo=" + COPA_LIGA_PROFESIONAL + "&IdTipoDePartido=" + COPA_LIGA_PROFESIONAL_GRUPO4;
    public static final String URL_DATA_FILE_COPA_LIGA_PROFESIONAL_POSICIONES_GRUPO5 = "http://" + DOMAIN + "/torneos/GetPosicionesPorTorneoYTipoDePartido.asp?IdTorneo=" + COPA_LIGA_PROFESIONAL + "&IdTipoDePartido=" + COPA_LIGA_PROFESIONAL_GRUPO5;
    public static final String URL_DATA_FILE_COPA_LIGA_PROFESIONAL_POSICIONES_GRUPO6 = "http://" + DOMAIN + "/torneos/GetPosicionesPorTorneoYTipoDePartido.asp?IdTorneo=" + COPA_LIGA_PROFESIONAL + "&IdTipoDePartido=" + COPA_LIGA_PROFESIONAL_GRUPO6;
    public static final String URL_DATA_FILE_COPA_LIGA_PROFESIONAL_GOLEADORES = "http://" + DOMAIN + "/torneos/GetGoleadoresCopaSuperliga.asp";

    /**
     * The zone standings take only IdTorneo, 88 or 87, with no match-type filter, unlike the
     * per-group readers below.
     */
    public static final String URL_DATA_FILE_COPA_LIGA_PROFESIONAL_POSICIONES_GRUPO_LIBERTADORES = "http://" + DOMAIN + "/torneos/GetPosicionesPorTorneo.asp?IdTorneo=" + COPA_LIGA_PROFESIONAL_ZONA_LIBERTADORES;
    public static final String URL_DATA_FILE_COPA_LIGA_PROFESIONAL_POSICIONES_GRUPO_SUDAMERICANA = "http://" + DOMAIN + "/torneos/GetPosicionesPorTorneo.asp?IdTorneo=" + COPA_LIGA_PROFESIONAL_ZONA_SUDAMERICANA;


    /**
     * The lowercase l in lIB here differs from LIB in the positions names; Java identifiers are
     * case-sensitive, so references must match each spelling exactly.
     */
    public static final String URL_DATA_FILE_COPA_LIGA_PROFESIONAL_lIB_PARTIDOS_GRUPOA = "http://" + DOMAIN + "/torneos/GetPartidos.asp?IdTorneo=" + COPA_LIGA_PROFESIONAL_ZONA_LIBERTADORES + "&IdTipoDePartido=" + COPA_LIGA_PROFESIONAL_GRUPOA;
    public static final String URL_DATA_FILE_COPA_LIGA_PROFESIONAL_lIB_PARTIDOS_GRUPOB = "http://" + DOMAIN + "/torneos/GetPartidos.asp?IdTorneo=" + COPA_LIGA_PROFESIONAL_ZONA_LIBERTADORES + "&IdTipoDePartido=" + COPA_LIGA_PROFESIONAL_GRUPOB;

    public static final String URL_DATA_FILE_COPA_LIGA_PROFESIONAL_LIB_POSICIONES_GRUPOA = "http://" + DOMAIN + "/torneos/GetPosicionesPorTorneoYTipoDePartido.asp?IdTorneo=" + COPA_LIGA_PROFESIONAL_ZONA_LIBERTADORES + "&IdTipoDePartido=" + COPA_LIGA_PROFESIONAL_GRUPOA;
    public static final String URL_DATA_FILE_COPA_LIGA_PROFESIONAL_LIB_POSICIONES_GRUPOB = "http://" + DOMAIN + "/torneos/GetPosicionesPorTorneoYTipoDePartido.asp?IdTorneo=" + COPA_LIGA_PROFESIONAL_ZONA_LIBERTADORES + "&IdTipoDePartido=" + COPA_LIGA_PROFESIONAL_GRUPOB;

    public static final String URL_DATA_FILE_COPA_LIGA_PROFESIONAL_SUD_PARTIDOS_GRUPOA = "http://" + DOMAIN + "/torneos/GetPartidos.asp?IdTorneo=" + COPA_LIGA_PROFESIONAL_ZONA_SUDAMERICANA + "&IdTipoDePartido=" + COPA_LIGA_PROFESIONAL_GRUPOA;
    public static final String URL_DATA_FILE_COPA_LIGA_PROFESIONAL_SUD_PARTIDOS_GRUPOB = "http://" + DOMAIN + "/torneos/GetPartidos.asp?IdTorneo=" + COPA_LIGA_PROFESIONAL_ZONA_SUDAMERICANA + "&IdTipoDePartido=" + COPA_LIGA_PROFESIONAL_GRUPOB;

    public static final String URL_DATA_FILE_COPA_LIGA_PROFESIONAL_SUD_POSICIONES_GRUPOA = "http://" + DOMAIN + "/torneos/GetPosicionesPorTorneoYTipoDePartido.asp?IdTorneo=" + COPA_LIGA_PROFESIONAL_ZONA_SUDAMERICANA + "&IdTipoDePartido=" + COPA_LIGA_PROFESIONAL_GRUPOA;
    public static final String URL_DATA_FILE_COPA_LIGA_PROFESIONAL_SUD_POSICIONES_GRUPOB = "http://" + DOMAIN + "/torneos/GetPosicionesPorTorneoYTipoDePartido.asp?IdTorneo=" + COPA_LIGA_PROFESIONAL_ZONA_SUDAMERICANA + "&IdTipoDePartido=" + COPA_LIGA_PROFESIONAL_GRUPOB;

    /**
     * Written in hex but equal to 1 through 6; the values must stay distinct so each kind can be
     * told apart wherever these ints identify a notification.
     */
    public static final int NOTIFICACION_NUEVO_GOL = 0x001;
    public static final int NOTIFICACION_NUEVO_PERIODO = 0x002;
    public static final int NOTIFICACION_NUEVO_ESTADO = 0x003;
    public static final int NOTIFICACION_NUEVA_FECHA = 0x004;
    public static final int NOTIFICACION_ALINEACIONES = 0x005;
    public static final int NOTIFICACION_NUEVO_PRODE = 0x006;

    static {
        // Only the puts below fill the map, so a lookup of any other string, including a different
        // casing, returns null; assigning that result to an int unboxes it and throws
        // NullPointerException, so callers must check for a missing key first.
        getEscudo = new HashMap<String, Integer>();

        // This first key maps to a generic image that callers can use as a fallback; the map
        // itself never substitutes it for a missing key.
        getEscudo.put("equiponodefinido", R.drawable.equiponodefinido);
        getEscudo.put("aldosivi", R.drawable.aldosivi);
        getEscudo.put("arsenal", R.drawable.arsenal);
        getEscudo.put("atleticotucuman", R.drawable.atleticotucuman);
        getEscudo.put("banfield", R.drawable.banfield);
        getEscudo.put("belgrano", R.drawable.belgrano);
        getEscudo.put("boca", R.drawable.boca);
        getEscudo.put("colon", R.drawable.colon);
        getEscudo.put("defensayjusticia", R.drawable.defensayjusticia);
        getEscudo.put("estudiantes", R.drawable.estudiantes);
        getEscudo.put("gimnasialp", R.drawable.gimnasialp);
        getEscudo.put("godoycruz", R.drawable.godoycruz);
        getEscudo.put("huracan", R.drawable.huracan);
        getEscudo.put("independiente", R.drawable.independiente);
        getEscudo.put("lanus", R.drawable.lanus);
        getEscudo.put("newells", R.drawable.newells);
        getEscudo.put("olimpo", R.drawable.olimpo);
        getEscudo.put("patronato", R.drawable.patronato);
        getEscudo.put("quilmes", R.drawable.quilmes);
        getEscudo.put("racing", R.drawable.racing);
        getEscudo.put("rafaela", R.drawable.rafaela);
        getEscudo.put("river", R.drawable.river);
        getEscudo.put("rosariocentral", R.drawable.rosariocentral);
        getEscudo.put("sanlorenzo", R.drawable.sanlorenzo);
        getEscudo.put("sanmartinsj", R.drawable.sanmartinsj);
        getEscudo.put("sarmientojunin", R.drawable.sarmientojunin);
        getEscudo.put("talleresc", R.drawable.talleresc);
        getEscudo.put("temperley", R.drawable.temperley);
        getEscudo.put("tigre", R.drawable.tigre);
        getEscudo.put("uniondesantafe", R.drawable.uniondesantafe);
        getEscudo.put("velez", R.drawable.velez);

        // The same map also serves match event icons, so team keys and event keys share one
        // namespace and a new team key must not reuse an event key.
        getEscudo.put("silbato", R.drawable.silbato);
        getEscudo.put("yellowcard", R.drawable.yellowcard);
        getEscudo.put("redcard", R.drawable.redcard);

        // Four goal variants resolve to the same drawable, so values are not unique and the map
        // cannot be inverted to recover which key was looked up.
        getEscudo.put("goal", R.drawable.goal);
        getEscudo.put("owngoal", R.drawable.goal);
        getEscudo.put("goalfreekick", R.drawable.goal);
        getEscudo.put("goalheader", R.drawable.goal);
        // Penalty goals get their own drawable instead of the shared goal image.
        getEscudo.put("penaltyscored", R.drawable.penaltyscored);

        getEscudo.put("substitution", R.drawable.substitution);
    }

    // Key para solicitar los permisos
    public final static int RC_SIGN_IN = 1;
    /**
     * Both request codes equal 1, so a single handler that received both kinds could not tell them
     * apart by value alone.
     */
    public static final int PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 1;

    /**
     * Ad and analytics identifiers are compile-time constants like the addresses, so changing them
     * means rebuilding every class that reads them.
     */
    public static final String ANALYTICS_ID = "YOUR_ANALYTICS_ID";
    public static final String AD_UNIT_ID = "YOUR_AD_UNIT_ID";
    public static final String VIDEO_REWARD_AD_UNIT_ID = "YOUR_VIDEO_REWARD_AD_UNIT_ID";
    public static final String INSTERTITIAL_AD_UNIT_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";

    /**
     * Intent actions are compared as plain strings, so senders and receivers must use this exact
     * value character for character for a message to be delivered.
     */
    public static final String ACTION_RESP = "com.bellalia.intent.action.mundoracingclub.MESSAGE_PROCESSED";

}
