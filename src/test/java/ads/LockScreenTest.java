/*
 * Launches LockScreenActivity under Robolectric and checks what it shows: the saved photo, the
 * clock, the operator name, the shimmer band and the unlocking pager. Native graphics mode makes
 * drawing produce real pixels, so the first test can also save a picture of the screen. Views are
 * found by type with find, which AdsTest shares.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.birthjoketill.declare.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Calendar;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LockScreenTest {
    /**
     * Depth-first search: it returns the view itself when it matches, otherwise the first match
     * among its children in order, or null when there is none.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void opensWithPhotoClockOperatorAndShimmer() throws Exception {
        // Lock screens of earlier tests were never detached: stop the process-wide monitor as that would.
        PhoneStateMonitor.getInstance().stop();
        Activity lock = Robolectric.buildActivity(LockScreenActivity.class).setup().get();
        View screen = lock.getWindow().getDecorView();
        // No photo has been saved, so the default index 1 gives photo2.
        assertEquals(R.drawable.photo2, shadowOf(lock.findViewById(android.R.id.content).getBackground())
                .getCreatedFromResId());
        // Two digits, a colon and two digits, as in 09:05.
        assertTrue(((TextView) lock.findViewById(R.id.fjkovthued)).getText().toString().matches("\\d\\d:\\d\\d"));
        assertTrue(((TextView) lock.findViewById(R.id.bjhkocyxfl)).getText().length() > 0);

        TelephonyManager telephony = (TelephonyManager) lock.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setNetworkOperatorName("Carrier");
        // Built reflectively through its no-argument constructor; the test reports a signal change
        // to get the operator name shown after idling.
        shadowOf(telephony).setSignalStrength(ReflectionHelpers.callConstructor(SignalStrength.class));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Carrier", ((TextView) lock.findViewById(R.id.yzayfkiweg)).getText().toString());

        AnimatedTextLayout shimmer = find(screen, AnimatedTextLayout.class);
        Spanned label = (Spanned) shimmer.label.getText();
        // The span start marks where the shimmer band begins; 100 ms later it has moved on by one
        // letter.
        int first = label.getSpanStart(label.getSpans(0, label.length(), ForegroundColorSpan.class)[0]);
        idle(100);
        label = (Spanned) shimmer.label.getText();
        assertEquals(first + 1, label.getSpanStart(label.getSpans(0, label.length(), ForegroundColorSpan.class)[0]));
        // The spans only colour letters, so the text is still the string resource.
        assertEquals(lock.getString(R.string.ehgnagqvwy), label.toString());

        // Draws the laid-out decor view into a bitmap and writes it to target/lock-screen.png for
        // a visual check.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/lock-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void detachStopsTheShimmer() {
        Activity lock = Robolectric.buildActivity(LockScreenActivity.class).setup().get();
        AnimatedTextLayout shimmer = find(lock.getWindow().getDecorView(), AnimatedTextLayout.class);
        ((ViewGroup) shimmer.getParent()).removeView(shimmer);
        // Removing the view above detached it and so dropped the pending shimmer; bandStart must
        // hold for the next second.
        int stopped = shimmer.bandStart;
        idle(1000);
        assertEquals(stopped, shimmer.bandStart);
    }

    @Test
    public void clockFollowsTimeBroadcastsAnd12Or24HourSetting() {
        TimeZone zone = TimeZone.getDefault();
        try {
            ShadowSettings.set24HourTimeFormat(true);
            Activity lock = Robolectric.buildActivity(LockScreenActivity.class).setup().get();
            TextView time = lock.findViewById(R.id.fjkovthued);
            // A zone where it is now 15 o'clock, so 12- and 24-hour text differ.
            int offset = Math.floorMod(15 - Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                    .get(Calendar.HOUR_OF_DAY) + 11, 24) - 11;
            // With the offset above, at 09 UTC the sum is 15 - 9 + 11 = 17, floorMod 24 keeps 17,
            // and minus 11 gives GMT+6, where it is 15:xx; at 20 UTC the same steps give GMT-5.
            // The result always lies between -11 and +12.
            TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", offset)));
            // The zone broadcast reaches the clock's TimeReceiver.
            lock.sendBroadcast(new Intent(Intent.ACTION_TIMEZONE_CHANGED));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(time.getText().toString(), time.getText().toString().startsWith("15:"));

            ShadowSettings.set24HourTimeFormat(false);
            // This change notice reaches the clock's SettingsObserver; in 12-hour form, 15 becomes
            // 03.
            lock.getContentResolver().notifyChange(Settings.System.getUriFor(Settings.System.TIME_12_24), null);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(time.getText().toString(), time.getText().toString().startsWith("03:"));
        } finally {
            // The default zone is JVM-wide, so it is restored for later tests.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void slidingToTheOtherPageUnlocks() {
        Activity lock = Robolectric.buildActivity(LockScreenActivity.class).setup().get();
        ViewPager pager = find(lock.getWindow().getDecorView(), ViewPager.class);
        assertEquals(2, pager.getAdapter().getCount());
        assertFalse(lock.isFinishing());
        // Selecting page 1 fires onPageSelected at once, which finishes the activity.
        pager.setCurrentItem(1);
        assertTrue(lock.isFinishing());
    }
}
