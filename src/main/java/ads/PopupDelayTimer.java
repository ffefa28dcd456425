/*
 * When the countdown ends, hands an InterstitialDisplayRunnable for the stored AdManager to the UI
 * thread of AdManager's static activity.
 */
package ads;

import android.os.CountDownTimer;

/**
 * Counts down millisInFuture milliseconds, ticking every countDownInterval. Ticks are ignored;
 * only the finish matters.
 */
class PopupDelayTimer extends CountDownTimer {
    final IntervalTimerRunnable intervalRunnable;
    private final AdManager adManager;

    PopupDelayTimer(final IntervalTimerRunnable intervalRunnable, final long millisInFuture,
            final long countDownInterval, final AdManager adManager) {
        super(millisInFuture, countDownInterval);
        this.intervalRunnable = intervalRunnable;
        this.adManager = adManager;
    }

    @Override
    public void onFinish() {
        // Goes through runOnUiThread so the ad is shown on the UI thread whichever thread delivers
        // onFinish.
        AdManager.activity.runOnUiThread(new InterstitialDisplayRunnable(this.adManager));
    }

    @Override
    public void onTick(final long millisUntilFinished) {
    }
}
