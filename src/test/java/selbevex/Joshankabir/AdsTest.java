/*
 * Drives the launcher activity under Robolectric to check when and which ads appear: consent
 * handling, the network check, the fallback to Adivery when ad units are emptied, and the
 * interstitial counter. Before and after each test, the consent information and Adivery's loaded
 * set are reset. A test may then force the EEA debug geography or rewrite data.txt, start main and
 * advance the main looper by fixed times. Ads are found by the text of their views and dialogs:
 * count matches exact text in a view tree, while shownCount matches text inside any dialog shown
 * so far.
 */
package selbevex.Joshankabir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentInformation.ConsentStatus;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Set;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

public class AdsTest extends AppTestBase {
    /**
     * OPEN_AD leaves out the first letter, so one case-sensitive contains check matches both "App
     * open ad" and "Adivery app open ad".
     */
    static final String BANNER = "AdMob banner (stand-in)", OPEN_AD = "pen ad (stand-in)"; // AdMob's and Adivery's app-open ads
    final Context app = RuntimeEnvironment.getApplication();

    /**
     * Runs on both sides of each test because the consent information and the Adivery set are
     * static state that would otherwise carry into the next test.
     */
    @Before
    @After
    public void resetServices() throws Exception {
        consent().reset();
        // The set is a private static field, so it is read by reflection with a null receiver and
        // emptied in place.
        java.lang.reflect.Field f = com.adivery.b4a.Adivery.class.getDeclaredField("loaded");
        f.setAccessible(true);
        ((Set<?>) f.get(null)).clear();
    }

    ConsentInformation consent() {
        return UserMessagingPlatform.getConsentInformation(app);
    }

    /**
     * The debug geography makes the consent request behave as if the device were in the EEA; both
     * callbacks are empty, and the 10 ms idle lets the request's posted work run before main
     * starts.
     */
    void inEea() {
        consent().requestConsentInfoUpdate(app, new ConsentRequestParameters.Builder().setConsentDebugSettings(
                new ConsentDebugSettings.Builder(app).setDebugGeography(ConsentDebugSettings.DebugGeography.EEA).build()).build(), () -> { }, e -> { });
        idle(10);
    }

    /** Writes the internal data.txt with the ad units of the given lines left empty. */
    void emptyUnits(int... lines) throws Exception {
        // Indexes are 0-based lines of the asset split on "\n"; each chosen line keeps only what
        // precedes its first comma, so "x,y,z" becomes "x,", and an index past the end throws.
        String[] l = new String(app.getAssets().open("data.txt").readAllBytes(), StandardCharsets.UTF_8).split("\n");
        for (int i : lines)
            l[i] = l[i].split(",")[0] + ",";
        // Joined back with "\n", so the copy has the asset's line count and order.
        Files.write(new File(app.getFilesDir(), "data.txt").toPath(), String.join("\n", l).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Works like AppTestBase.startMain but returns the controller, so a test can drive pause and
     * resume itself.
     */
    static ActivityController<main> launch(String zone) {
        TimeZone.setDefault(TimeZone.getTimeZone(zone));
        ActivityController<main> c = Robolectric.buildActivity(main.class).setup();
        idle(300);
        return c;
    }

    /**
     * Exact text equality, so a view whose text only contains the string is not counted.
     */
    static int count(View root, String text) {
        int n = 0;
        for (TextView t : MainScreenTest.texts(root, new ArrayList<TextView>()))
            n += t.getText().toString().equals(text) ? 1 : 0;
        return n;
    }

    /**
     * No isShowing check is made, so a dialog that was dismissed still counts for as long as
     * Robolectric lists it as shown.
     */
    static int shownCount(String text) {
        int n = 0;
        for (Dialog d : ShadowDialog.getShownDialogs())
            n += MainScreenTest.dialogText(d).contains(text) ? 1 : 0;
        return n;
    }

    /**
     * Follows Android's order: main pauses before doa is built from the intent main started, doa
     * pauses after back before main resumes, and only then is doa stopped and destroyed.
     */
    static void toDoaAndBack(ActivityController<main> c) {
        // Gives any data source a 1000 ms duration, which the shadow media player needs before doa
        // can open its audio.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        c.get()._label_aslimi.getObject().performClick();
        c.pause();
        ActivityController<doa> d = Robolectric.buildActivity(doa.class, shadowOf(c.get()).getNextStartedActivity()).setup();
        idle(300);
        pressBack(d.get());
        d.pause();
        c.resume();
        d.stop().destroy();
        idle(50);
    }

    /**
     * Outside the EEA with no debug geography, consent is NOT_REQUIRED and no form appears. After
     * 11 s, main's window holds exactly one banner and none is inside _panel_tabligh, one app-open
     * dialog has been shown, and back opens a dialog with its own banner.
     */
    @Test
    public void englishStartWithoutConsentNeededLoadsEachAdOnce() {
        main a = startMain(LONDON);
        idle(11000);
        assertEquals(ConsentStatus.NOT_REQUIRED, consent().getConsentStatus());
        assertNull(MainScreenTest.shownWith("Consent form"));
        assertEquals(1, count(a.getWindow().getDecorView(), BANNER));
        assertEquals(0, ((android.view.ViewGroup) a._panel_tabligh.getObject()).getChildCount());
        assertEquals(1, shownCount("App open ad (stand-in)"));
        pressBack(a);
        assertEquals(1, count(ShadowDialog.getLatestDialog().getWindow().getDecorView(), BANNER));
    }

    @Test
    public void consentFormInTheEeaHoldsTheAdsUntilDismissed() {
        inEea();
        main a = startMain(LONDON);
        Dialog form = MainScreenTest.shownWith("Consent form (stand-in)");
        assertFalse(a._cod_tabligh.IsInitialized());
        ((AlertDialog) form).getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle(100);
        assertEquals(ConsentStatus.OBTAINED, consent().getConsentStatus());
        assertEquals(1, count(a.getWindow().getDecorView(), BANNER));
    }

    @Test
    public void consentTimerLoadsTheAdsWhileTheFormStaysOpen() {
        inEea();
        main a = startMain(LONDON);
        idle(9500);
        assertFalse(a._cod_tabligh.IsInitialized());
        idle(500);
        assertNotNull(MainScreenTest.shownWith("Consent form (stand-in)"));
        assertEquals(1, count(a.getWindow().getDecorView(), BANNER));
    }

    @Test
    public void withoutNetworkNoAdIsLoaded() {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        main a = startMain(LONDON);
        idle(11000);
        assertFalse(a._cod_tabligh.IsInitialized());
        assertEquals(0, count(a.getWindow().getDecorView(), BANNER));
        assertEquals(0, shownCount(OPEN_AD));
    }

    @Test
    public void persianFallsBackToAdiveryForTheAppOpenAndInterstitialAds() throws Exception {
        emptyUnits(6, 8);
        ActivityController<main> c = launch(IRAN);
        main a = c.get();
        assertEquals(1, count((View) a._panel_tabligh.getObject(), "Adivery banner (stand-in)"));
        assertEquals(0, shownCount("App open ad (stand-in)"));
        MainScreenTest.shownWith("Adivery app open ad (stand-in)").dismiss();
        idle(10);
        assertFalse(a._panel_demo.getVisible());
        c.pause().resume();
        idle(10);
        MainScreenTest.shownWith("Adivery interstitial (stand-in)").dismiss();
        idle(10);
        assertEquals(1, main._nb_full);
    }

    @Test
    public void admobInterstitialShowsOnResumeWhenTheCountIsAMultipleOfFour() throws Exception {
        emptyUnits(8);
        ActivityController<main> c = launch(LONDON);
        idle(7000);
        assertEquals(0, shownCount(OPEN_AD));
        c.pause().resume();
        idle(10);
        MainScreenTest.shownWith("AdMob interstitial (stand-in)").dismiss();
        idle(10);
        assertEquals(2, main._nb_full);
        for (int n = 3; n <= 4; n++) {
            // Each step goes through doa because doa's pause sets main._show_full before main
            // resumes, as DoaTest checks.
            toDoaAndBack(c);
            assertEquals(n, main._nb_full);
            assertNull(MainScreenTest.shownWith("AdMob interstitial (stand-in)"));
        }
        toDoaAndBack(c);
        assertNotNull(MainScreenTest.shownWith("AdMob interstitial (stand-in)"));
    }
}
