/*
 * Checks main in the London and Tehran time zones: its texts, menu, privacy dialog, navigation
 * labels, exit on back and update offer. AdsTest and DoaTest share its helpers. texts walks a view
 * tree, dialogText flattens a dialog's texts so a contains check can find a phrase, and shownWith
 * picks the first showing dialog that holds one. Tests click or call into main, then read the
 * intent it started, the dialog it showed, a toast, or whether the process was killed.
 */
package selbevex.Joshankabir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

public class MainScreenTest extends AppTestBase {
    /**
     * Walks depth-first in child order, adding a view before its children. Buttons extend
     * TextView, so their labels are included. Returns out so a caller can pass a new list inline.
     */
    static List<TextView> texts(View v, List<TextView> out) {
        if (v instanceof TextView)
            out.add((TextView) v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                texts(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    /**
     * Texts are joined in tree order with '\n', button labels included, so a contains check can
     * find a phrase from any view of the dialog.
     */
    static String dialogText(Dialog d) {
        StringBuilder sb = new StringBuilder();
        for (TextView t : texts(d.getWindow().getDecorView(), new ArrayList<TextView>()))
            sb.append(t.getText()).append('\n');
        return sb.toString();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call reads the next one and
     * gives null once none is left.
     */
    static Intent nextStarted(main a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Gives the first ImageView child of the toolbar, or null when it has none.
     */
    static View toolbarIcon(main a) {
        ViewGroup toolbar = (ViewGroup) a._toolbar.getObject();
        for (int i = 0; i < toolbar.getChildCount(); i++)
            if (toolbar.getChildAt(i) instanceof android.widget.ImageView)
                return toolbar.getChildAt(i);
        return null;
    }

    /**
     * isShowing skips dismissed and cancelled dialogs; among the rest, the first match in show
     * order wins.
     */
    static Dialog shownWith(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing() && dialogText(d).contains(text))
                return d;
        return null;
    }

    /**
     * Calls onCreateOptionsMenu directly on a fresh RoboMenu, so the items come in the order main
     * adds them.
     */
    static RoboMenu menu(main a) {
        RoboMenu menu = new RoboMenu(a);
        a.onCreateOptionsMenu(menu);
        return menu;
    }

    @Test
    public void startShowsTheEnglishScreen() {
        // Right after start, the loading label and _panel_demo show and data.db already has
        // content. After 6 s more, 6.3 s from setup, the demo panel is hidden.
        main a = startMain(LONDON);
        assertEquals("Joshan Kabir", a._label_aslimi.getText());
        assertEquals("Receiving information, please wait a moment", a._label_lod.getText());
        assertFalse(a._label_zekrshomar.getVisible());
        assertTrue(a._panel_demo.getVisible());
        RoboMenu m = menu(a);
        assertEquals("Other Products(AD)", m.getItem(0).getTitle().toString());
        assertEquals("Sharing", m.getItem(2).getTitle().toString());
        assertTrue(toolbarIcon(a) instanceof android.widget.ImageView);
        assertTrue(new File(a.getFilesDir(), "data.db").length() > 0);
        idle(6000);
        assertFalse(a._panel_demo.getVisible());
    }

    @Test
    public void startShowsThePersianScreen() {
        // In Tehran the title and menu are in Persian, and the three extra labels are visible.
        main a = startMain(IRAN);
        assertEquals("\u062c\u0648\u0634\u0646 \u06a9\u0628\u06cc\u0631", a._label_aslimi.getText());
        assertTrue(a._label_zekrshomar.getVisible() && a._label_ziart.getVisible() && a._label_zekr.getVisible());
        assertEquals("\u0633\u0627\u06cc\u0631 \u0645\u062d\u0635\u0648\u0644\u0627\u062a", menu(a).getItem(0).getTitle().toString());
    }

    @Test
    public void menuItemsOpenTheStoreAndShare() {
        // Item 0 opens the store's developer page and item 1 the app's market page. Item 2 opens a
        // chooser whose wrapped send intent ends with the app's store link.
        main a = startMain(LONDON);
        RoboMenu m = menu(a);
        ((org.robolectric.fakes.RoboMenuItem) m.getItem(0)).click();
        idle(10);
        assertTrue(nextStarted(a).getDataString().contains("developer?id=selbevex"));
        ((org.robolectric.fakes.RoboMenuItem) m.getItem(1)).click();
        idle(10);
        assertEquals("market://details?id=selbevex.Joshankabir", nextStarted(a).getDataString());
        ((org.robolectric.fakes.RoboMenuItem) m.getItem(2)).click();
        idle(10);
        Intent chooser = nextStarted(a);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=selbevex.Joshankabir"));
    }

    @Test
    public void privacyDialogLinksOpenTheirPages() {
        main a = startMain(LONDON);
        toolbarIcon(a).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(dialogText(d).contains("Privacy Policy"));
        // The loop keeps the last Spanned text that contains "AdmobAds". Clicking the span at that
        // word's first character does what a tap on the link would, and should open AdMob's help
        // page.
        TextView content = null;
        for (TextView t : texts(d.getWindow().getDecorView(), new ArrayList<TextView>()))
            if (t.getText() instanceof Spanned && t.getText().toString().contains("AdmobAds"))
                content = t;
        Spanned s = (Spanned) content.getText();
        int at = s.toString().indexOf("AdmobAds");
        s.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(content);
        idle(10);
        assertEquals("https://support.google.com/admob/answer/6128543?hl=en#", nextStarted(a).getDataString());
    }

    @Test
    public void persianPrivacyDialogIsAlignedToTheEnd() throws Exception {
        main a = startMain(IRAN);
        // Calls the static main._img_click directly instead of tapping an icon. The check passes
        // if any text holding "(Privacy Policy)" has all END gravity bits set.
        main._img_click();
        String text = dialogText(ShadowDialog.getLatestDialog());
        assertTrue(text.contains("(Privacy Policy)"));
        boolean end = false;
        for (TextView t : texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<TextView>()))
            end |= t.getText().toString().contains("(Privacy Policy)") && (t.getGravity() & android.view.Gravity.END) == android.view.Gravity.END;
        assertTrue(end);
    }

    @Test
    public void labelsOpenTheirScreens() {
        // Each label starts its own activity: the title opens doa, _label_zekrshomar opens
        // zekrshomar and _label_ziart opens liveharem.
        main a = startMain(IRAN);
        a._label_aslimi.getObject().performClick();
        assertEquals(doa.class.getName(), nextStarted(a).getComponent().getClassName());
        a._label_zekrshomar.getObject().performClick();
        assertEquals(zekrshomar.class.getName(), nextStarted(a).getComponent().getClassName());
        a._label_ziart.getObject().performClick();
        assertEquals(liveharem.class.getName(), nextStarted(a).getComponent().getClassName());
    }

    @Test
    public void backWithInternetShowsTheExitDialogAgainAndItsPositiveButtonExits() {
        // Cancelling the exit dialog does not stop the next back from showing one again; its
        // positive button kills the process and finishes main.
        main a = startMain(LONDON);
        pressBack(a);
        ShadowDialog.getLatestDialog().cancel();
        pressBack(a);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        ((android.app.AlertDialog) d).getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle(10);
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
        assertTrue(a.isFinishing());
    }

    @Test
    public void backWithoutInternetNeedsADoubleTap() {
        main a = startMain(LONDON);
        // The network is removed after start, so the first back only shows a toast, and a second
        // back 500 ms later kills the process.
        shadowOf((ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        pressBack(a);
        assertEquals("Press the return key again", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));
        idle(500);
        pressBack(a);
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void newerVersionInDataTxtOffersTheUpdate() throws Exception {
        Context c = org.robolectric.RuntimeEnvironment.getApplication();
        List<String> lines = new ArrayList<String>(java.util.Arrays.asList(new String(
                c.getAssets().open("data.txt").readAllBytes(), StandardCharsets.UTF_8).split("\n")));
        // Index 4, the fifth line, is replaced with another version and a download address, and
        // the copy is written to the files directory before main starts.
        lines.set(4, "\u06f2,https://store.example/new");
        Files.write(new File(c.getFilesDir(), "data.txt").toPath(), String.join("\n", lines).getBytes(StandardCharsets.UTF_8));
        main a = startMain(IRAN);
        Dialog d = shownWith("\u0646\u0633\u062e\u0647 \u062c\u062f\u06cc\u062f");
        ((android.app.AlertDialog) d).getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle(10);
        assertEquals("https://store.example/new", nextStarted(a).getDataString());
    }

    @Test
    public void sameVersionOffersNoUpdate() {
        // With data.txt unchanged, no update dialog is showing after start.
        main a = startMain(IRAN);
        assertNull(shownWith("\u0646\u0633\u062e\u0647 \u062c\u062f\u06cc\u062f"));
        assertNotNull(a);
    }
}
