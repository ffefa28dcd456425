package ads;

import android.content.Intent;
import android.os.Looper;
import android.preference.Preference;
import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    static SettingsActivity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void opensFromLauncherWithItsPreferences() {
        SettingsActivity activity = launch();
        ListAdapter rows = activity.getListView().getAdapter();
        List<String> keys = new ArrayList<String>();
        for (int i = 0; i < rows.getCount(); i++) {
            keys.add(((Preference) rows.getItem(i)).getKey());
        }
        assertEquals(List.of("key_enable", "key_select_photo", "key_preview"), keys);
        assertEquals(KeyguardService.class.getName(),
                shadowOf(activity).getNextStartedService().getComponent().getClassName());
    }
}
