/*
 * Contract for an ad network. init binds an Activity and returns the provider so calls can be
 * chained. Banner and interstitial methods then create, load, show and hide ads, and the lifecycle
 * hooks each return a boolean.
 */
package ads;

import android.app.Activity;
import android.widget.LinearLayout;

public interface AdProvider {
    void hideBanner();

    AdProvider init(final Activity p0);

    void initBanner();

    void initBanner(final LinearLayout p0);

    void initBanner(final BannerPosition p0);

    void initIntersitial();

    boolean isBannerLoaded();

    boolean isIntersitialLoaded();

    void loadIntersitialRequest();

    boolean onBackPressed();

    boolean onPaused();

    boolean onResume();

    void showBanner();

    void showIntersitial();

    void showIntersitialAfterLoaded();

    String getBannerId();

    String getIntersitialId();
}
