/*
 * Opens doa from main and checks its list, playback, highlighting, text sizing, night theme,
 * translations, go-to dialog and wake lock. Every audio source gets a 1000 ms duration, and each
 * asset descriptor is mapped to the string of its start offset. playing() can therefore tell which
 * n.mp3 the shared starter player holds, and idling 1000 ms finishes one track. Views are read by
 * position: panel(d, i) is section i, child 0 its first text line, child 1 its second line or an
 * image, and child 2 an image. Colours are compared as ARGB ints and images by their top-left
 * pixel.
 */
package selbevex.Joshankabir;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static selbevex.Joshankabir.MainScreenTest.*;

import android.app.*;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.graphics.drawable.*;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.phone.Phone;

import androidx.test.platform.app.InstrumentationRegistry;

import java.io.File;
import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;
import org.robolectric.shadows.util.DataSource;

public class DoaTest extends AppTestBase {
    /**
     * Day-theme ARGB colours: AR is a section's first line, FA its second line, and LIT a
     * section's first line while its track plays.
     */
    static final int AR = 0xff151b41, FA = 0xff9d6c39, LIT = 0xffbb271b;

    @Before
    public void media() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Turns each asset descriptor into the string of its start offset, which is the form
        // playing() compares against.
        DataSource.setFileDescriptorTransform((fd, offset) -> "" + offset);
        // keepAlive is a static field, so it is set to null to start each test without whatever an
        // earlier test left in it.
        Field keepAlive = Phone.PhoneWakeState.class.getDeclaredField("keepAlive");
        keepAlive.setAccessible(true);
        keepAlive.set(null, null);
    }

    /**
     * Goes the way a user does, tapping main's title label, then builds doa from the intent that
     * tap started; follow fails if that intent names another class.
     */
    static doa open(String zone) {
        main m = startMain(zone);
        m._label_aslimi.getObject().performClick();
        return follow(m, doa.class);
    }

    static void tap(ViewWrapper<?> w) {
        ((View) w.getObject()).performClick();
    }

    /**
     * Children 0 to 4 of the scroll view's inner panel are the five sections, in list order.
     */
    static ViewGroup panel(doa d, int i) {
        return (ViewGroup) ((ViewGroup) d._scrollview1.getPanel().getObject()).getChildAt(i);
    }

    static TextView text(doa d, int i, int line) {
        return (TextView) panel(d, i).getChildAt(line);
    }

    // the sections whose text shows the colour, e.g. "1"
    static String lit(doa d, int colour) {
        // Only sections 0 to 4 are checked; if sections 1 and 3 match the result is "13", and it
        // is "" when none does.
        String s = "";
        for (int i = 0; i < 5; i++)
            s += text(d, i, 0).getCurrentTextColor() == colour ? i : "";
        return s;
    }

    // n of the n.mp3 playing, 0 for none
    static int playing() throws Exception {
        // The loop stops at once when nothing plays, giving 0. Otherwise it compares the player's
        // data source with the offset string of 1.mp3 to 5.mp3 in turn, and gives 0 if none
        // matches.
        MediaPlayer mp = starter._mediaplayer.getObject();
        for (int n = 1; n <= 5 && mp.isPlaying(); n++)
            if (DataSource.toDataSource("" + RuntimeEnvironment.getApplication().getAssets().openFd(n + ".mp3").getStartOffset())
                    .equals(shadowOf(mp).getDataSource()))
                return n;
        return 0;
    }

    /**
     * Only pixel (0,0) is compared, so two images sharing that corner colour count as the same.
     */
    static boolean shows(Object v, String png) throws Exception {
        return ((BitmapDrawable) ((ImageView) v).getDrawable()).getBitmap().getPixel(0, 0)
                == BitmapFactory.decodeStream(RuntimeEnvironment.getApplication().getAssets().open(png)).getPixel(0, 0);
    }

    /**
     * All three must match: the activity's background colour, its background image and its bar
     * image.
     */
    static boolean theme(doa d, int bg, String back, String bar) throws Exception {
        return ((ColorDrawable) d._activity.getObject().getBackground()).getColor() == bg
                && shows(d._imageview1.getObject(), back) && shows(d._imageview_butoon.getObject(), bar);
    }

    /**
     * Opens the go-to input with the action button, types number into its EditText and presses the
     * positive button. The input dialog is returned so callers can read its text or check that it
     * is still the latest dialog.
     */
    static AlertDialog goTo(doa d, String number) {
        tap(d._actionbutton_amkanat);
        AlertDialog g = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) g.findViewById(android.R.id.input)).setText(number);
        g.getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle(10);
        return g;
    }

    @Test
    public void listShowsTheSectionsOfDataDb() throws Exception {
        doa d = open(IRAN);
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(d.getFilesDir(), "data.db"), null);
        Cursor ar = db.rawQuery("SELECT matn FROM list WHERE tyep='ar'", null), fa = db.rawQuery("SELECT matn FROM list WHERE tyep='fa'", null);
        assertEquals(5, ar.getCount());
        for (int i = 0; ar.moveToNext() && fa.moveToNext(); i++) {
            assertTrue(text(d, i, 0).getText().toString().endsWith("(" + (char) ('\u06f1' + i) + ")" + ar.getString(0) + "\n" + doa._sobhan));
            assertTrue(text(d, i, 1).getText().toString().endsWith(fa.getString(0) + "\n" + doa._tr_sobhan));
            assertTrue(shows(panel(d, i).getChildAt(2), "jo.png"));
        }
        assertTrue(text(d, 0, 0).getText().toString().startsWith("\u0628\u0650\u0633\u0645 "));
        assertTrue(text(d, 0, 1).getText().toString().startsWith("\u0628\u0647 \u0646\u0627\u0645 "));
        // With nothing playing, every section keeps the AR colour, and the day theme has a white
        // background.
        assertEquals("01234", lit(d, AR));
        assertEquals(FA, text(d, 4, 1).getCurrentTextColor());
        assertTrue(theme(d, 0xffffffff, "patrn2.png", "butoon1.png"));
    }

    @Test
    public void playButtonPlaysAndPauses() throws Exception {
        doa d = open(IRAN);
        // The first tap starts 1.mp3, highlights section 0 and swaps the icon to puss.png; the
        // second stops playback and restores play.png.
        assertTrue(shows(d._imageview_play.getObject(), "play.png"));
        tap(d._imageview_play);
        assertEquals(1, playing());
        assertEquals("0", lit(d, LIT));
        assertTrue(shows(d._imageview_play.getObject(), "puss.png"));
        tap(d._imageview_play);
        assertEquals(0, playing());
        assertTrue(shows(d._imageview_play.getObject(), "play.png"));
    }

    @Test
    public void tappingASectionPlaysItsTrack() throws Exception {
        doa d = open(IRAN);
        // A section's track is its index plus one: tapping section 2 while playing starts 3.mp3.
        tap(d._imageview_play);
        text(d, 2, 0).performClick();
        assertEquals(3, playing());
        assertEquals("2", lit(d, LIT));
    }

    @Test
    public void nextTrackFollowsUntilTheLast() throws Exception {
        doa d = open(IRAN);
        // Each track lasts 1000 ms. After 1 s, 2.mp3 plays, section 1 is highlighted and scrollY
        // equals its offset from section 0, which puts it at the top. Three more seconds reach
        // 5.mp3, and when that ends nothing plays and nothing stays highlighted.
        tap(d._imageview_play);
        idle(1000);
        assertEquals(2, playing());
        assertEquals("1", lit(d, LIT));
        assertEquals(panel(d, 1).getTop() - panel(d, 0).getTop(), d._scrollview1.getObject().getScrollY());
        idle(3000);
        assertEquals(5, playing());
        idle(1000);
        assertEquals(0, playing());
        assertEquals("", lit(d, LIT));
    }

    @Test
    public void plusAndMinusResizeTheText() throws Exception {
        doa d = open(IRAN);
        tap(d._imageview_play);
        tap(d._label_mosbat);
        assertEquals(25, text(d, 0, 0).getTextSize(), 0.01);
        assertEquals("0", lit(d, LIT));
        for (int i = 0; i < 14; i++)
            tap(d._label_manfi);
        assertEquals(13, text(d, 0, 0).getTextSize(), 0.01);
        assertEquals(9, text(d, 4, 1).getTextSize(), 0.01);
        assertEquals("0", lit(d, LIT));
    }

    @Test
    public void themeSwitchesNightAndDay() throws Exception {
        doa d = open(IRAN);
        tap(d._imageview_play);
        tap(d._label_stop);
        assertTrue(theme(d, 0xff1b1b41, "patrn3.png", "butoon.png"));
        assertEquals("1234", lit(d, 0xffdedede));
        assertEquals(0xfff4c402, text(d, 0, 1).getCurrentTextColor());
        assertEquals("0", lit(d, 0xffceebff));
        tap(d._label_stop);
        assertTrue(theme(d, 0xffffffff, "patrn2.png", "butoon1.png"));
        assertEquals("0", lit(d, LIT));
    }

    @Test
    public void translationsShowAndHide() {
        // In London, section 3 shows an image where its translation would be; the translation
        // label shows the second line in FA and hides it again.
        doa d = open(LONDON);
        assertEquals("Joshan Kabir", d._label_titr.getText());
        assertTrue(panel(d, 3).getChildAt(1) instanceof ImageView);
        tap(d._label_tarjomeh);
        assertEquals(FA, text(d, 3, 1).getCurrentTextColor());
        tap(d._label_tarjomeh);
        assertTrue(panel(d, 3).getChildAt(1) instanceof ImageView);
    }

    @Test
    public void goToPlaysAndScrollsToTheSection() throws Exception {
        // Going to 3 plays 3.mp3, highlights section 2 and scrolls it to the top.
        doa d = open(IRAN);
        AlertDialog g = goTo(d, "3");
        assertTrue(dialogText(g).contains("\u0631\u0641\u062a\u0646 "));
        assertEquals(3, playing());
        assertEquals("2", lit(d, LIT));
        assertEquals(panel(d, 2).getTop() - panel(d, 0).getTop(), d._scrollview1.getObject().getScrollY());
    }

    @Test
    public void goToRejectsOtherNumbersAndText() throws Exception {
        // 101 leaves the input open and adds an error dialog. Input that is not a number opens
        // nothing new, so the input stays the latest dialog, nothing plays, and the B4A log holds
        // the quoted input.
        doa d = open(LONDON);
        AlertDialog g = goTo(d, "101");
        assertTrue(dialogText(g).contains("Go to the desired height"));
        assertNotNull(shownWith("\u062e\u0637\u0627"));
        ShadowDialog.getLatestDialog().dismiss();
        g = goTo(d, "abc");
        assertSame(g, ShadowDialog.getLatestDialog());
        assertEquals(0, playing());
        assertTrue(ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.msg.contains("\"abc\"")));
    }

    @Test
    public void highlightFollowsThePlayingSection() throws Exception {
        // The highlight follows playback, go-to and taps, and a resize leaves it where it was.
        doa d = open(IRAN);
        tap(d._imageview_play);
        idle(1000);
        tap(d._label_mosbat);
        assertEquals("1", lit(d, LIT));
        goTo(d, "4");
        assertEquals("3", lit(d, LIT));
        text(d, 0, 0).performClick();
        assertEquals("0", lit(d, LIT));
    }

    @Test
    public void backStopsAudioAndReleasesTheWakeLock() throws Exception {
        doa d = open(IRAN);
        tap(d._imageview_play);
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        // _show_full is cleared first so the final check shows that doa's pause set it.
        main._show_full = false;
        // Back stops the audio, releases the wake lock taken at play and finishes doa.
        pressBack(d);
        assertEquals(0, playing());
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
        assertTrue(d.isFinishing());
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(d);
        assertTrue(main._show_full);
    }

    @Test
    public void leavingWithoutBackReleasesTheWakeLockUntilTheScreenReturns() {
        doa d = open(IRAN);
        // Pausing without back still releases the lock, and resuming takes it again once posted
        // work runs.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(d);
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(d);
        idle(10);
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
    }
}
