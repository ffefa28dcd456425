/*
 * Runs KeyguardService under Robolectric and checks its effect on the system keyguard and on
 * screen broadcasts. The shadow app records started services and activities instead of running
 * them. The helper therefore delivers each recorded command to the service by hand and reads which
 * activity, if any, it started.
 */
package ads;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class KeyguardServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private KeyguardManager keyguard;

    @Before
    public void keyguardShowing() {
        // Makes the keyguard manager report restricted input mode, so the service sees the system
        // keyguard as showing.
        keyguard = (KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE);
        shadowOf(keyguard).setInRestrictedInputMode(true);
    }

    private boolean systemKeyguardEnabled() {
        // Checks the keyguard lock's enabled state through its shadow; the tests expect false once
        // the service has started and true after it gives the keyguard back.
        return shadowOf(keyguard.newKeyguardLock("test")).isEnabled();
    }

    private void setEnabled(boolean enabled) {
        // Writes key_enable into the same preferences file that the lock screen reads its photo
        // from.
        app.getSharedPreferences(app.getPackageName() + "_PRE_SETTINGS", Context.MODE_PRIVATE).edit()
                .putBoolean("key_enable", enabled).commit();
    }

    // Sends a screen broadcast and delivers the service command it causes, as the system does.
    private Intent screenOffOpens(ServiceController<KeyguardService> controller) {
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        Intent command = shadowOf(app).getNextStartedService();
        // No command means the receiver did nothing, for example once the service is destroyed;
        // otherwise the command must carry open_lock and is delivered as start id 1.
        if (command != null) {
            assertTrue(command.hasExtra("open_lock"));
            controller.withIntent(command).startCommand(0, 1);
        }
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void screenOffOpensTheLockScreenUntilDestroyed() {
        ServiceController<KeyguardService> controller = Robolectric.buildService(KeyguardService.class).create();
        assertFalse(systemKeyguardEnabled());
        assertEquals(LockScreenActivity.class.getName(), screenOffOpens(controller).getComponent().getClassName());

        controller.destroy();
        assertNull(screenOffOpens(controller));
    }

    @Test
    public void disabledLockScreenGivesBackTheSystemKeyguard() {
        ServiceController<KeyguardService> controller = Robolectric.buildService(KeyguardService.class).create();
        setEnabled(false);
        // Screen on makes the service read the setting again and give the system keyguard back.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(systemKeyguardEnabled());
        assertNull(screenOffOpens(controller));
    }

    @Test
    public void callKeepsTheLockScreenClosed() {
        ServiceController<KeyguardService> controller = Robolectric.buildService(KeyguardService.class).create();
        TelephonyManager telephony = (TelephonyManager) controller.get().getSystemService(Context.TELEPHONY_SERVICE);
        // A ringing phone keeps screen off from opening the lock screen.
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertNull(screenOffOpens(controller));
    }
}
