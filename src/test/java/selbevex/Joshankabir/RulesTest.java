/*
 * Checks helpers in isolation: _tb returns the 1-based nth comma field without its space, _fa3en
 * turns Arabic-script digits into Latin ones, and doubletaptoclose counts taps.
 */
package selbevex.Joshankabir;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RulesTest extends AppTestBase {
    @Test
    public void tbReadsTheNthCommaSeparatedField() throws Exception {
        assertEquals("admob_yektanet", coding._tb(null, "baner, admob_yektanet", 2));
        assertEquals("1", coding._tb(null, "1,https://store.example/a", 1));
    }

    @Test
    public void fa3enTurnsPersianAndArabicDigitsToLatin() throws Exception {
        assertEquals(12.5, Double.parseDouble(coding._fa3en(null, "\u06f1\u0662.\u06f5")), 0);
    }

    @Test
    public void doubleTapCountsOnlyTapsWithinTheInterval() throws Exception {
        startMain(LONDON);
        doubletaptoclose d = new doubletaptoclose();
        d._initialize(main.processBA, "again");
        d._taptoclose();
        assertEquals(1, d._i, 0);
        // After 2.5 s the count restarts at 1, while after 1 s it reaches 2, so the tap window
        // lies between those lengths.
        idle(2500);
        d._taptoclose();
        assertEquals(1, d._i, 0);
        idle(1000);
        d._taptoclose();
        assertEquals(2, d._i, 0);
    }
}
