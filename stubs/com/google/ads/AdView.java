// Stand-in for the ad service's banner: an empty view, no ads are served here.
package com.google.ads;

import android.app.Activity;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
	}

	/**
	 * Does nothing here; the ad SDK fetches and shows an ad.
	 */
	public void loadAd(AdRequest adRequest) {
	}
}
