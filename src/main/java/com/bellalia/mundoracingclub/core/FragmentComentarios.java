/*
 * The comments screen for one match. It builds its list in code and fills it through
 * ListaSincronizada, both when it is created and on every refresh from the menu.
 */
package com.bellalia.mundoracingclub.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.bellalia.common.Entities.Comentarios;

/**
 * Shows the comments of the match idPartido: the stored ones first, then those downloaded from
 * urlDataFile.
 */
public class FragmentComentarios extends BaseFragment {

	ListView mainListView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The title comes from the arguments, so they must be set before the fragment is added.
		getActivity().getActionBar().setTitle(getArguments().getString("titulo"));

		mainListView = new ListView(getActivity());
		setFragmentView(mainListView);
		// update() runs before the view is returned, so the stored comments are in the list from
		// the start.
		update();

		// BaseFragment returns the ListView stored by setFragmentView.
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void update() {
		// Each match's comments are stored under their own key, dataKey plus idPartido.
		Comentarios comentarios = new Comentarios(getActivity(), ConstValues.SHARED_PREFERENCE_NAME,
				getArguments().getString("dataKey") + getArguments().getInt("idPartido"),
				getArguments().getString("urlDataFile"));
		// A new Comentarios on each refresh is enough, because it caches no records, only the
		// preferences, the key and the URL.
		ListaSincronizada.mostrar(getActivity(), mainListView, comentarios::getComentarios,
				comentarios::syncComentarios);
	}
}
