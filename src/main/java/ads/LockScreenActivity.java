/*
 * Shows the lock_screen layout over the photo whose index PhotoSelectListener saved.
 */
package ads;

import android.app.Activity;
import android.os.Bundle;

import com.birthjoketill.declare.R;

/**
 * The lock screen: the chosen photo behind the clock, the operator name and the slide to unlock.
 */
public class LockScreenActivity extends Activity {
	// One per item of the photo array, in its order.
	private static final int[] PHOTOS = { R.drawable.photo1, R.drawable.photo2, R.drawable.photo3 };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lock_screen);
		// The preference file and key match PhotoSelectListener's; with nothing saved, the default
		// of 1 picks photo2.
		int photoChoice = this.getSharedPreferences(this.getPackageName() + "_PRE_SETTINGS",
				MODE_PRIVATE).getInt("key_select_photo", 1);
		// The stored index goes straight into PHOTOS, so it must be 0 to 2.
		this.findViewById(android.R.id.content).setBackgroundResource(PHOTOS[photoChoice]);
	}
}
