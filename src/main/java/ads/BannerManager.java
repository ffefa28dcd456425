/*
 * Keeps the app's single banner in static state: init gets the provider for the configured
 * network, builds a bottom banner and sets both flags before starting the waiter, so the thread
 * start makes them visible to it.
 */
package ads;

import android.app.Activity;

/**
 * Makes the banner at the bottom, hidden, and shows it once it has loaded.
 */
public class BannerManager {
    static AdProvider showingProvider;
    static boolean isBannerNeedShow;
    static boolean isBannerShowing;

    public static void init(Activity activity) {
        showingProvider = BaseAdProvider.getProviderByAdType(AdConfig.currentUsingAdType(), activity);
        showingProvider.initBanner(BannerPosition.BOTTOM);
        isBannerNeedShow = true;
        isBannerShowing = false;
        // BannerLoadWaiter sleeps while it waits, so it gets a thread of its own.
        new Thread(new BannerLoadWaiter(activity)).start();
    }
}
