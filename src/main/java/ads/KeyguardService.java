/*
 * Long-running service that controls the system keyguard according to the key_enable preference
 * and can open the lock screen activity. onCreate registers a screen on/off receiver, creates the
 * static keyguard lock and applies updateLockState. An open_lock extra on a start command leads to
 * showLockScreenIfIdle. disableLock and enableLock do nothing until the first onCreate has created
 * the lock.
 */
package ads;

import android.app.KeyguardManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.telephony.TelephonyManager;

public class KeyguardService extends Service {
	private ScreenReceiver screenReceiver;
	/**
	 * Static so the static helpers can reach it; it stays null until onCreate runs.
	 */
	private static KeyguardManager.KeyguardLock keyguardLock;
	
	private TelephonyManager telephony;

	public static void disableLock() {
		if (keyguardLock != null)
			keyguardLock.disableKeyguard();
	}

	public static void enableLock() {
		if (keyguardLock != null)
			keyguardLock.reenableKeyguard();
	}
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Register the screen off and screen on events
		this.screenReceiver = new ScreenReceiver(this);
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
		intentFilter.addAction(Intent.ACTION_SCREEN_ON);
		this.registerReceiver(this.screenReceiver, intentFilter);

		KeyguardManager keyguardManager = (KeyguardManager) this
				.getSystemService(Context.KEYGUARD_SERVICE);
		keyguardLock = keyguardManager.newKeyguardLock("LockScreen"); //$NON-NLS-1$

		this.telephony = (TelephonyManager)this.getSystemService(Context.TELEPHONY_SERVICE);
		this.updateLockState();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		this.unregisterReceiver(this.screenReceiver);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (intent != null) {
			if (intent.hasExtra("open_lock")) {
				this.showLockScreenIfIdle();
			}
		}
		// START_STICKY lets the system recreate the service after it is killed, possibly with a
		// null intent, which the check above allows for.
		return START_STICKY;
	}
	
	/**
	 * When the preference is on and the keyguard is showing, this disables it. When the preference
	 * is off and the keyguard is showing, it re-enables it. If the keyguard is not showing,
	 * nothing changes.
	 */
	final void updateLockState() {
		KeyguardManager keyguardManager = (KeyguardManager) this
				.getSystemService(Context.KEYGUARD_SERVICE);
		if (this.isLockEnabled()) {
			boolean keyguardActive = keyguardManager
					.inKeyguardRestrictedInputMode();
			if (keyguardActive) {
				// Keyguard is showing, so disable it
				KeyguardService.disableLock();
			}
		} else {
			boolean keyguardActive = keyguardManager
					.inKeyguardRestrictedInputMode();
			if (keyguardActive) {
				KeyguardService.enableLock();
			}
		}
	}

	final void showLockScreenIfIdle() {
		if (this.isLockEnabled()) {
			// Skips the launch while the phone is ringing or in a call.
			if (this.telephony.getCallState() == TelephonyManager.CALL_STATE_IDLE) {
				Intent lockScreenIntent = new Intent();
				lockScreenIntent.setClass(this, LockScreenActivity.class);
				// NEW_TASK is needed to start an activity from a service context.
				lockScreenIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(lockScreenIntent);
			}
		}
	}
	
	/**
	 * Reads the private file that SettingsActivity writes; a missing key counts as enabled.
	 */
	private boolean isLockEnabled() {
		SharedPreferences prefs = this.getSharedPreferences(this.getPackageName()
				+ "_PRE_SETTINGS", MODE_PRIVATE);
		return prefs.getBoolean("key_enable", true);
	}
}
