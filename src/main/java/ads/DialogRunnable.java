/*
 * Builds and shows an alert with the promotion title, the package name itself as the message, and
 * a positive button; it reads RateManager.mActivity and mPackName when run, so both must be set
 * first.
 */
package ads;

import android.app.AlertDialog;

import com.birthjoketill.declare.R;

/**
 * Offers the promoted package of RateManager.mPackName; runs on the UI thread.
 */
class DialogRunnable implements Runnable {
    final RemoteConfigFetcher fetcher;

    DialogRunnable(final RemoteConfigFetcher fetcher) {
        super();
        this.fetcher = fetcher;
    }

    @Override
    public void run() {
        new AlertDialog.Builder(RateManager.mActivity).setTitle(R.string.promo_title)
                .setMessage(RateManager.mPackName)
                .setPositiveButton(R.string.promo_button, new DialogDismissListener())
                .show();
    }
}
