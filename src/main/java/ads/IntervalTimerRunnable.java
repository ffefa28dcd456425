/*
 * Converts seconds to long milliseconds, so 2 gives 2000 and int never overflows, then starts a
 * new PopupDelayTimer for the shared AdManager.
 */
package ads;

/**
 * Starts a PopupDelayTimer of the given seconds; run it on the UI thread, where the timer's
 * looper is.
 */
class IntervalTimerRunnable implements Runnable {
    private final int seconds;

    IntervalTimerRunnable(final int seconds) {
        super();
        this.seconds = seconds;
    }

    @Override
    public void run() {
        new PopupDelayTimer(this, this.seconds * 1000L, 1000L, AdManager.shared()).start();
    }
}
