/*
 * Checks the pages on what malaria is and how to avoid it. Each shows its text, its language and
 * back buttons lead on, and the system back goes to the page's menu. Several taps run on one
 * activity in turn, and each is matched by opened against the next intent it started.
 */
package com.callenia.malariaconsultant;

import static com.callenia.malariaconsultant.Taps.opened;
import static com.callenia.malariaconsultant.Taps.start;
import static com.callenia.malariaconsultant.Taps.tap;
import static com.callenia.malariaconsultant.Taps.texts;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The pages on what malaria is and how to avoid it. */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    /**
     * Passes if any text view under the decor view contains the words; otherwise it fails, naming
     * the page's class.
     */
    private static void assertShows(Activity page, String words) {
        for (TextView view : texts(page.getWindow().getDecorView())) {
            if (view.getText().toString().contains(words)) {
                return;
            }
        }
        throw new AssertionError(page.getClass().getSimpleName() + " does not show " + words);
    }

    @Test
    public void whatIsMalariaPagesLeadOn() {
        Activity english = start(Wime.class);
        assertShows(english, "mosquitoes");
        tap(english, "Chichewa");
        opened(english, Wimc.class);
        tap(english, "Back");
        opened(english, MainActivity.class);
        tap(english, "How to avoid malaria");
        opened(english, Mae.class);
        // Back is pressed on Wime itself, after the earlier taps have been checked, and leads to
        // the English menu.
        english.onBackPressed();
        opened(english, English.class);

        Activity chichewa = start(Wimc.class);
        assertShows(chichewa, "udzudzu");
        tap(chichewa, "English");
        opened(chichewa, Wime.class);
        tap(chichewa, "Bwererani");
        opened(chichewa, MainActivity.class);
        tap(chichewa, "Kupewa malungo");
        opened(chichewa, Mac.class);
        // Back here is Wimc's, since the chichewa variable still holds Wimc; it opens the Chichewa
        // menu.
        chichewa.onBackPressed();
        opened(chichewa, Chichewa.class);
        // Wimc finishes as it leaves, so it does not stay under the Chichewa menu.
        assertTrue(chichewa.isFinishing());
    }

    @Test
    public void avoidingMalariaPagesGoBackToTheirMenu() {
        Activity english = start(Mae.class);
        assertShows(english, "mosquito net");
        english.onBackPressed();
        opened(english, English.class);

        Activity chichewa = start(Mac.class);
        // Mac's back leads to the Chichewa menu, like Wimc's.
        assertShows(chichewa, "neti ya udzudzu");
        chichewa.onBackPressed();
        opened(chichewa, Chichewa.class);
    }
}
