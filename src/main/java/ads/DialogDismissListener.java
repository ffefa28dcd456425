/*
 * Dialog button handler that dismisses the dialog, then calls RateManager.evaluateGame with the
 * stored package name.
 */
package ads;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(final DialogInterface dialogInterface, final int which) {
        dialogInterface.dismiss();
        RateManager.evaluateGame(RateManager.mPackName);
    }
}
