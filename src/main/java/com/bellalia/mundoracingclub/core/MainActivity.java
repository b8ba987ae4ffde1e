/*
 * Hosts all the main screens in content_frame and switches between them by name. crearFragment
 * maps a name to a fragment together with its data keys and URLs. The menu offers those names plus
 * a refresh entry, and choosing a name replaces the screen and adds the change to the back stack.
 * The FragmentId extra, such as the one a news notification passes on, picks the first screen. The
 * activity also owns the interstitial ad, which screens can load and show through it.
 */
package com.bellalia.mundoracingclub.core;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.view.Menu;
import android.view.MenuItem;

import com.bellalia.mundoracingclub.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The start: shows the screen that the FragmentId extra names (the home screen when there is none)
 * in content_frame. Its menu reaches each screen and refreshes the shown one.
 */
public class MainActivity extends Activity {

	/**
	 * Menu titles serve as ids, so this string must not match any name in PANTALLAS.
	 */
	private static final String ACTUALIZAR = "Actualizar";
	/**
	 * A name here that crearFragment doesn't know opens the home screen, which is what Portada
	 * does anyway.
	 */
	public static final String[] PANTALLAS = { "Portada", "Fechas", "Plantel", "Ajustes" };

	private InterstitialAd fmbmInterstitial;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		fmbmInterstitial = new InterstitialAd(this);
		// Starts loading the ad at once so that it may be ready when a screen asks to show it.
		reloadInterstitial();

		// After a recreation the FragmentManager restores the screen that was shown, and replacing
		// it here would throw the user back to the FragmentId screen.
		if (savedInstanceState == null) {
			getFragmentManager().beginTransaction()
					.replace(R.id.content_frame, crearFragment(getIntent().getStringExtra("FragmentId")))
					.commit();
		}
	}

	/** The screen that id names, with its arguments; the home screen for any other id. */
	private Fragment crearFragment(String id) {
		Fragment fragment;
		Bundle args = new Bundle();
		// Calling equals on the literal handles a null id, which falls through to the home screen.
		if ("Fechas".equals(id)) {
			fragment = new FragmentPartidosPorTipo();
			args.putString(FragmentPartidosPorTipo.DATA_KEY, ConstValues.DATA_KEY_PARTIDOS_POR_TIPO);
			args.putString(FragmentPartidosPorTipo.DATA_KEY_FECHAS, ConstValues.DATA_KEY_FECHAS);
			args.putString(FragmentPartidosPorTipo.URL_DATA_FILE_FECHAS, ConstValues.URL_DATA_FILE_FECHAS);
			args.putString(FragmentPartidosPorTipo.URL_DATA_FILE, ConstValues.URL_DATA_FILE_PARTIDOS_POR_TIPO);
		} else if ("Plantel".equals(id)) {
			fragment = new FragmentPlantel();
			args.putString(FragmentPlantel.DATA_KEY, ConstValues.DATA_KEY_CONVOCATORIA);
			args.putString(FragmentPlantel.URL_DATA_FILE, ConstValues.URL_DATA_FILE_CONVOCATORIA);
		} else if ("Ajustes".equals(id)) {
			fragment = new Ajustes();
		} else {
			fragment = new FragmentPortada();
			// The home screen's title is the app name; every other screen uses its own name as its
			// title.
			id = getString(R.string.app_name);
		}
		args.putString("titulo", id);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(ACTUALIZAR).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
		for (String pantalla : PANTALLAS) {
			menu.add(pantalla);
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Items are added by title only, so the title is the only way to tell them apart.
		String id = item.getTitle().toString();
		if (id.equals(ACTUALIZAR)) {
			Fragment fragment = getFragmentManager().findFragmentById(R.id.content_frame);
			// Ajustes isn't a BaseFragment, so it has nothing to refresh.
			if (fragment instanceof BaseFragment) {
				((BaseFragment) fragment).update();
			}
		} else {
			// addToBackStack lets Back return to the previous screen.
			getFragmentManager().beginTransaction()
					.setCustomAnimations(R.animator.enter_anim, R.animator.exit_anim)
					.replace(R.id.content_frame, crearFragment(id)).addToBackStack(null).commit();
		}
		return true;
	}

	public InterstitialAd getFmbmInterstitial() {
		return fmbmInterstitial;
	}

	/** Shows the interstitial; false when none was loaded. */
	public boolean showInterstitial() {
		if (fmbmInterstitial.isLoaded()) {
			fmbmInterstitial.show();
			return true;
		}
		return false;
	}

	public void reloadInterstitial() {
		// Sends no new request while a loaded ad is waiting to be shown.
		if (!fmbmInterstitial.isLoaded()) {
			fmbmInterstitial.loadAd(new AdRequest.Builder().build());
		}
	}

	/** Settings: the preferences that the screens read. */
	public static class Ajustes extends PreferenceFragment {

		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			// The title argument is the one crearFragment put in.
			getActivity().getActionBar().setTitle(getArguments().getString("titulo"));
			addPreferencesFromResource(R.xml.preferencias);
		}
	}
}
