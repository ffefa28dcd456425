/*
 * Shared base for ad providers. It holds the activity and the banner and interstitial loaded
 * flags, and it builds a full-screen vertical LinearLayout overlay whose gravity positions the
 * banner. The no-argument and position overloads of initBanner both funnel into the abstract
 * LinearLayout overload. getProviderByAdType creates a provider class by reflection from its
 * configured name and binds it with init. The three lifecycle hooks return true unless a subclass
 * overrides them.
 */
package ads;

import android.app.Activity;
import android.view.Gravity;
import android.widget.LinearLayout;

public abstract class BaseAdProvider {
    protected Activity activity;
    boolean bannerLoaded;
    boolean intersitialLoaded;
    boolean videoLoaded = false;

    /**
     * ADMOB loads the class named by AdConfig.admobProviderClassName; any other type falls to
     * default and loads the other configured class name. newInstance needs an accessible
     * no-argument constructor.
     */
    public static AdProvider getProviderByAdType(AdProvider2 adType, Activity activity) {
        AdProvider provider = null;
        switch (adType) {
            case ADMOB:
                try {
                    provider = (AdProvider) Class.forName(AdConfig.admobProviderClassName).newInstance();
                } catch (InstantiationException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
                return provider.init(activity);
            default:
                try {
                    provider = (AdProvider) Class.forName(AdConfig.upsightProviderClassName).newInstance();
                } catch (InstantiationException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
                return provider.init(activity);
        }
    }

    public abstract void initBanner(final LinearLayout linearLayout);

    public void initBanner() {
        this.initBanner(BannerPosition.DEFAULT);
    }

    public void initBanner(BannerPosition pos) {
        LinearLayout layoutForBannerAd = this.createLinearLayoutForBanner(pos);
        // Each call adds a new overlay to the activity's content, so calling it twice stacks two
        // layouts.
        this.initBanner(layoutForBannerAd);
    }

    LinearLayout createLinearLayoutForBanner() {
        return this.createLinearLayoutForBanner(BannerPosition.DEFAULT);
    }

    LinearLayout createLinearLayoutForBanner(BannerPosition bannerPosition) {
        // Built from the stored activity, so init must already have run.
        LinearLayout layoutForBannerAd = new LinearLayout(this.activity);
        layoutForBannerAd.setOrientation(LinearLayout.VERTICAL);
        switch (bannerPosition) {
            default:
                // The same as the BOTTOM case.
                layoutForBannerAd.setGravity(Gravity.BOTTOM);
                break;
            case TOP:
                layoutForBannerAd.setGravity(Gravity.TOP);
                break;
            case BOTTOM:
                layoutForBannerAd.setGravity(Gravity.BOTTOM);
                break;
        }
        // The overlay covers the whole content area and its gravity places the banner.
        this.activity.addContentView(layoutForBannerAd, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        return layoutForBannerAd;
    }

    public boolean onBackPressed() {
        return true;
    }

    public boolean onResume() {
        return true;
    }

    public boolean onPaused() {
        return true;
    }

    /**
     * Polled about once a second by BannerLoadWaiter from its own thread.
     */
    public boolean isBannerLoaded() {
        return this.bannerLoaded;
    }

    public void setBannerLoaded(boolean loaded) {
        this.bannerLoaded = loaded;
    }

    public boolean isIntersitialLoaded() {
        return this.intersitialLoaded;
    }

    /**
     * Set true by InterstitialAdListener.onAdLoaded, and set false by
     * AdmobProvider.showIntersitial just before showing.
     */
    public void setIntersitialLoaded(boolean loaded) {
        this.intersitialLoaded = loaded;
    }
}
