/*
 * One dialog for rating or leaving, held in static state: init must run before show, and so must
 * RateManager.setActicity, because evaluateGame starts the market activity through RateManager's
 * activity.
 */
package ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.birthjoketill.declare.R;

/**
 * Asks to rate the app: rating opens its market page, leaving finishes the activity.
 */
public class RateHelper implements DialogInterface.OnClickListener {
    private static Activity activity;

    public static void init(Activity activity) {
        RateHelper.activity = activity;
    }

    public static void show() {
        // A single listener serves both buttons, and onClick tells them apart by which.
        RateHelper listener = new RateHelper();
        new AlertDialog.Builder(activity).setTitle(R.string.rate_title)
                .setMessage(R.string.rate_message)
                .setPositiveButton(R.string.rate_button, listener)
                .setNegativeButton(R.string.exit_button, listener)
                .show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            RateManager.evaluateGame(activity.getPackageName());
        } else {
            // Any answer other than the positive button, here the exit button, finishes the
            // activity.
            activity.finish();
        }
    }
}
