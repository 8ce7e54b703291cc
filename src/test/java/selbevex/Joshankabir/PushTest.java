/*
 * Robolectric tests that send a Firebase-style push broadcast to the app's firebasemessaging
 * receiver and inspect the notification it posts. Before each test, a local HttpServer serves two
 * generated PNGs under /push/firebase/ and becomes the JVM's HTTP proxy, so the app's plain-HTTP
 * requests for pushed file names are answered locally. After each test, the server stops and the
 * proxy properties get back their earlier values. Each picture has its own width-to-height ratio,
 * so the assertions can tell which image reached the notification without comparing pixels.
 */
package selbevex.Joshankabir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;

import anywheresoftware.b4a.objects.FirebaseNotificationsService;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

public class PushTest extends AppTestBase {
    private final Map<String, byte[]> files = new HashMap<String, byte[]>();
    /**
     * Read at construction, before localDownloadHost overwrites them. JUnit builds a new instance
     * for each test, and null here means the property was unset.
     */
    private final String[] proxy = {System.getProperty("http.proxyHost"), System.getProperty("http.proxyPort")};
    private HttpServer server;
    private Application app;
    private NotificationManager nm;

    @Before
    public void localDownloadHost() throws Exception {
        app = RuntimeEnvironment.getApplication();
        nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The set is static and outlives a test, so it is cleared to stop one test's subscriptions
        // from satisfying another's containsAll.
        FirebaseNotificationsService.subscribedTopics.clear();
        // 40x20 gives a ratio of 2 and 30x10 a ratio of 3, the values the tests assert.
        files.put("p7.png", png(40, 20));
        files.put("b7.png", png(30, 10));
        // Port 0 lets the system choose a free port, which is read back below for the proxy
        // setting.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/push/firebase/", ex -> {
            // getPath drops the scheme and host of the proxied full URL, so /push/firebase/p7.png
            // looks up p7.png, and missing.png finds nothing.
            byte[] b = files.get(ex.getRequestURI().getPath().substring("/push/firebase/".length()));
            // Length -1 means no body, as the 404 for an unknown name needs.
            ex.sendResponseHeaders(b == null ? 404 : 200, b == null ? -1 : b.length);
            if (b != null)
                ex.getResponseBody().write(b);
            ex.close();
        });
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    @After
    public void stopHost() {
        server.stop(0);
        // Index 0 is the host and index 1 the port. An originally unset property is cleared,
        // because System.setProperty rejects null.
        for (int i = 0; i < 2; i++)
            if (proxy[i] == null)
                System.clearProperty(i == 0 ? "http.proxyHost" : "http.proxyPort");
            else
                System.setProperty(i == 0 ? "http.proxyHost" : "http.proxyPort", proxy[i]);
    }

    static byte[] png(int w, int h) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** Delivers a push as Firebase would, to the manifest receiver. */
    private void broadcast(String kelid, String img, String baner) {
        Intent i = new Intent("com.google.android.c2dm.intent.RECEIVE").setComponent(new ComponentName(app, firebasemessaging.class));
        // Keys and values alternate in pairs. Actions "link" is the tag assertOpensActiv expects,
        // and level_push "HIGH" the channel importance.
        String[] data = {"kelid", kelid, "img", img, "baner", baner, "titr", "Friday prayer", "matn", "Read Joshan tonight",
                "smal_icon", "2", "Actions", "link", "link", "https://site.example/j", "level_push", "HIGH"};
        for (int k = 0; k < data.length; k += 2)
            i.putExtra(data[k], data[k + 1]);
        app.sendBroadcast(i);
        idle(10);
    }

    /** Pushes kelid 7 and waits for its notification (the downloads run on a background thread). */
    private Notification push(String img, String baner) throws Exception {
        broadcast("7", img, baner);
        // Waits for any notification for up to 5 s of wall time. Each round sleeps for the
        // download thread, then idles the main looper so work posted back to it runs.
        for (long end = System.currentTimeMillis() + 5000; shadowOf(nm).size() == 0 && System.currentTimeMillis() < end; idle(10))
            Thread.sleep(20);
        // Id 7 matches the pushed kelid. On timeout this is null and the caller's first assertion
        // fails.
        return shadowOf(nm).getNotification(7);
    }

    private static void assertOpensActiv(Notification n) {
        assertEquals("Friday prayer", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Read Joshan tonight", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // getSavedIntent gives the Intent inside the PendingIntent, which is what a tap would
        // launch.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(activ.class.getName(), tap.getComponent().getClassName());
        assertEquals("link", tap.getStringExtra("Notification_Tag"));
    }

    private static float aspect(Bitmap b) {
        return (float) b.getWidth() / b.getHeight();
    }

    @Test
    public void pushWithImageNotifiesWithItAndSubscribesToTopics() throws Exception {
        Notification n = push("p7.png", "");
        assertOpensActiv(n);
        assertEquals("Read Joshan tonight", n.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        // A ratio of 2 means the large icon came from p7.png.
        assertEquals(2f, aspect(n.getLargeIcon().getBitmap()), 0.01);
        assertEquals(Icon.TYPE_BITMAP, n.getSmallIcon().getType());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, nm.getNotificationChannel("default").getImportance());
        // containsAll lets other topics exist besides these four.
        assertTrue(FirebaseNotificationsService.subscribedTopics.containsAll(
                Arrays.asList("general", "selbevex.Joshankabir", "farj", "Joshankabir")));
    }

    @Test
    public void pushWithBannerShowsTheBannerAsBigPicture() throws Exception {
        Notification n = push("p7.png", "b7.png");
        assertOpensActiv(n);
        // A ratio of 3 means the big picture is b7.png rather than p7.png.
        assertEquals(3f, aspect((Bitmap) n.extras.getParcelable(Notification.EXTRA_PICTURE)), 0.01);
    }

    @Test
    public void failedDownloadNotifiesWithTheBundledImage() throws Exception {
        Notification n = push("missing.png", "");
        assertOpensActiv(n);
        // The 404 leaves a square image, unlike both served PNGs.
        assertEquals(1f, aspect(n.getLargeIcon().getBitmap()), 0.01);
    }

    @Test
    public void kelidOutsideTheFilesDirIsRefused() throws Exception {
        broadcast("../x", "p7.png", "");
        // Checked right after the broadcast's short idle, with no polling.
        assertEquals(0, shadowOf(nm).size());
        boolean logged = false;
        for (ShadowLog.LogItem l : ShadowLog.getLogsForTag("B4A"))
            logged |= l.msg.contains("Invalid file name: ../x");
        assertTrue(logged);
    }
}
