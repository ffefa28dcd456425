/*
 * Ad listener for one interstitial. When the ad finishes loading, it posts a runnable to the
 * provider's activity to display the ad, and logs the ad unit id.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

class InterstitialLoadListener extends AdListener {
	final AdmobProvider admob;
	private final InterstitialAd intersitial;

	InterstitialLoadListener(AdmobProvider admob, InterstitialAd interstital) {
		this.admob = admob;
		this.intersitial = interstital;
	}

	@Override
	public void onAdLoaded() {
		super.onAdLoaded();

		admob.activity.runOnUiThread(new InterstitialShowRunnable(this, intersitial));
		// This log line is written right after posting, before the posted runnable runs.
		Log.i("zglog", intersitial.getAdUnitId() + ":\t admob intersitial shown after load");

	}
}
