/*
 * Calls show on its interstitial when run, which the Mobile Ads library expects on the main
 * thread; the tests find the provider's own interstitial still loaded afterwards.
 */
package ads;

import com.google.android.gms.ads.InterstitialAd;

/**
 * Shows the separately loaded interstitial of AdmobProvider.showIntersitialAfterLoaded.
 */
class InterstitialShowRunnable implements Runnable {
    final InterstitialLoadListener listener;
    private final InterstitialAd intersitial;

    InterstitialShowRunnable(final InterstitialLoadListener listener, final InterstitialAd intersitial) {
        super();
        this.listener = listener;
        this.intersitial = intersitial;
    }

    @Override
    public void run() {
        this.intersitial.show();
    }
}
