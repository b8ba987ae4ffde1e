// Stand-in for Google Mobile Ads' AdListener (no ad service can be had here): what the interstitial
// calls when its ad is closed.
package com.google.android.gms.ads;

/**
 * Only onAdClosed is defined here, unlike the library's AdListener, which also has other ad
 * callbacks.
 */
public abstract class AdListener {

	public void onAdClosed() {
	}
}
