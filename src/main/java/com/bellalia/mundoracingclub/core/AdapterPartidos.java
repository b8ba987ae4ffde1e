/*
 * Fills item_partido rows from Partido records: team names, the score with the start time below
 * it, and each team's crest, which is looked up in ConstValues.getEscudo.
 */
package com.bellalia.mundoracingclub.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellalia.common.Entities.Partido;
import com.bellalia.mundoracingclub.R;

import java.util.ArrayList;

/** A row a match, whose view id is the match id. */
public class AdapterPartidos extends ArrayAdapter<Partido> {

	/**
	 * Used only to load the crest drawables.
	 */
	private final Resources res;

	public AdapterPartidos(Context context, ArrayList<Partido> partidos, Resources res) {
		super(context, R.layout.item_partido, partidos);
		this.res = res;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView != null ? convertView
				: LayoutInflater.from(getContext()).inflate(R.layout.item_partido, parent, false);
		Partido partido = getItem(position);
		// Set on every bind, so a recycled row never keeps the id of the match it showed before.
		v.setId(partido.id);
		((TextView) v.findViewById(R.id.equipo1)).setText(partido.equipo1);
		((TextView) v.findViewById(R.id.equipo2)).setText(partido.equipo2);
		((TextView) v.findViewById(R.id.resultado))
				.setText(partido.goles1 + " - " + partido.goles2 + "\n" + partido.fecha);
		((ImageView) v.findViewById(R.id.escudo1)).setImageDrawable(escudo(partido.escudo1));
		((ImageView) v.findViewById(R.id.escudo2)).setImageDrawable(escudo(partido.escudo2));
		return v;
	}

	private Drawable escudo(String equipo) {
		// A crest key that isn't in the map gives null, and null selects the equiponodefinido
		// drawable.
		Integer id = ConstValues.getEscudo.get(equipo);
		// The null theme loads the drawable without theme attributes.
		return res.getDrawable(id != null ? id : R.drawable.equiponodefinido, null);
	}
}
