/*
 * Binds a list view to data that can be read at once and synced slowly. The static entry point
 * builds the task and fills the list from the store on the calling thread. It then runs the sync
 * on a background thread, and the UI thread either refills the list or shows the warning.
 */
package com.bellalia.mundoracingclub.core;

import android.app.Activity;
import android.os.AsyncTask;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.bellalia.mundoracingclub.R;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.function.Supplier;

/**
 * Shows the stored items in a list at once, then syncs them in the background: the list reloads
 * after a successful sync, and a failed one shows error_descarga_datos and keeps the stored items.
 */
class ListaSincronizada<T> extends AsyncTask<Void, Void, Boolean> {

	/**
	 * Used for the adapter and the toast on the UI thread.
	 */
	private final Activity activity;
	private final ListView listView;
	/**
	 * Reads the stored items on the UI thread, both before and after the sync.
	 */
	private final Supplier<ArrayList<T>> leer;
	/**
	 * Runs the download on the background thread; a failure is reported by returning false or by
	 * throwing.
	 */
	private final Callable<Boolean> sincronizar;

	private ListaSincronizada(Activity activity, ListView listView, Supplier<ArrayList<T>> leer,
			Callable<Boolean> sincronizar) {
		this.activity = activity;
		this.listView = listView;
		this.leer = leer;
		this.sincronizar = sincronizar;
	}

	static <T> void mostrar(Activity activity, ListView listView, Supplier<ArrayList<T>> leer,
			Callable<Boolean> sincronizar) {
		ListaSincronizada<T> lista = new ListaSincronizada<T>(activity, listView, leer, sincronizar);
		// populate must come before execute so that the stored items show while the download runs.
		lista.populate();
		// An AsyncTask runs only once, so each call to mostrar builds a new task.
		lista.execute();
	}

	private void populate() {
		// A new adapter each time, so the reload after a sync shows exactly the rows that are in
		// the store at that moment.
		listView.setAdapter(new ArrayAdapter<T>(activity, android.R.layout.simple_list_item_1, leer.get()));
	}

	@Override
	protected Boolean doInBackground(Void... params) {
		try {
			return sincronizar.call();
		} catch (Exception ex) {
			ex.printStackTrace();
			// A thrown exception counts as a failed sync.
			return false;
		}
	}

	@Override
	protected void onPostExecute(Boolean synced) {
		// synced is never null, because doInBackground always returns a boolean.
		if (synced) {
			populate();
		} else {
			Toast.makeText(activity, R.string.error_descarga_datos, Toast.LENGTH_SHORT).show();
		}
	}
}
