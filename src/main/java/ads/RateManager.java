/*
 * Holds the promotion state statically: setActicity keeps the activity and reads the config URL,
 * onResume starts a RemoteConfigFetcher thread on every interval-th call, and mPackName is what
 * DialogRunnable shows. Every method here depends on setActicity having run.
 */
package ads;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.birthjoketill.declare.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Remote-config promotion: the server at mUrlPath names a package, which the dialog of
 * DialogRunnable offers on the market.
 */
public class RateManager {
    static Activity mActivity;
    static String mUrlPath;
    static String mPackName;
    private static int resumeCount = 0;

    public static void setActicity(Activity activity) {
        mActivity = activity;
        mUrlPath = activity.getString(R.string.remote_config_url);
    }

    /**
     * Fetches the remote config on every interval-th call, off the main thread.
     */
    public static void onResume(int interval) {
        resumeCount++;
        // interval must be nonzero, or the remainder throws ArithmeticException; with 3, the 3rd,
        // 6th and 9th calls fetch.
        if (resumeCount % interval == 0) {
            new Thread(new RemoteConfigFetcher()).start();
        }
    }

    static String inputStream2String(InputStream inputStream) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
        StringBuilder builder = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            // readLine strips line ends and they are not added back, so "a\nb\n" becomes "ab", and
            // a trailing newline after a served package name disappears.
            builder.append(line);
        }
        return builder.toString();
    }

    // Opens the package's page in the market app.
    static void evaluateGame(String packName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packName));
        mActivity.startActivity(intent);
    }
}
