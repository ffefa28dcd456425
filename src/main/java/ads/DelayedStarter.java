/*
 * Carries the delay and the AdManager to the thread that runs it; each run builds and starts a new
 * DelayTimer from them, itself and 1000L.
 */
package ads;

/**
 * Starts a DelayTimer of the given milliseconds; run it on the UI thread, where the timer's
 * looper is.
 */
class DelayedStarter implements Runnable {
    private final int delayMillis;
    private final AdManager adManager;

    DelayedStarter(final int delayMillis, final AdManager adManager) {
        super();
        this.delayMillis = delayMillis;
        this.adManager = adManager;
    }

    @Override
    public void run() {
        new DelayTimer(this, this.delayMillis, 1000L, this.adManager).start();
    }
}
