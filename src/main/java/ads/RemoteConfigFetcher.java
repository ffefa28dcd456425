/*
 * Runnable that downloads a package name from RateManager's URL. If the reply is not 0 and
 * PackageChecker.checkAPP returns false, it stores the name in RateManager and posts a dialog to
 * RateManager's activity.
 */
package ads;

import android.util.Log;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

class RemoteConfigFetcher implements Runnable {

    @Override
    public void run() {
        // This does blocking network I/O, so run must be called off the main thread. Any exception
        // is only printed, and no dialog appears.
        try {
            URL url = new URL(RateManager.mUrlPath);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.connect();
            InputStream inputStream = connection.getInputStream();
            String packName = RateManager.inputStream2String(inputStream);
            inputStream.close();
            connection.disconnect();

            Log.v("devlog", "" + packName);

            // A reply of exactly 0 suppresses the dialog.
            if (!packName.equals("0") && !PackageChecker.checkAPP(packName)) {
                RateManager.mPackName = packName;
                RateManager.mActivity.runOnUiThread(new DialogRunnable(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
