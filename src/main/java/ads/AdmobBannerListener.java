/*
 * Banner ad callbacks for one AdmobProvider: when the banner finishes loading, AdListener's own
 * handling runs first and then the provider's loaded flag is set.
 */
package ads;

import com.google.android.gms.ads.AdListener;

class AdmobBannerListener extends AdListener {
    final AdmobProvider provider;

    AdmobBannerListener(final AdmobProvider provider_) {
        super();
        this.provider = provider_;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // BannerLoadWaiter polls this flag.
        this.provider.setBannerLoaded(true);
    }
}
