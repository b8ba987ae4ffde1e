/*
 * The detail screen of one match, opened with the idPartido and showCalificaciones extras. It
 * either fills the ratings list from the store and the server or hides it, and it puts a
 * FragmentComentarios for the same match in cntComentarios.
 */
package com.bellalia.mundoracingclub.core;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.bellalia.common.Entities.Calificaciones;
import com.bellalia.mundoracingclub.R;

/**
 * The match idPartido: its players' ratings, when showCalificaciones is true, and its comments.
 */
public class PartidoDetalle extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.partido_detalle);
		// 0 when the extra is missing, and then the keys and URLs below use match 0.
		int idPartido = getIntent().getIntExtra("idPartido", 0);

		ListView calificacionesListView = findViewById(R.id.calificacionesListView);
		if (getIntent().getBooleanExtra("showCalificaciones", false)) {
			// Ratings get one key per match, DATA_KEY_CALIFICACIONES followed by the id (id 12
			// appends "12"), so different matches never overwrite each other's stored text.
			Calificaciones calificaciones = new Calificaciones(this, ConstValues.SHARED_PREFERENCE_NAME,
					ConstValues.DATA_KEY_CALIFICACIONES + idPartido,
					ConstValues.URL_GET_CALIFICACIONES + "&idPartido=" + idPartido);
			ListaSincronizada.mostrar(this, calificacionesListView, calificaciones::getCalificaciones,
					calificaciones::syncCalificaciones);
		} else {
			calificacionesListView.setVisibility(View.GONE);
		}

		// On recreation the fragment is restored with its arguments, so it is added only the first
		// time; the ratings list keeps no such state and is filled on every creation.
		if (savedInstanceState == null) {
			FragmentComentarios fragmentComentarios = new FragmentComentarios();
			Bundle args = new Bundle();
			args.putString("titulo", "Partido");
			args.putInt("idPartido", idPartido);
			// FragmentComentarios appends idPartido to this key itself.
			args.putString("dataKey", ConstValues.DATA_KEY_COMENTARIOS);
			args.putString("urlDataFile", ConstValues.URL_GET_COMENTARIOS + "&IdPartido=" + idPartido);
			fragmentComentarios.setArguments(args);
			getFragmentManager().beginTransaction().replace(R.id.cntComentarios, fragmentComentarios).commit();
		}
	}
}
