/*
 * Tests the English and Chichewa result screens. A "level" extra picks one of six bands, each with
 * its own image and messages. The result screens are fed the intent that the symptom tests send
 * for SymptomTestTest.ANSWERS. With those answers the bars must mirror each answer and the level
 * falls in band 3. The options menu, the treatment link and the back and hospitals buttons are
 * then checked.
 */
package com.callenia.malariaconsultant;

import static com.callenia.malariaconsultant.Taps.drawableOf;
import static com.callenia.malariaconsultant.Taps.opened;
import static com.callenia.malariaconsultant.Taps.start;
import static com.callenia.malariaconsultant.Taps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

/** The result screens, and the level bands that they rest on. */
@RunWith(RobolectricTestRunner.class)
public class ResultTest {

    /**
     * One probed level per band: LEVELS[i] must show LEVEL_IMAGES[i] and a message from band i.
     */
    private static final int[] LEVELS = {0, 1, 9, 10, 16, 17};
    private static final int[] LEVEL_IMAGES = {R.drawable.mzero, R.drawable.mone, R.drawable.mtwo,
            R.drawable.mthree, R.drawable.mfour, R.drawable.mfive};
    /** How each band's messages begin, three to an English band. */
    private static final String[][] ENGLISH_MESSAGES = {
            {"YOU DO NOT HAVE ANY MALRIA", "YOU HAVE NO MALARIA", "YOU SEEM TO BE DOING OK"},
            {"IT SEEMS LIKE YOU DO NOT", "YOUR MALARIA SYMPTOMS ARE LOW", "YOU HAVE MINIMAL"},
            {"THERE IS A POSSIBILITY", "YOU MAY HAVE MALARIA IN ITS EARLY", "YOUR SYMPTOMS ARE NOT MUCH"},
            {"YOUR SYMPTOMS ARE FAR FROM LOW", "YOUR SYSMPTOMS ARE ON THE HIGH", "BE SURE TO VISIT"},
            {"IT IS ALMOST CERTAIN THAT", "YOUR SYMPTOMS ARE QUITE HIGH", "IT SEEMS AS THOUGH"},
            {"IT IS ALMOST CERTAIN YOU", "YOUR MALARIA SYMPTOMS ARE HIGH", "YOU MUST SEE A DOCTOR AS SOON"}};
    /**
     * A single message start per Chichewa band, against three per English band.
     */
    private static final String[][] CHICHEWA_MESSAGES = {{"MALUNGO MULIBE"}, {"ZIKUSONYEZA KUTHI"},
            {"ZIKU SONYEZA"}, {"SIKUSONYEZA"}, {"MALUNGO ALIMO MUWONANE"}, {"MALUNGO ALIMO MUTHUPI"}};

    /**
     * The image is compared by its resource id. The message passes if it starts with any of the
     * band's prefixes, so either screen may show any of them.
     */
    private static void assertBand(Activity result, int band, String[][] messages) {
        assertEquals(LEVEL_IMAGES[band], drawableOf(((ImageView) result.findViewById(R.id.mlevel)).getDrawable()));
        String message = ((TextView) result.findViewById(R.id.Resultsmessage)).getText().toString();
        for (String start : messages[band]) {
            if (message.startsWith(start)) {
                return;
            }
        }
        throw new AssertionError("band " + band + " shows " + message);
    }

    /** Checks the bars and the level shown for SymptomTestTest.ANSWERS, then the buttons. */
    private static void assertShowsAnswers(Activity result, String[][] messages, Class<?> menu, Class<?> map) {
        // Indexed by answer: 0 No, 1 Mild, 2 Yes.
        int[] bars = {R.drawable.bar_no, R.drawable.bar_med, R.drawable.bar_yes};
        // Indexed by question; a 0 marks questions 4 and 7, which have no bar to check.
        int[] views = {R.id.flu, R.id.fever, R.id.headache, 0, R.id.chills, R.id.vomit, 0, R.id.bodyaches,
                R.id.stomachepains, R.id.feelsick};
        for (int question = 0; question < 10; question++) {
            if (views[question] != 0) {
                ImageView bar = result.findViewById(views[question]);
                assertEquals("question " + (question + 1), bars[SymptomTestTest.ANSWERS[question]],
                        drawableOf(bar.getDrawable()));
            }
        }
        // SymptomTestTest.LEVEL, 12, must fall in band 3, whose probed level is 10.
        assertBand(result, 3, messages);
        // The options menu is built on a RoboMenu and must report that it is shown.
        assertTrue(result.onCreateOptionsMenu(new RoboMenu(result)));
        tap(result, result instanceof ResE ? "Treatment" : "Mankhwala");
        // The treatment tap must start a web view intent for the treatment page.
        Intent web = shadowOf(result).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("http://www.cdc.gov/malaria/diagnosis_treatment/treatment.html", web.getDataString());
        tap(result, result instanceof ResE ? "Back" : "Bwererani");
        opened(result, menu);
        tap(result, result instanceof ResE ? "Hospitals nearby" : "Zipatala zapafupi");
        opened(result, map);
        // Leaving for the map finishes the result screen.
        assertTrue(result.isFinishing());
    }

    @Test
    public void englishResultShowsTheTestsAnswers() {
        // The intent the English test sends is passed on unchanged, so ResE gets the same extras.
        Intent sent = SymptomTestTest.answer(start(MTeste.class), "Results", ResE.class);
        assertShowsAnswers(start(ResE.class, sent), ENGLISH_MESSAGES, English.class, EnglishMap.class);
    }

    @Test
    public void chichewaResultShowsTheTestsAnswersAndToast() {
        Intent sent = SymptomTestTest.answer(start(MTestc.class), "Zotsatira", ResC.class);
        ResC result = start(ResC.class, sent);
        // ResC toasts the level it received as it starts, here "Values Gained : 12".
        assertEquals("Values Gained : " + SymptomTestTest.LEVEL, ShadowToast.getTextOfLatestToast());
        assertShowsAnswers(result, CHICHEWA_MESSAGES, Chichewa.class, ChichewaMap.class);
    }

    @Test
    public void eachLevelBandShowsItsImageAndMessage() {
        for (int band = 0; band < LEVELS.length; band++) {
            // A fresh intent holding only the level, so only the image and message are checked
            // here.
            Intent english = new Intent().putExtra("level", LEVELS[band]);
            assertBand(start(ResE.class, english), band, ENGLISH_MESSAGES);
            Intent chichewa = new Intent().putExtra("level", LEVELS[band]);
            assertBand(start(ResC.class, chichewa), band, CHICHEWA_MESSAGES);
        }
    }
}
