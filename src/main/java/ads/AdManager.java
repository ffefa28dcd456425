/*
 * Drives interstitial ads. init must run first: it stores the activity and builds the provider
 * chosen by AdConfig. The show methods then post runnables to that activity's UI thread. The
 * provider and activity are static and shared by every caller. The show counter and interval live
 * on the singleton returned by shared().
 */
package ads;

import android.app.Activity;

public class AdManager {

    private static AdProvider provider;
    /**
     * Read from AdConfig once, when the singleton instance is built.
     */
    private int i_ad_show_interval = AdConfig.getIntersitialShowInterval();
    private int i_ad_show_countTimes = 0;//show ad counter
    static Activity activity;

    public boolean onBackPressed() {
        return true;
    }
    public boolean onPause() {
        return true;
    }
    public boolean onResume() {
        return true;
    }

    public static AdManager shared() {
        return UtilsHolder.instance;
    }

    public static void showDelayAd() {
        showDelayAd(AdProvider2.ADMOB);
    }

    /**
     * Asks the provider set up in init to show its interstitial once loaded, so init must have run
     * before this call.
     */
    public static void showDelayAd(AdProvider2 adType) {
        provider.showIntersitialAfterLoaded();
    }

    /**
     * Sets the static activity before building the provider, because later show calls post to that
     * activity.
     */
    public static void init(Activity activity) {
        AdManager.activity = activity;
        provider = BaseAdProvider.getProviderByAdType(AdConfig.currentUsingAdType(), activity);

        provider.init(activity);
        provider.initIntersitial();
    }

    public static void show() {
        AdManager shared = AdManager.shared();

        // only every interval-th call shows an ad
        shared.setI_ad_show_countTimes(shared.getI_ad_show_countTimes() + 1);
        // With interval 3, the first three calls set the counter to 1, 2 and 3, and only the third
        // posts a display. The interval must not be zero, since a remainder by zero throws
        // ArithmeticException.
        if(shared.getI_ad_show_countTimes()%shared.getI_ad_show_interval() == 0){
            activity.runOnUiThread(new InterstitialDisplayRunnable(shared));
        }
    }

    // 无视打点次数要求，立即展示广告
    public static void showRightNow() {
        AdManager shared = AdManager.shared();
        activity.runOnUiThread(new InterstitialDisplayRunnable(shared));
    }
    // 延迟推送
    public static void showAfterDelay(int i_ad_show_delay_time){
        activity.runOnUiThread(new IntervalTimerRunnable(i_ad_show_delay_time));
    }
    public static void showAfterRandomDelay(int delayTime){
        AdManager shared = AdManager.shared();

        // delayTime is in seconds and the result in milliseconds, drawn uniformly from 0 up to
        // delayTime*1000. For delayTime 5, a draw of 0.5 gives 2500.
        final int randomDelayTime = (int)(Math.random()*delayTime*1000.0);
        activity.runOnUiThread(new DelayedStarter(randomDelayTime, shared));

    }

    /**
     * Shows the ad only if the provider reports it loaded; otherwise the call does nothing and
     * does not retry.
     */
    final void displayInterstialAd(){
        if (provider.isIntersitialLoaded()) {
            provider.showIntersitial();
        }
    }

    public int getI_ad_show_interval() {
        return i_ad_show_interval;
    }

    public void setI_ad_show_interval(int i_ad_show_interval) {
        this.i_ad_show_interval = i_ad_show_interval;
    }

    public int getI_ad_show_countTimes() {
        return i_ad_show_countTimes;
    }

    public void setI_ad_show_countTimes(int i_ad_show_countTimes) {
        this.i_ad_show_countTimes = i_ad_show_countTimes;
    }
}
