// Stand-in for Google Mobile Ads' interstitial (no ad service can be had here). loadAd never loads
// an ad: isLoaded() stays false unless a test calls loadTestAd(). show() stands for the user seeing
// the loaded ad and closing it, so it ends in the listener's onAdClosed().
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	private AdListener adListener;
	private boolean loaded = false;

	/**
	 * The context is dropped here; the library's interstitial keeps it to display the ad.
	 */
	public InterstitialAd(Context context) {
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest adRequest) {
	}

	public void loadTestAd() {
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		loaded = false;
		adListener.onAdClosed();
	}
}
