// Stand-in for the ad SDK's StartAppAd: it shows no ad and sends nothing,
// it only logs each place where an ad would appear.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

public class StartAppAd {
	
	/**
	 * The context is ignored here, while the SDK's StartAppAd keeps it to load and show ads.
	 */
	public StartAppAd(Context _context) {
	}
	
	public void showAd() {
		Log.i("StartAppAd", "showAd");
	}
}
