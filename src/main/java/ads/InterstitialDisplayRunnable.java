/*
 * Defers AdManager.displayInterstialAd until run, so the call can be posted to another thread's
 * queue.
 */
package ads;

class InterstitialDisplayRunnable implements Runnable {
    private final AdManager adManager;

    InterstitialDisplayRunnable(final AdManager adManager) {
        super();
        this.adManager = adManager;
    }

    @Override
    public void run() {
        this.adManager.displayInterstialAd();
    }
}
