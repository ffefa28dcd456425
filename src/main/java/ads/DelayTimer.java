/*
 * Countdown timer that does nothing on each tick. When it finishes, it posts an
 * interstitial-showing runnable on the activity stored by AdManager.
 */
package ads;

import android.os.CountDownTimer;

class DelayTimer extends CountDownTimer {
	final DelayedStarter parent;
	private final AdManager adManager;

	DelayTimer(DelayedStarter parent, long millisInFuture,
			long countDownInterval, AdManager adManager) {
		super(millisInFuture, countDownInterval);

		this.parent = parent;
		this.adManager = adManager;
	}

	@Override
	public void onTick(long millisUntilFinished) {

	}

	@Override
	public void onFinish() {
		// AdManager.activity is static and set only in AdManager.init, so init must have run.
		AdManager.activity.runOnUiThread(new InterstitialShowRunnable2(this, adManager));
	}
}
