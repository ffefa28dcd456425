/*
 * Dialog click listener that keeps a reference to the settings activity; its click handler does
 * nothing.
 */
package ads;

import android.content.DialogInterface;

final class ConfirmDialogListener implements DialogInterface.OnClickListener {
	final SettingsActivity owner;

	ConfirmDialogListener(SettingsActivity owner) {
		this.owner = owner;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
	}
}
