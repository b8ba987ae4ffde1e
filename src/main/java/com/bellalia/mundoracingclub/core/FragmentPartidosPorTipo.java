/*
 * Shows the matches for one competition, grouped by fecha ids kept in SharedPreferences as
 * newline-separated text under the DATA_KEY_FECHAS argument. PopulateFechas turns those ids into a
 * row of numbered buttons. Tapping a button shows the cached matches for that id and starts a
 * SyncPartidosTask, which reloads the list when it succeeds. onResume builds the buttons from the
 * cache, starts SyncFechasTask and loads the first id. When the download succeeds, that task
 * stores the new text, rebuilds the buttons and calls update. The fields syncPartidosTask (the
 * sync that can still be cancelled) and index (the scroll row to restore) are shared by these
 * steps.
 */
package com.bellalia.mundoracingclub.core;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bellalia.mundoracingclub.R;
import com.bellalia.common.Entities.Partidos;
import com.bellalia.common.Utilities.DownloadDataHelper;
import com.bellalia.mundoracingclub.Utilities.PartidosAlarmManager;

public class FragmentPartidosPorTipo extends BaseFragment {

	public static final String TITULO = "titulo";
	public static final String DATA_KEY = "dataKey";
	public static final String DATA_KEY_FECHAS = "dataKeyFechas";
	public static final String URL_DATA_FILE_FECHAS = "urlDataFileFechas";
	public static final String URL_DATA_FILE = "urlDataFile";

	ListView mainListView;
	View view;
	int index = 0;
	String[] idFechas = null;

	private SyncPartidosTask syncPartidosTask;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		getActivity().getActionBar().setTitle(getArguments().getString(TITULO));

		view = inflater.inflate(R.layout.fragment_partidos_por_tipo,
				container, false);
		setFragmentView(view);

		mainListView = view.findViewById(R.id.mainListView);

		mainListView
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View v,
							int position, long id) {

						// Only rows whose view id is positive open the detail screen, and that id
						// is passed on as the match id; showCalificaciones is true when either
						// team label matches the literal, ignoring case.
						if (v.getId() > 0) {
							Intent intt = new Intent(getActivity(),
									PartidoDetalle.class);
							intt.putExtra("idPartido", v.getId());

							TextView equipo1 = v
									.findViewById(R.id.equipo1);
							TextView equipo2 = v
									.findViewById(R.id.equipo2);

							if (equipo1.getText().toString()
									.equalsIgnoreCase("racing club")
									|| equipo2
											.getText()
											.toString()
											.equalsIgnoreCase(
													"racing club")) {
								intt.putExtra("showCalificaciones", true);
							} else {
								intt.putExtra("showCalificaciones", false);
							}

							startActivity(intt);
						}
					}

				});

		return super.onCreateView(inflater, container, savedInstanceState);
	}

	private void SyncFechas() {
		getActivity().setProgressBarIndeterminateVisibility(true);
		SyncFechasTask task = new SyncFechasTask();
		task.execute();
	}

	private void SyncPartidos(String idFecha) {
		getActivity().setProgressBarIndeterminateVisibility(true);
		syncPartidosTask = new SyncPartidosTask();
		syncPartidosTask.execute(idFecha);
	}

	private void PopulateFechas() {
		try {

			LinearLayout cntFechas = view
					.findViewById(R.id.cntFechas);
			cntFechas.removeAllViews();

			SharedPreferences preferences = getActivity()
					.getSharedPreferences(
							ConstValues.SHARED_PREFERENCE_NAME,
							Activity.MODE_PRIVATE);

			// The default is "0", so when the key is missing data is still non-null and idFechas
			// becomes ["0"], giving one button.
			String data = preferences.getString(getArguments().getString(
					DATA_KEY_FECHAS), "0");

			if (data != null) {
				// Example: stored "12\r\n15\n" becomes "12\n15\n", and split drops the trailing
				// empty string, giving ["12","15"] and buttons "1" and "2".
				idFechas = data.replace("\r", "").split("\n");
				for (int i = 0; i < idFechas.length; i++) {
					final View item = View.inflate(getActivity(),
							R.layout.item_tipo_de_partido, null);

					TextView btnTipoDePartido = item
							.findViewById(R.id.itemTipoDePartido);
					if (i == 0) {
						btnTipoDePartido
								.setBackgroundResource(R.drawable.fondo_tipo_partido_selected);
					}
					// The label is the 1-based position, not the fecha id itself.
					btnTipoDePartido.setText(Integer.toString(i + 1));
					final String idFecha = idFechas[i];
					btnTipoDePartido
							.setOnClickListener(new View.OnClickListener() {

								@Override
								public void onClick(View v) {
									PopulateListView(idFecha);
									// Cancelling stops the earlier sync's onPostExecute from
									// running, so an older fecha cannot replace this one's list
									// when it finishes later.
									if (syncPartidosTask != null) {
										syncPartidosTask.cancel(true);
									}
									SyncPartidos(idFecha);
									setSelected(v);
								}
							});
					cntFechas.addView(item);
				}
			}

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	private void setSelected(View v) {
		LinearLayout cntFechas = view
				.findViewById(R.id.cntFechas);

		for (int i = 0; i < cntFechas.getChildCount(); i++) {
			// Each child must be the inflated item whose root is a LinearLayout with the button as
			// its first child, or this cast fails.
			LinearLayout vg = (LinearLayout) cntFechas.getChildAt(i);
			vg.getChildAt(0).setBackgroundResource(R.drawable.fondo_tipo_partido);
		}
		v.setBackgroundResource(R.drawable.fondo_tipo_partido_selected);
	}

	private void PopulateListView(String idFecha) {

		try {
			// Saves the scroll row before the adapter is replaced; SyncPartidosTask.onPostExecute
			// scrolls back to it.
			index = mainListView.getFirstVisiblePosition();
			// The cache key and the query both use the fecha id, e.g. id "12" reads key
			// DATA_KEY+"12" and requests "?IdTipoDePartido=12".
			Partidos partidos = new Partidos(getActivity(),
					ConstValues.SHARED_PREFERENCE_NAME, getArguments()
							.getString(DATA_KEY) + idFecha,
					getArguments().getString(URL_DATA_FILE)
							+ "?IdTipoDePartido=" + idFecha);

			// Load the data inside the listView
			AdapterPartidos adapterPartidos = new AdapterPartidos(
					getActivity(), partidos.getData(), getResources());
			mainListView.setAdapter(adapterPartidos);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		index = mainListView.getFirstVisiblePosition();
	}

	@Override
	public void onResume() {
		super.onResume();

		PopulateFechas();
		SyncFechas();
		// idFechas stays null only if PopulateFechas failed before assigning it.
		if (idFechas != null) {
			PopulateListView(idFechas[0]);
			SyncPartidos(idFechas[0]);
		}
	}

	@Override
	public void update() {
		// Only the first fecha is synced, matching the selection PopulateFechas sets. As on a tap,
		// the previous sync is cancelled so it cannot load another fecha afterwards.
		if (idFechas != null) {
			if (syncPartidosTask != null) {
				syncPartidosTask.cancel(true);
			}
			SyncPartidos(idFechas[0]);
		}
	}

	/**
	 * Succeeds only when the download returns data; the raw text is stored unchanged for
	 * PopulateFechas to split.
	 */
	private class SyncFechasTask extends AsyncTask<String, Void, String> {

		@Override
		protected String doInBackground(String... params) {
			try {

				DownloadDataHelper ddhData = new DownloadDataHelper();
				StringBuilder data = ddhData.downloadData(getArguments()
						.getString(URL_DATA_FILE_FECHAS));

				if (data != null) {
					SharedPreferences preferences = getActivity()
							.getSharedPreferences(
									ConstValues.SHARED_PREFERENCE_NAME,
									Activity.MODE_PRIVATE);
					SharedPreferences.Editor editor = preferences.edit();
					// Update the data
					editor.putString(
							getArguments().getString(DATA_KEY_FECHAS),
							data.toString());
					editor.commit();

					return "Ok";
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
				if (result != null) {
					PopulateFechas();
					// Rebuilding the buttons selects the first one again, so update resyncs
					// idFechas[0] to match.
					update();
				} else {
					Toast.makeText(getActivity(), R.string.error_descarga_datos,
							Toast.LENGTH_SHORT).show();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	private class SyncPartidosTask extends AsyncTask<String, Void, String> {
		/**
		 * Kept from params so onPostExecute reloads the same fecha that was synced.
		 */
		String idFecha;

		@Override
		protected String doInBackground(String... params) {
			try {
				idFecha = params[0];
				boolean synced = false;

				// An empty id counts as success without any network call, so the list is just
				// reloaded from the cache.
				if (!idFecha.equalsIgnoreCase("")) {
					Partidos pDesc = new Partidos(getActivity(),
							ConstValues.SHARED_PREFERENCE_NAME,
							getArguments().getString(DATA_KEY) + idFecha,
							getArguments().getString(URL_DATA_FILE)
									+ "?IdTipoDePartido=" + idFecha);
					if (pDesc.syncData()) {
						PartidosAlarmManager.RefreshAlarms(getActivity(), pDesc);
						synced = true;
					} else {
						synced = false;
					}
				} else {
					synced = true;
				}

				if (synced) {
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
				if (result != null) {
					PopulateListView(idFecha);
					// Back to the row PopulateListView saved before replacing the adapter.
					mainListView.setSelection(index);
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
