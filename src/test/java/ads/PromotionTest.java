/*
 * Serves the promotion config from a local HTTP server at the host, port and path of the app's
 * remote_config_url, launches the settings screen and looks for the promotion dialog. A latch
 * counts down once the server has answered, so a test can wait for the fetch. The dialog is then
 * polled for while the main looper is idled, since it is posted there.
 */
package ads;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Looper;

import com.birthjoketill.declare.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The remote-config promotion, with a server at the app's own setting, as stubs/remote-config is served.
 */
@RunWith(RobolectricTestRunner.class)
public class PromotionTest {
    private HttpServer server;
    private final CountDownLatch served = new CountDownLatch(1);

    private void serve(String body) throws Exception {
        Uri url = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.remote_config_url));
        // Binding to the URL's own host and port means the app's setting needs no change; a
        // backlog of 0 leaves the system default.
        server = HttpServer.create(new InetSocketAddress(url.getHost(), url.getPort()), 0);
        server.createContext(url.getPath(), exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The length is the byte count of the UTF-8 body, not the number of characters.
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
            served.countDown();
        });
        server.start();
    }

    @After
    public void stop() {
        if (server != null) {
            // Freeing the port lets the next test bind it again.
            server.stop(0);
        }
    }

    // Starts the settings screen and waits for the fetch to be answered and handled.
    private AlertDialog promotionAfterLaunch(boolean answered) throws Exception {
        SettingsActivity activity = SettingsActivityTest.launch();
        if (answered) {
            // Only when a server runs: wait up to 5 s for the request to be answered.
            assertTrue(served.await(5, TimeUnit.SECONDS));
        }
        String title = activity.getString(R.string.promo_title);
        // Then up to 50 rounds of 20 ms, about 1 s, idling the main looper each time so that a
        // posted dialog appears.
        for (int i = 0; i < 50 && SettingsActivityTest.shownDialog(title) == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return SettingsActivityTest.shownDialog(title);
    }

    @Test
    public void servedPackageIsOfferedOnTheMarket() throws Exception {
        String packName = new String(Files.readAllBytes(Paths.get("stubs/remote-config/promo")),
                StandardCharsets.UTF_8).trim();
        // The line reader drops the trailing newline, so the offered package matches the file's
        // trimmed text.
        serve(packName + "\n");
        AlertDialog dialog = promotionAfterLaunch(true);
        assertNotNull(dialog);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=" + packName, shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getDataString());
    }

    @Test
    public void zeroInstalledPackageOrNoServerOffersNothing() throws Exception {
        // The answer "0" is served, and no dialog follows.
        serve("0");
        assertNull(promotionAfterLaunch(true));
        // With the server stopped and cleared, the fetch fails, the latch is not awaited, and
        // still no dialog shows.
        stop();
        server = null;
        assertNull(promotionAfterLaunch(false));
    }

    @Test
    public void installedPackageIsNotOffered() throws Exception {
        // The app's own package is installed, so it is not offered.
        serve(RuntimeEnvironment.getApplication().getPackageName());
        assertNull(promotionAfterLaunch(true));
    }
}
