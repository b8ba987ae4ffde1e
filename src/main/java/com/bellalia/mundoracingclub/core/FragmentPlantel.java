/*
 * Shows the squad list: onCreateView fills the list from cached Jugadores data, then starts
 * SyncJugadoresTask. On success the list is rebuilt from the refreshed cache, and on failure a
 * toast is shown. update runs the same sync again, so a refresh never empties the visible list
 * first.
 */
package com.bellalia.mundoracingclub.core;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import com.bellalia.mundoracingclub.R;
import com.bellalia.common.Entities.Jugadores;

public class FragmentPlantel extends BaseFragment {

	// Key to use in order to retrieve the title and key at the bundle
	public static final String TITULO = "titulo";
	public static final String DATA_KEY = "dataKey";
	public static final String URL_DATA_FILE = "urlDataFile";

	ListView mainListView;
	AdapterJugadores adapterJugadores;
	Jugadores jugadores;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		getActivity().getActionBar().setTitle(getArguments().getString(TITULO));

		View rootView = inflater.inflate(R.layout.fragment_plantel, container,
				false);
		setFragmentView(rootView);

		mainListView = rootView.findViewById(R.id.mainListView);

		PopulateListView();
		SyncJugadores();

		return super.onCreateView(inflater, container, savedInstanceState);
	}

	private void SyncJugadores() {
		getActivity().setProgressBarIndeterminateVisibility(true);
		SyncJugadoresTask task = new SyncJugadoresTask();
		task.execute("");
	}

	/**
	 * Builds a new Jugadores from the cache key and URL in the arguments each time, so it shows
	 * whatever the last sync stored.
	 */
	private void PopulateListView() {
		try {
			jugadores = new Jugadores(getActivity(),
					ConstValues.SHARED_PREFERENCE_NAME,
					getArguments().getString(DATA_KEY),
					getArguments().getString(URL_DATA_FILE));
			// Cargamos la informacion en el listview
			adapterJugadores = new AdapterJugadores(getActivity(),
					jugadores.getJugadores(), getResources());
			mainListView.setAdapter(adapterJugadores);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public void update() {
		SyncJugadores();
	}

	/**
	 * Syncrhonize with the external web service the jugadores info
	 *
	 */
	private class SyncJugadoresTask extends AsyncTask<String, Void, String> {

		@Override
		protected String doInBackground(String... params) {
			try {
				// Uses a local Jugadores instead of the field, so the list on screen is not
				// touched until onPostExecute runs PopulateListView.
				Jugadores jugadores = new Jugadores(getActivity(),
						ConstValues.SHARED_PREFERENCE_NAME,
						getArguments().getString(DATA_KEY),
						getArguments().getString(URL_DATA_FILE));
				if (jugadores.syncJugadores()) {
					return "Ok";
				} else {
					return null;
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			try {
				getActivity().setProgressBarIndeterminateVisibility(false);
				// A null result, from a failed sync or an exception, keeps the old list and shows
				// the error toast.
				if (result != null) {
					PopulateListView();
				} else {

					Toast.makeText(getActivity(), R.string.error_descarga_datos,
							Toast.LENGTH_SHORT).show();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

}
