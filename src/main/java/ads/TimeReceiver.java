/*
 * Each broadcast posts a new ShowAdTask, built on this receiver, to the ClockView's handler, so
 * the work runs on that handler's thread and not inside onReceive.
 */
package ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Refreshes the owning ClockView on its handler when the time, zone or locale changes.
 */
final class TimeReceiver extends BroadcastReceiver {
	final ClockView owner;

	TimeReceiver(ClockView owner) {
		this.owner = owner;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		this.owner.handler.post(new ShowAdTask(this));
	}
}
