/*
 * Process-wide singleton that subscribes a signal-strength listener to the telephony service
 * between start and stop, and exposes the network operator name. The listening flag makes repeated
 * start or stop calls do nothing. stop also clears the callback, so it must be set again after a
 * restart.
 */
package ads;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

public final class PhoneStateMonitor {
	private boolean listening = false;
	private TelephonyManager telephony;
	private PhoneStateListener phoneListener;
	private static PhoneStateMonitor instance;
	SignalStrengthCallback listener;
	
	{
		this.phoneListener = new SignalStrengthListener(this);
	}
	
	/**
	 * Synchronized so that concurrent first calls build only one instance.
	 */
	public static synchronized PhoneStateMonitor getInstance() {
		if (instance == null) instance = new PhoneStateMonitor();
		return instance;
	}
	
	public final void start(Context context) {
		if (!listening) {
			telephony = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
			telephony.listen(this.phoneListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
			this.listening = true;
		}
	}
	
	public final void setListener(SignalStrengthCallback listener) {
		this.listener = listener;
	}
	
	public final void stop() {
		if (this.listening) {
			telephony.listen(this.phoneListener, PhoneStateListener.LISTEN_NONE);
			this.listener = null;
			this.listening = false;
		}
	}
	
	public final String getOperatorName() {
		// Returns an empty string until start has obtained the TelephonyManager.
		return this.telephony != null ? this.telephony.getNetworkOperatorName() : "";
	}
}
