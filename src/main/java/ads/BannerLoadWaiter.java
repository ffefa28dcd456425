/*
 * Background task that polls BannerManager.showingProvider until it reports a loaded banner, then
 * posts a BannerShowRunnable to the activity's UI thread.
 */
package ads;

import android.app.Activity;

class BannerLoadWaiter implements Runnable {
    private final Activity activity;

    BannerLoadWaiter(final Activity activity_) {
        super();
        this.activity = activity_;
    }

    @Override
    public void run() {
        int waits = 0;
        while (!BannerManager.showingProvider.isBannerLoaded()) {
            // waits counts failed checks: after 60 one-second sleeps, the 61st failed check
            // returns without posting, so it gives up after about a minute.
            if (waits++ >= 60) {
                return;
            }
            try {
                Thread.sleep(1000L);
            } catch (InterruptedException ex) {
                // An interrupt only prints a trace; the loop keeps polling.
                ex.printStackTrace();
            }
        }
        this.activity.runOnUiThread(new BannerShowRunnable(this));
    }
}
