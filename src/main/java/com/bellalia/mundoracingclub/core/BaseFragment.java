/*
 * Lets a subclass build its view in code: the subclass hands the view to setFragmentView before
 * calling super.onCreateView, which returns it. update() does nothing here; MainActivity calls it
 * on the shown screen when the user asks for a refresh, so subclasses override it.
 */
package com.bellalia.mundoracingclub.core;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A screen of MainActivity: it keeps the view that its subclass inflates and syncs its data again
 * on update().
 */
public class BaseFragment extends Fragment {

	private View fragmentView;

	public void setFragmentView(View fragmentView) {
		this.fragmentView = fragmentView;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// This is null unless setFragmentView has run first, and then the fragment has no view.
		return fragmentView;
	}

	public void update() {
	}
}
