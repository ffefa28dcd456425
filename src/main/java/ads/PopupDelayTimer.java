package ads;

import android.os.CountDownTimer;

/**
 * Counts down n milliseconds, ticking every n2. Ticks are ignored; only the finish matters.
 */
class PopupDelayTimer extends CountDownTimer {
    final IntervalTimerRunnable intervalRunnable;
    private final AdManager adManager;

    PopupDelayTimer(final IntervalTimerRunnable intervalRunnable, final long n, final long n2, final AdManager adManager) {
        super(n, n2);
        this.intervalRunnable = intervalRunnable;
        this.adManager = adManager;
    }

    @Override
    public void onFinish() {
        // Runs the popup on the activity's UI thread, because the timer callback may arrive
        // elsewhere.
        AdManager.activity.runOnUiThread(new InterstitialDisplayRunnable(this.adManager));
    }

    @Override
    public void onTick(final long n) {
    }
}
