/*
 * Logs an analytics event named by accion, with categoria as its one parameter, through the
 * Firebase Analytics instance for the context.
 */
package com.bellalia.common.Utilities;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class FirebaseTracker {

	public static void sendEvent(String categoria, String accion, Context context) {
		Bundle params = new Bundle();
		params.putString("categoria", categoria);
		FirebaseAnalytics.getInstance(context).logEvent(accion, params);
	}
}
