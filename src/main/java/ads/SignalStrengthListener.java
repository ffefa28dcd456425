/*
 * The callback is read from the monitor on every change, so it can be set or cleared after
 * registration; while it is null, changes are dropped.
 */
package ads;

import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;

/**
 * Hands signal changes to the monitor's callback, if one is set.
 */
final class SignalStrengthListener extends PhoneStateListener {
	final PhoneStateMonitor monitor;

	SignalStrengthListener(PhoneStateMonitor monitor) {
		this.monitor = monitor;
	}

	@Override
	public final void onSignalStrengthsChanged(SignalStrength signalStrength) {
		if (this.monitor.listener != null) {
			this.monitor.listener.onSignalStrengthChanged(signalStrength);
		}
	}
}
