/*
 * Listener on AdmobProvider's shared interstitial. On close it requests a fresh ad; on load it
 * sets the provider's loaded flag and logs the ad unit id.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

class InterstitialAdListener extends AdListener {
    final AdmobProvider provider;

    InterstitialAdListener(final AdmobProvider provider_) {
        super();
        this.provider = provider_;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        provider.loadIntersitialRequest();
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        this.provider.setIntersitialLoaded(true);
        Log.i("zglog", this.provider.intersitial.getAdUnitId() + ":\t admob intersitial loaded");
    }
}
