/*
 * Robolectric tests that start main, click its labels and check the screens that open. zekrshomar
 * counts taps on a label, resets to 0 and closes on back, and liveharem loads _live_url in a
 * WebView with JavaScript on. The tap helper builds a notification with nb6, starts activ with the
 * intent behind it and returns whatever activ starts before finishing. This lets each notification
 * tag be checked against the static fields of activ.
 */
package selbevex.Joshankabir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ScreensTest extends AppTestBase {
    @Test
    public void counterCountsTapsResetsAndBackCloses() {
        main m = startMain(IRAN);
        m._label_zekrshomar.getObject().performClick();
        zekrshomar z = follow(m, zekrshomar.class);
        assertEquals("0", z._label_shomar.getText());
        for (int i = 0; i < 3; i++)
            z._label_shomar.getObject().performClick();
        assertEquals("3", z._label_shomar.getText());
        z._label_reset.getObject().performClick();
        assertEquals("0", z._label_shomar.getText());
        pressBack(z);
        assertTrue(z.isFinishing());
    }

    @Test
    public void liveScreenLoadsTheBroadcastPage() {
        main m = startMain(IRAN);
        m._label_ziart.getObject().performClick();
        liveharem l = follow(m, liveharem.class);
        WebView w = (WebView) l._webview1.getObject();
        assertTrue(liveharem._live_url.startsWith("https://"));
        assertEquals(liveharem._live_url, shadowOf(w).getLastLoadedUrl());
        assertTrue(w.getSettings().getJavaScriptEnabled());
    }

    /** Taps a notification built by nb6 with this tag, as the push does, and returns what activ started. */
    private static Intent tap(String tag) throws Exception {
        nb6 b = new nb6();
        b._initialize(main.processBA, "default", "Joshan Kabir", "HIGH");
        Notification n = (Notification) b._build("t", "m", tag, "activ").getObject();
        // activ is started with the intent saved in the notification's PendingIntent, as a real
        // tap would start it.
        activ a = Robolectric.buildActivity(activ.class, shadowOf(n.contentIntent).getSavedIntent()).setup().get();
        idle(300);
        // The tag is the failure message, so a failing case names itself. activ must finish after
        // handing off.
        assertTrue(tag, a.isFinishing());
        // This is null when activ started nothing, which the "other" tag expects.
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void notificationTagPicksThePushedAction() throws Exception {
        startMain(IRAN);
        // The statics are set before any tap, and each expected intent below is built from them:
        // for example, market combined with _packagename.
        activ._link = "https://example.org/news";
        activ._packagename = "com.example.app";
        activ._name_activity = "Doa";
        activ._number = "3000";
        activ._payam = "salam";
        activ._number_phone = "02112345678";
        assertEquals("https://example.org/news", tap("link").getDataString());
        assertEquals("market://details?id=com.example.app", tap("market").getDataString());
        // _name_activity "Doa" is expected to resolve to the doa class.
        assertEquals(doa.class.getName(), tap("activity").getComponent().getClassName());
        Intent sms = tap("sms");
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:3000", sms.getDataString());
        assertEquals("salam", sms.getStringExtra("sms_body"));
        Intent call = tap("call");
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:02112345678", call.getDataString());
        assertNull(tap("other"));
    }
}
