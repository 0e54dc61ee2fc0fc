/*
 * Robolectric tests for the content page's download button, run against a local HttpServer that
 * the JVM uses as its HTTP proxy, so the page's request for a mods.example URL lands on loopback
 * and is recorded in requested. openPage reaches the page the same way a user does, through a list
 * tap and its 3000 ms wait, so the page gets the list's real extras. The download's network call
 * runs off the main thread, so awaitDownload keeps idling the main looper until the button text
 * changes.
 */
package club.alvimex.sirenheadmod20formcpe_minecraft_pehorroraddon;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class bossycontentpageTest {
    private static final byte[] MAP2 = "map two bytes".getBytes();
    private final List<String> requested = new ArrayList<>();
    private HttpServer server;

    /** Serves sirenheadskinmodmap2.mcworld as the proxy for mods.example; anything else is 404. */
    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick any free port; the chosen port is read back for the proxy
        // property.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Through a proxy the request line carries the absolute URL, so the URI includes
            // scheme and host and is compared whole.
            String uri = exchange.getRequestURI().toString();
            requested.add(uri);
            boolean found = uri.equals("http://mods.example/mymodmcpe/sirenheadskinmodmap2.mcworld");
            // A length of -1 sends no body, so every URI except the one map file gets an empty
            // 404.
            exchange.sendResponseHeaders(found ? 200 : 404, found ? MAP2.length : -1);
            try (OutputStream body = exchange.getResponseBody()) {
                if (found) {
                    body.write(MAP2);
                }
            }
        });
        server.start();
        // These system properties make HttpURLConnection send http URLs to the local server;
        // stopServer clears them so later tests are not routed to a stopped server.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        // The page writes to external storage, so it is reported as mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        bossysplashTest.setNetworkConnected(true);
    }

    @After
    public void stopServer() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        // A delay of 0 stops the server without waiting for open exchanges.
        server.stop(0);
    }

    /** Opens the page for a row as the list does: tap, then 3000 ms. */
    private bossycontentpage openPage(int position) {
        bossy_contentlist list = Robolectric.buildActivity(bossy_contentlist.class).setup().get();
        ((ListView) list.findViewById(R.id.bossylistview)).performItemClick(null, position, position);
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        // The page is built from the intent the list started, so its extras are exactly what the
        // list sends for that row.
        return Robolectric.buildActivity(bossycontentpage.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    /** Runs the main looper until the download task has posted its result. */
    private void awaitDownload(Button button) throws InterruptedException {
        // Gives the download up to 10000 ms, checking every 20 ms; idle() runs tasks already
        // posted to the main looper without moving its clock, which is how the background task's
        // result reaches the button.
        long deadline = System.currentTimeMillis() + 10000;
        while (button.getText().toString().equals("start and downloading") && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void howToPageShowsItsEntryAndGoesBackToMenu() {
        bossycontentpage page = openPage(0);
        assertEquals("How To Install Mod and Map", ((TextView) page.findViewById(R.id.apptextads1)).getText().toString());
        assertTrue(((TextView) page.findViewById(R.id.apptextads2)).getText().toString().startsWith("How to install Minecraft PE .MCWorld map"));
        assertEquals(R.drawable.bagaimana, shadowOf(((ImageView) page.findViewById(R.id.imageads1)).getDrawable()).getCreatedFromResId());
        Button button = page.findViewById(R.id.button);
        assertEquals("BACK TO MENU", button.getText().toString());
        button.performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void downloadSavesTheEntrysFile() throws Exception {
        bossycontentpage page = openPage(2);
        assertEquals(R.drawable.imagect2, shadowOf(((ImageView) page.findViewById(R.id.imageads1)).getDrawable()).getCreatedFromResId());
        Button button = page.findViewById(R.id.button);
        button.performClick();
        // The click time is kept so the dialog's close time can be checked against it after the
        // download.
        long clicked = SystemClock.uptimeMillis();
        assertFalse(button.isEnabled());
        assertTrue(ShadowDialog.getLatestDialog() instanceof custom_dialog_progress2);

        awaitDownload(button);
        assertEquals("ITS FINISHED", button.getText().toString());
        // The file is expected under the external storage root in the folder MOD MCPE FILES, with
        // the body the server sent.
        File saved = new File(Environment.getExternalStorageDirectory(), "MOD MCPE FILES/sirenheadskinmodmap2.mcworld");
        assertArrayEquals(MAP2, Files.readAllBytes(saved.toPath()));

        // Frames drawn while the download ran may have moved the clock on a little.
        ShadowLooper.idleMainLooper(clicked + 13123 - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("check file in 'sdcard/MOD MCPE FILES' folder", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedDownloadOffersTryAgainAfter3000Ms() throws Exception {
        // Row 3's file gets a 404 from the server, so the download fails.
        Button button = openPage(3).findViewById(R.id.button);
        button.performClick();
        awaitDownload(button);
        assertEquals("OOPSS SORRY FAILED", button.getText().toString());
        assertFalse(button.isEnabled());
        // The failed button stays disabled for 3000 ms and then offers a retry.
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        assertEquals("TRY AGAIN NOW", button.getText().toString());
        assertTrue(button.isEnabled());
    }

    @Test
    public void noNetworkStartsNoDownload() {
        // The network is turned off before the page opens, so the page's connectivity check fails.
        bossysplashTest.setNetworkConnected(false);
        Button button = openPage(2).findViewById(R.id.button);
        button.performClick();
        assertEquals("Oops!! Failed!! Try again after you connect to internet", ShadowToast.getTextOfLatestToast());
        assertTrue(button.isEnabled());
        // The latest dialog may still be the list's custom_dialog_progress from openPage, which is
        // not a custom_dialog_progress2, so this holds only if the page showed no download dialog.
        assertFalse(ShadowDialog.getLatestDialog() instanceof custom_dialog_progress2);
        // No request reached the server, so no download was attempted.
        assertTrue(requested.isEmpty());
    }
}
