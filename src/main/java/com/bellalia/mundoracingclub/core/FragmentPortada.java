/*
 * Front page with three parts: a news list read from the local NewsList store, an optional "today"
 * match panel filled from cached Partidos, and a comments button. update syncs the match (when the
 * partido_portada preference allows it) and queues an RSS refresh job. That job is told to
 * broadcast ConstValues.ACTION_RESP, which ResponseReceiver handles by reloading the news list.
 * onResume applies the preferences to the panel and the button, fills the panel and syncs it. News
 * links open in the browser through openWebURL, which shows an interstitial once every
 * InterstitialFq clicks. onPause marks all news as read and asks the widget to refresh.
 */
package com.bellalia.mundoracingclub.core;

import android.app.FragmentTransaction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bellalia.mundoracingclub.R;
import com.bellalia.common.Entities.Partido;
import com.bellalia.common.Entities.Partidos;
import com.bellalia.common.Utilities.FirebaseTracker;
import com.bellalia.mundoracingclub.Utilities.PartidosAlarmManager;
import com.bellalia.rssservice_library.NewsList;
import com.bellalia.rssservice_library.RssJobIntentService;
import com.bellalia.rssservice_library.RssService;
import com.google.android.gms.ads.AdListener;

import java.util.ArrayList;

public class FragmentPortada extends BaseFragment {

	public static final String TITULO = "titulo";
	ListView newsListView;

	ListView hoyListView;
	NewsList newsList;
	LinearLayout cntHoy, cntFacebookCommentsButton;

	private boolean Updating = false;
	private ResponseReceiver receiver;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		getActivity().getActionBar().setTitle(getArguments().getString(TITULO));
		IntentFilter filter = new IntentFilter(ConstValues.ACTION_RESP);
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		receiver = new ResponseReceiver();
		// Registered on the application context, not the activity, until onDestroyView.
		getActivity().getApplicationContext().registerReceiver(receiver, filter);

		View rootView = inflater.inflate(R.layout.fragment_portada, container,
				false);
		setFragmentView(rootView);

		newsListView = rootView.findViewById(R.id.newsListView);

		hoyListView = rootView.findViewById(R.id.hoyListView);

		hoyListView
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View v,
							int position, long id) {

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

		cntHoy = rootView.findViewById(R.id.cntHoy);

		// The comments URL and the idPartido argument both use match id 0, so this button opens
		// general comments, not one match's.
		final String url = "http://www.torneos-host.example/apps//torneos/GetComentarios2.asp?IdApp=4&IdPartido="
				+ Integer.toString(0);
		cntFacebookCommentsButton = rootView
				.findViewById(R.id.cntFacebookCommentsButton);
		cntFacebookCommentsButton
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						try {
							FragmentComentarios fragmentComentarios = new FragmentComentarios();
							Bundle args = new Bundle();
							args.putString("titulo", "Comentarios");
							args.putInt("idPartido", 0);
							args.putString("dataKey",
									ConstValues.DATA_KEY_COMENTARIOS);
							args.putString("urlDataFile",
									url);
							fragmentComentarios.setArguments(args);

							FragmentTransaction transaction = getFragmentManager()
									.beginTransaction();

							transaction.setCustomAnimations(
									R.animator.enter_anim,
									R.animator.exit_anim);

							// Replace whatever is in the fragment_container
							// view with this fragment,
							// and add the transaction to the back stack
							transaction.replace(R.id.content_frame,
									fragmentComentarios);
							// Adding to the back stack lets Back return to this front page.
							transaction.addToBackStack(null);
							// Commit the transaction
							transaction.commit();
						} catch (Exception ex) {
							ex.printStackTrace();
						}
					}

				});

		// set listeners
		newsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position,
					long id) {

				try {
					// get the link
					TextView linkNews = v.findViewById(R.id.linkNews);
					// Rows whose hidden link text is empty do nothing.
					if (linkNews.getText().length() > 0) {
						openWebURL(linkNews.getText().toString());
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		});

		PopulateNewsListView();

		return super.onCreateView(inflater, container, savedInstanceState);
	}

	public void openWebURL(final String url) {
		// getActivity is null while detached, so every step is skipped then.
		if (isAdded()) {
			SharedPreferences settings = getActivity().getSharedPreferences(
					getString(R.string.app_name).replace(" ", ""),
					Context.MODE_PRIVATE);

			// Example with defaults (frequency 5, counter 1): clicks at counts 1 to 4 raise the
			// counter and open the link directly. At 5 the interstitial is tried; if it shows, the
			// counter resets to 1 and the link opens in onAdClosed.
			if (settings.getInt("InterstitialOn", 1) == 1) {

				int StopCount = settings.getInt("StopCount", 1);
				final int MostrarIntersticial = settings.getInt("InterstitialFq", 5);

				if (StopCount == MostrarIntersticial) {
					// The host activity must be MainActivity, or this cast throws.
					MainActivity mainact = (MainActivity) getActivity();

					mainact.getFmbmInterstitial().setAdListener(new AdListener() {

                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            try {
                                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                startActivity(i);

                                mainact.reloadInterstitial();
                            } catch (Exception e) {
                                Toast.makeText(getActivity().getBaseContext(),
                                        getActivity().getString(R.string.error_msg), Toast.LENGTH_LONG)
                                        .show();
                            }
                        }
                    });

					// When no ad can be shown the counter is not reset and stays equal to the
					// frequency, so the next click tries the interstitial again.
					if (mainact.showInterstitial() == false) {
						Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
						startActivity(i);
					} else {
						SharedPreferences.Editor editor = settings.edit();

						// Restart the counter
						editor.putInt("StopCount", 1);
						editor.commit();
					}

				} else {
					SharedPreferences.Editor editor = settings.edit();

					// Increase counter
					editor.putInt("StopCount", StopCount + 1);
					editor.commit();

					MainActivity mainact = (MainActivity) getActivity();
					// Reloaded on each non-showing click so an ad is ready by the time the counter
					// reaches the frequency.
					mainact.reloadInterstitial();

					Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
					startActivity(i);
				}

			} else {
				Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				startActivity(i);
			}
		}
	}

	/**
	 * Load the listview with news
	 */
	private void PopulateNewsListView() {
		try {
			int index, top;

			// The first visible row and its pixel offset below the padding are saved, so
			// setSelectionFromTop can restore the exact scroll after the adapter is replaced.
			index = newsListView.getFirstVisiblePosition();

			View v = newsListView.getChildAt(0);
			top = (v == null) ? 0 : (v.getTop() - newsListView.getPaddingTop());

			// Inicializamos la base de datos de las noticias
			newsList = new NewsList(getActivity());

			// Seteamos todas las noticas como vistas
			newsList.setNewsVista();

			// Cargamos la informacion en el listview
			AdapterNews adapter = new AdapterNews(getActivity(),
					newsList.getTop30NewsList(), getResources());

			newsListView.setAdapter(adapter);
			newsListView.setSelectionFromTop(index, top);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Load the listview with proximo partido por equipo
	 */
	private void PopulateHoyListView() {

		try {
			// Set while the panel loads, so SyncDataTask.onPostExecute skips its own reload.
			Updating = true;

			Partidos partidos = new Partidos(getActivity(),
					ConstValues.SHARED_PREFERENCE_NAME, ConstValues.DATA_KEY_HOY,
					"http://www.torneos-host.example/apps//torneos/GetProximoPartidoPorEquipo.asp?IdEquipo=3");
			ArrayList<Partido> data = partidos.getData();
			// Cargamos la informacion en el listview

			if (data.isEmpty()) {
				cntHoy.setVisibility(LinearLayout.GONE);
			} else {
				AdapterPartidos adapterPartidos = new AdapterPartidos(
						getActivity(), data, getResources());
				hoyListView.setAdapter(adapterPartidos);
				boolean showPartidoHoy = PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean("partido_portada", true);
				// When the preference is off, visibility is left as it is here; onResume hides the
				// panel in that case.
				if (showPartidoHoy) {
					cntHoy.setVisibility(LinearLayout.VISIBLE);
				}
			}

			Updating = false;
		} catch (Exception ex) {
			Updating = false;
			ex.printStackTrace();
		}
	}

	private void SyncData() {

		getActivity().setProgressBarIndeterminateVisibility(true);
		SyncDataTask syncDataTask = new SyncDataTask();
		syncDataTask.execute("");
	}

	private void RefreshNews() {
		try {
			getActivity().setProgressBarIndeterminateVisibility(true);
			Intent mServiceIntent = new Intent(getActivity(), RssService.class);
			// The extras give the RSS service the feed list URL, notification settings, the
			// activity and fragment to open, and ACTION_RESP to broadcast back, which matches the
			// filter registered in onCreateView.
			mServiceIntent
					.putExtra(
							"UrlFeedsList",
							"http://www.torneos-host.example/apps//torneos/GetFeedsPorEquipo.asp?IdEquipo=3");
			mServiceIntent
					.putExtra(
							"ShowNotifications",
							PreferenceManager.getDefaultSharedPreferences(
									getActivity()).getBoolean(
									"notifications_new_message", true));
			mServiceIntent.putExtra("NotificationColor", Color.CYAN);
			mServiceIntent.putExtra("NotificationTitle",
					getResources().getString(R.string.app_name));
			mServiceIntent.putExtra("NotificationText",
					"Hay noticias nuevas para leer");
			mServiceIntent.putExtra("PackageName", "com.bellalia.mundoracingclub");
			mServiceIntent.putExtra("ClassName", "com.bellalia.mundoracingclub.core.MainActivity");
            mServiceIntent.putExtra("FragmentId", "Portada");
			mServiceIntent.putExtra("ActionResp",
					ConstValues.ACTION_RESP);
			mServiceIntent.putExtra("datakeyfeeds", ConstValues.DATA_KEY_FEEDS);
            // The progress indicator switched on above is switched off in ResponseReceiver once
            // the service broadcasts back.
            RssJobIntentService.enqueueWork(getActivity(), mServiceIntent);
		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	@Override
	public void onPause() {

		try {
			// Inicializamos la base de datos de las noticias
			newsList = new NewsList(getActivity());
			// Seteamos como leidas
			newsList.setNewsLeidas();
			RefreshWidget();
			super.onPause();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onDestroyView() {
		// Pairs with the registration in onCreateView, so the receiver lives exactly as long as
		// this view.
		getActivity().getApplicationContext().unregisterReceiver(receiver);
		super.onDestroyView();
	}

	@Override
	public void update() {

		boolean showPartidoHoy = PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean("partido_portada", true);
		if (showPartidoHoy) {
			SyncData();
		}
		// News is refreshed whatever the preference, and only the match sync depends on it.
		RefreshNews();
		super.update();
	}

	@Override
	public void onResume() {
		super.onResume();

		FirebaseTracker.sendEvent("Portada Mundo Racing Club", "Visita", getActivity());

		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(getActivity());
		Boolean showPartidoHoy = prefs.getBoolean("partido_portada", true);
		Boolean showFacebookCommentsButton = prefs.getBoolean(
				"facebook_comments_button", true);
		// The preferences are re-read on each resume, so settings changes apply on return to this
		// screen.
		if (showFacebookCommentsButton) {
			cntFacebookCommentsButton.setVisibility(LinearLayout.VISIBLE);
		} else {
			cntFacebookCommentsButton.setVisibility(LinearLayout.GONE);
		}

		if (showPartidoHoy == true) {
			// The panel is filled from the cache first, then refreshed by SyncData.
			PopulateHoyListView();
			SyncData();
		} else {
			cntHoy.setVisibility(LinearLayout.GONE);
		}
	}

	private void RefreshWidget() {
		// Enviar Broadcast para refrescar los widgets que esten agregados
		Intent intent = new Intent(getActivity(), WidgetPartido.class);
		// The explicit intent with action "refreshView" goes only to the WidgetPartido receiver.
		intent.setAction("refreshView");
		getActivity().sendBroadcast(intent);
	}

	/**
	 * Syncrhonize with the external web service the proximo partido info
	 * 
	 */
	private class SyncDataTask extends AsyncTask<String, Void, String> {

		@Override
		protected String doInBackground(String... params) {

			try {
				// Uses the same cache key and URL as PopulateHoyListView, so a successful sync
				// feeds that panel directly.
				Partidos pDesc = new Partidos(getActivity(),
						ConstValues.SHARED_PREFERENCE_NAME, ConstValues.DATA_KEY_HOY,
						"http://www.torneos-host.example/apps//torneos/GetProximoPartidoPorEquipo.asp?IdEquipo=3");
				if (pDesc.syncData()) {
					PartidosAlarmManager.RefreshAlarms(getActivity(), pDesc);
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
					// Refrescamos el listview
					if (Updating == false) {
						PopulateHoyListView();
					}
				} else {
					Toast.makeText(getActivity(), R.string.error_descarga_datos,
							Toast.LENGTH_SHORT).show();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Broadcast receiver for receiving status updates from the IntentService
	 */
	public class ResponseReceiver extends BroadcastReceiver {
		// Called when the BroadcastReceiver gets an Intent it's registered to
		// receive

		@Override
		public void onReceive(Context context, Intent intent) {
			try {

				// Runs on each ACTION_RESP broadcast from the RSS job and reloads the list while
				// keeping the scroll position.
				PopulateNewsListView();

				getActivity().setProgressBarIndeterminateVisibility(false);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

}
