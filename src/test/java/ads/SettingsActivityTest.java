/*
 * Robolectric tests that drive SettingsActivity as a user would. Each test starts it through the
 * package's launch intent, taps preference rows or dialog buttons, and idles the main looper. It
 * then checks the stored preferences, the dialogs shown and the intents started. Every helper that
 * clicks also drains the looper, so posted work such as ad loads and dialog dismissals has run
 * before the assertions read state.
 */
package ads;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.Preference;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.birthjoketill.declare.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    /**
     * Starting from the launcher intent also proves that the manifest makes SettingsActivity the
     * launch entry. The idle after setup lets work posted during creation run, such as ad loads.
     */
    static SettingsActivity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    // Clicks the preference's row as a user taps it.
    static void clickRow(SettingsActivity activity, String key) {
        ListView list = activity.getListView();
        ListAdapter rows = list.getAdapter();
        for (int i = 0; i < rows.getCount(); i++) {
            if (key.equals(((Preference) rows.getItem(i)).getKey())) {
                // Every row whose key matches is clicked, with its position passed as both
                // position and id. A key that matches no row clicks nothing and only fails at
                // later assertions.
                list.performItemClick(rows.getView(i, null, list), i, i);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    // The newest dialog shown with this title, or null.
    static AlertDialog shownDialog(CharSequence title) {
        AlertDialog found = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Dialogs come back in the order they were shown, so a later match overwrites an
            // earlier one. The isShowing check skips dialogs that were already dismissed.
            if (dialog instanceof AlertDialog && dialog.isShowing()
                    && title.equals(((ShadowAlertDialog) shadowOf(dialog)).getTitle())) {
                found = (AlertDialog) dialog;
            }
        }
        return found;
    }

    /**
     * Reads the raw stored value from the file named after the package plus _PRE_SETTINGS. It
     * gives null for a key that was never written, and the negative-button test relies on that.
     */
    static Object lockSetting(Context context, String key) {
        return context.getSharedPreferences(context.getPackageName() + "_PRE_SETTINGS", Context.MODE_PRIVATE)
                .getAll().get(key);
    }

    @Test
    public void opensFromLauncherWithItsPreferences() {
        SettingsActivity activity = launch();
        ListAdapter rows = activity.getListView().getAdapter();
        List<String> keys = new ArrayList<String>();
        for (int i = 0; i < rows.getCount(); i++) {
            keys.add(((Preference) rows.getItem(i)).getKey());
        }
        // The adapter lists rows in screen order, so the order of these keys matters too.
        assertEquals(List.of("key_enable", "key_select_photo", "key_preview"), keys);
        // Launching the activity is expected to start KeyguardService with no click.
        assertEquals(KeyguardService.class.getName(),
                shadowOf(activity).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void enableRowStoresWhatKeyguardServiceReads() {
        SettingsActivity activity = launch();
        KeyguardService service = Robolectric.buildService(KeyguardService.class).create().get();
        clickRow(activity, "key_enable");
        // The first click stores false, so the row starts checked, and the second click stores
        // true again.
        assertEquals(false, lockSetting(activity, "key_enable"));
        // isLockEnabled is called by name through reflection and must agree with the stored value
        // after each click.
        assertFalse((Boolean) ReflectionHelpers.callInstanceMethod(service, "isLockEnabled"));
        clickRow(activity, "key_enable");
        assertEquals(true, lockSetting(activity, "key_enable"));
        assertTrue((Boolean) ReflectionHelpers.callInstanceMethod(service, "isLockEnabled"));
    }

    @Test
    public void selectPhotoStoresTheChoiceThatTheLockScreenShows() {
        SettingsActivity activity = launch();
        clickRow(activity, "key_select_photo");
        AlertDialog dialog = shownDialog(activity.getString(R.string.pwrzxsqfjn));
        // Three photos are offered, and position 1 is checked while no choice has been stored.
        assertEquals(3, dialog.getListView().getCount());
        assertEquals(1, dialog.getListView().getCheckedItemPosition());

        ((ShadowAlertDialog) shadowOf(dialog)).clickOnItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        // Picking position 2 stores the integer 2 and closes the dialog.
        assertEquals(2, lockSetting(activity, "key_select_photo"));
        assertFalse(dialog.isShowing());

        // A new lock screen reads the stored index, so 2 must give photo3 as its content
        // background.
        LockScreenActivity lock = Robolectric.buildActivity(LockScreenActivity.class).setup().get();
        assertEquals(R.drawable.photo3, shadowOf(lock.findViewById(android.R.id.content).getBackground())
                .getCreatedFromResId());
    }

    @Test
    public void negativeButtonLeavesTheChoice() {
        SettingsActivity activity = launch();
        clickRow(activity, "key_select_photo");
        AlertDialog dialog = shownDialog(activity.getString(R.string.pwrzxsqfjn));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // The negative button closes the dialog without writing the key, so the value stays null,
        // not the shown default 1.
        assertEquals(null, lockSetting(activity, "key_select_photo"));
    }

    @Test
    public void previewOpensTheLockScreen() {
        SettingsActivity activity = launch();
        clickRow(activity, "key_preview");
        assertEquals(LockScreenActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backAsksToRateAndRatingOpensTheMarketPage() {
        SettingsActivity activity = launch();
        activity.onBackPressed();
        // Back does not finish at once but shows the rating dialog. Its positive button opens the
        // store page for the package and keeps the activity alive, and its negative button
        // finishes it.
        shownDialog(activity.getString(R.string.rate_title)).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=com.birthjoketill.declare", market.getDataString());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        shownDialog(activity.getString(R.string.rate_title)).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void everyThirdPreferenceClickShowsAnInterstitial() {
        SettingsActivity activity = launch();
        // Resetting the shared AdManager counter makes the count start at zero, whatever launches
        // or earlier tests left in it. Clicks one and two leave the latest dialog as it was. Click
        // three shows the interstitial dialog titled Ad, which needs the ad to have loaded during
        // launch's idle.
        AdManager.shared().setI_ad_show_countTimes(0);
        Dialog before = ShadowDialog.getLatestDialog();
        clickRow(activity, "key_preview");
        clickRow(activity, "key_preview");
        assertSame(before, ShadowDialog.getLatestDialog());
        clickRow(activity, "key_preview");
        assertNotSame(before, ShadowDialog.getLatestDialog());
        assertEquals("Ad", ((ShadowAlertDialog) shadowOf(ShadowDialog.getLatestDialog())).getTitle());
    }
}
