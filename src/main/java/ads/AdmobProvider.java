/*
 * Implements the ad contract with the Mobile Ads SDK's AdView and InterstitialAd. init must run
 * first, because every creation method builds its view or ad from the stored activity. The banner
 * is added to a caller's layout, starts loading, gets an AdmobBannerListener and is hidden at
 * once. The shared interstitial is reloaded by its InterstitialAdListener after each close.
 * showIntersitialAfterLoaded instead builds a separate one-off ad and hands both the ad and this
 * provider to an InterstitialLoadListener.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdmobProvider extends BaseAdProvider implements AdProvider {
    AdView banner;
    InterstitialAd intersitial;
    private String bannerId = "YOUR_BANNER_AD_UNIT_ID";
    private String intersitialId = "YOUR_INTERSTITIAL_AD_UNIT_ID";

    private String[] testDevices = new String[] {
            "",
            "",
            "",
            "",
            ""};

    private String isPublishVersion = "true";

    private void addTestDevices(AdRequest.Builder builder) {
        // Any value other than the exact string "true" adds every testDevices entry to the
        // request; with the value set here, nothing is added.
        if ("true".equals(isPublishVersion)) return;
        for (int i = 0; i < testDevices.length; i++) {
            builder.addTestDevice(testDevices[i]);
        }
    }

    @Override
    public void initBanner(final LinearLayout layoutForBannerAd) {
        this.banner = new AdView(this.activity);
        this.banner.setAdSize(AdSize.SMART_BANNER);
        this.banner.setAdUnitId(this.getBannerId());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutForBannerAd.addView(this.banner, layoutParams);
        AdRequest.Builder builder = new AdRequest.Builder();
        this.addTestDevices(builder);
        this.banner.loadAd(builder.build());
        this.banner.setAdListener(new AdmobBannerListener(this));
        // Hidden right after the load starts; showBanner makes it visible later, for example from
        // BannerShowRunnable.
        this.hideBanner();
    }

    @Override
    public void showBanner() {
        this.banner.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideBanner() {
        this.banner.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initIntersitial() {
        this.intersitial = new InterstitialAd(this.activity);
        this.intersitial.setAdUnitId(this.getIntersitialId());
        this.intersitial.setAdListener(new InterstitialAdListener(this));
        this.loadIntersitialRequest();
    }

    @Override
    public void loadIntersitialRequest() {
        AdRequest.Builder builder = new AdRequest.Builder();
        this.addTestDevices(builder);
        this.intersitial.loadAd(builder.build());
    }

    @Override
    public void showIntersitial() {
        // Does nothing unless the SDK reports the ad loaded. The flag is cleared before show, so
        // isIntersitialLoaded stays false until the reload after close triggers
        // InterstitialAdListener.onAdLoaded again.
        if (this.intersitial.isLoaded()) {
            this.setIntersitialLoaded(false);
            this.intersitial.show();
        }
    }

    @Override
    public void showIntersitialAfterLoaded() {
        // A local ad, kept apart from the shared field, so the shared interstitial and its loaded
        // flag are left untouched.
        final InterstitialAd intersitial = new InterstitialAd(this.activity);
        intersitial.setAdUnitId(this.getIntersitialId());
        intersitial.setAdListener(new InterstitialLoadListener(this, intersitial));
        AdRequest.Builder builder = new AdRequest.Builder();
        this.addTestDevices(builder);
        intersitial.loadAd(builder.build());
    }

    @Override
    public String getBannerId() {
        return this.bannerId;
    }

    @Override
    public String getIntersitialId() {
        return this.intersitialId;
    }

    @Override
    public AdProvider init(Activity activity) {
        // Must run before any init method, since the AdView and InterstitialAd constructors take
        // this activity.
        this.activity = activity;
        return this;
    }
}
