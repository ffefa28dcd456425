/*
 * Screen off goes through a service start command rather than opening an activity here; the tests
 * deliver that command and see no lock screen while a call rings.
 */
package ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Screen off opens the lock screen through the service's "open_lock" command; screen on applies
 * the keyguard state again.
 */
final class ScreenReceiver extends BroadcastReceiver {
	final KeyguardService service;

	ScreenReceiver(KeyguardService service) {
		this.service = service;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
			Intent openLock = new Intent(this.service, KeyguardService.class);
			openLock.putExtra("open_lock", true);
			this.service.startService(openLock);
		} else if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
			this.service.updateLockState();
		}
	}
}
