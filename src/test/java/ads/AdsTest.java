/*
 * Drives the settings activity under Robolectric and checks the banner and AdManager's
 * interstitial entry points through views and the latest dialog. BannerLoadWaiter runs on its own
 * thread and posts to the main looper, which the tests must idle by hand. Interstitials appear as
 * dialogs, so each check compares the latest dialog before and after a call.
 */
package ads;

import android.app.Dialog;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Banner and interstitials as the settings screen sets them up, on the ad stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private static AdView banner(SettingsActivity activity) {
        // Finds the first AdView anywhere under the decor view.
        return LockScreenTest.find(activity.getWindow().getDecorView(), AdView.class);
    }

    // Lets BannerLoadWaiter, on its own thread, see the loaded banner and post the show.
    private static void waitForBanner(SettingsActivity activity) throws InterruptedException {
        // Up to 30 rounds of 100 ms, about 3 s: the sleep gives the waiter's thread time, and
        // idling the main looper runs whatever it posted.
        for (int i = 0; i < 30 && banner(activity).getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    // A waiter left by an earlier test's screen would show this test's banner: let each end first.
    private static void awaitEarlierWaiters() throws InterruptedException {
        // Scans every live thread's stack for a BannerLoadWaiter frame and joins that thread, then
        // idles so their posted shows run now rather than during this test.
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            for (StackTraceElement frame : thread.getValue()) {
                if (frame.getClassName().equals(BannerLoadWaiter.class.getName())) {
                    thread.getKey().join();
                }
            }
        }
        idle(0);
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void bannerAtTheBottomShowsOnceLoaded() throws Exception {
        awaitEarlierWaiters();
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).create();
        SettingsActivity activity = controller.get();
        // Only the vertical bits of the parent's gravity are compared, so any horizontal setting
        // is ignored.
        assertEquals(Gravity.BOTTOM,
                ((LinearLayout) banner(activity).getParent()).getGravity() & Gravity.VERTICAL_GRAVITY_MASK);
        assertEquals(View.INVISIBLE, banner(activity).getVisibility());
        controller.start().resume().visible();
        waitForBanner(activity);
        assertEquals(View.VISIBLE, banner(activity).getVisibility());
        assertTrue(BannerManager.isBannerShowing);
    }

    @Test
    public void bannerNoLongerWantedStaysHidden() throws Exception {
        awaitEarlierWaiters();
        SettingsActivity activity = SettingsActivityTest.launch();
        waitForBanner(activity);
        // Hides the banner and clears the wish to show it, then runs a fresh waiter to its end;
        // idling afterwards runs anything it posted, and the banner must still be hidden.
        BannerManager.showingProvider.hideBanner();
        BannerManager.isBannerNeedShow = false;
        Thread waiter = new Thread(new BannerLoadWaiter(activity));
        waiter.start();
        waiter.join();
        idle(0);
        assertEquals(View.INVISIBLE, banner(activity).getVisibility());
    }

    @Test
    public void interstitialShowsWhenLoadedAndIsReloadedAfterClose() {
        SettingsActivityTest.launch();
        Dialog before = ShadowDialog.getLatestDialog();
        // The first call shows an interstitial dialog; a second call while it is still open leaves
        // the same dialog as the latest.
        AdManager.showRightNow();
        idle(0);
        Dialog shown = ShadowDialog.getLatestDialog();
        assertNotSame(before, shown);
        AdManager.showRightNow();
        idle(0);
        assertSame(shown, ShadowDialog.getLatestDialog());

        // Dismissing lets a new interstitial be loaded, so the next call shows a different dialog.
        shown.dismiss();
        idle(0);
        AdManager.showRightNow();
        idle(0);
        assertNotSame(shown, ShadowDialog.getLatestDialog());
    }

    @Test
    public void delayedShowsWaitForTheirTimers() {
        SettingsActivityTest.launch();
        Dialog before = ShadowDialog.getLatestDialog();
        AdManager.showAfterDelay(2);
        // Nothing by 1900 ms and a dialog by 2100 ms: showAfterDelay takes seconds.
        idle(1900);
        assertSame(before, ShadowDialog.getLatestDialog());
        idle(200);
        Dialog delayed = ShadowDialog.getLatestDialog();
        assertNotSame(before, delayed);

        delayed.dismiss();
        // The random delay for 1 is at most 1000 ms, because a new dialog is there by then.
        AdManager.showAfterRandomDelay(1);
        idle(1000);
        assertNotSame(delayed, ShadowDialog.getLatestDialog());
    }

    @Test
    public void delayAdShowsASeparateAdOnceLoaded() {
        SettingsActivityTest.launch();
        // Reads AdManager's private static provider reflectively; its interstitial is loaded both
        // before and after showDelayAd puts up a dialog, so the delayed ad doesn't use it.
        AdProvider provider = ReflectionHelpers.getStaticField(AdManager.class, "provider");
        assertTrue(provider.isIntersitialLoaded());
        Dialog before = ShadowDialog.getLatestDialog();
        AdManager.showDelayAd();
        idle(0);
        assertNotSame(before, ShadowDialog.getLatestDialog());
        assertTrue(provider.isIntersitialLoaded());
    }
}
