/*
 * Fixed ad settings: currentUsingAdType always returns ADMOB and getIntersitialShowInterval always
 * returns 3, so changing either one means editing these constants.
 */
package ads;

/**
 * Which ad network is used and how often interstitials show.
 */
public final class AdConfig {
    static final String admobProviderClassName = "ads.AdmobProvider";
    // No Upsight provider ships: AdProvider2 names ADMOB alone, so this class is never loaded.
    static final String upsightProviderClassName = "ads.UpsightProvider";

    public static AdProvider2 currentUsingAdType() {
        return AdProvider2.ADMOB;
    }

    // AdManager.show shows on every third call.
    public static int getIntersitialShowInterval() {
        return 3;
    }
}
