/*
 * Runnable that, when run, calls displayInterstialAd on the AdManager passed to its constructor.
 */
package ads;

class InterstitialShowRunnable2 implements Runnable {
    final DelayTimer delayTimer;
    private final AdManager adManager;

    InterstitialShowRunnable2(final DelayTimer delayTimer, final AdManager adManager) {
        super();
        this.delayTimer = delayTimer;
        this.adManager = adManager;
    }

    @Override
    public void run() {
        this.adManager.displayInterstialAd();
    }
}
