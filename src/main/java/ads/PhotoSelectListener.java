/*
 * Saves the tapped item's index on the SettingsActivity and under key_select_photo, then dismisses
 * the dialog.
 */
package ads;

import android.content.DialogInterface;
import android.content.SharedPreferences;

/**
 * Stores the chosen photo where LockScreenActivity reads it, then closes the dialog.
 */
final class PhotoSelectListener implements DialogInterface.OnClickListener {
	final SettingsActivity owner;

	PhotoSelectListener(SettingsActivity owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		this.owner.photoChoice = which;
		SharedPreferences.Editor editor = this.owner.newPrefsEditor();
		editor.putInt("key_select_photo", which);
		// commit writes synchronously, so the choice is stored before the dialog closes.
		editor.commit();
		dialog.dismiss();
	}
}
