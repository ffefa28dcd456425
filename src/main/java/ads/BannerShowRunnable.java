/*
 * Runs on the UI thread once the banner has loaded. It shows the banner and sets isBannerShowing
 * only if BannerManager.isBannerNeedShow is still true at that moment.
 */
package ads;

class BannerShowRunnable implements Runnable {
    final BannerLoadWaiter bannerLoadWaiter;

    BannerShowRunnable(final BannerLoadWaiter bannerLoadWaiter) {
        super();
        this.bannerLoadWaiter = bannerLoadWaiter;
    }

    @Override
    public void run() {
        if (BannerManager.isBannerNeedShow) {
            BannerManager.showingProvider.showBanner();
            BannerManager.isBannerShowing = true;
        }
    }
}
