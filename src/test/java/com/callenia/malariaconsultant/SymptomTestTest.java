/*
 * Tests the English and Chichewa symptom tests. answer taps one option per question as ANSWERS
 * says, then taps the results button and returns the intent sent. assertSent checks the exact
 * extras in that intent. The mark test taps every option of every question and checks which option
 * drawable each button shows. answer is shared with the result screen tests.
 */
package com.callenia.malariaconsultant;

import static com.callenia.malariaconsultant.Taps.drawableOf;
import static com.callenia.malariaconsultant.Taps.opened;
import static com.callenia.malariaconsultant.Taps.start;
import static com.callenia.malariaconsultant.Taps.tap;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;

/** The symptom tests, their marks and what they send to the result screens. */
@RunWith(RobolectricTestRunner.class)
public class SymptomTestTest {

    /** The answer given to questions 1 to 10 (0 No, 1 Mild, 2 Yes); questions 4 and 7 send no key. */
    static final int[] ANSWERS = {2, 1, 0, 2, 1, 0, 1, 2, 1, 2};
    /**
     * 12 is the sum of all ten ANSWERS, questions 4 and 7 included: 2+1+0+2+1+0+1+2+1+2.
     */
    static final int LEVEL = 12;

    /**
     * Buttons are looked up by name, "button1" to "button30". A missing name gives 0 from
     * getIdentifier and then fails when tapped.
     */
    static int button(Activity test, int number) {
        return test.getResources().getIdentifier("button" + number, "id", test.getPackageName());
    }

    /** Answers the test as ANSWERS says, taps its results button and returns what it sends. */
    static Intent answer(Activity test, String results, Class<?> resultScreen) {
        // Question q has buttons 3q+1 to 3q+3 for No, Mild and Yes. Question 1 answered Yes is
        // button3, and question 10 answered Yes is button30.
        for (int question = 0; question < 10; question++) {
            tap(test, button(test, 3 * question + ANSWERS[question] + 1));
        }
        tap(test, results);
        return opened(test, resultScreen);
    }

    private static void assertSent(Intent sent) {
        Bundle extras = sent.getExtras();
        // The key set must match exactly: eight answer keys and "level", with none for questions 4
        // and 7.
        assertEquals(new HashSet<>(Arrays.asList("flu", "fever", "headache", "chills", "vomit", "bodyache",
                "stomachepains", "feeling", "level")), extras.keySet());
        int[] sentAnswers = {extras.getInt("flu"), extras.getInt("fever"), extras.getInt("headache"),
                extras.getInt("chills"), extras.getInt("vomit"), extras.getInt("bodyache"),
                extras.getInt("stomachepains"), extras.getInt("feeling")};
        // ANSWERS without its 4th and 7th entries, compared as strings so a failure shows both
        // arrays.
        assertEquals(Arrays.toString(new int[]{2, 1, 0, 1, 0, 2, 1, 2}), Arrays.toString(sentAnswers));
        assertEquals(LEVEL, extras.getInt("level"));
    }

    @Test
    public void englishTestSendsScoresToResEAndSwitchesToChichewa() {
        MTeste test = start(MTeste.class);
        assertSent(answer(test, "Results", ResE.class));
        // The same test screen is still live after sending its results, so its language switch can
        // be tapped.
        tap(test, "Chichewa");
        opened(test, MTestc.class);
    }

    @Test
    public void chichewaTestSendsScoresToResCAndSwitchesToEnglish() {
        MTestc test = start(MTestc.class);
        assertSent(answer(test, "Zotsatira", ResC.class));
        tap(test, "English");
        opened(test, MTeste.class);
    }

    /**
     * For every question, each option is tapped in turn. Then all three buttons are checked: the
     * tapped one must show chosen[option] and the other two their notChosen drawables.
     */
    private static void assertOneMarkPerQuestion(Activity test, int[] chosen, int[] notChosen) {
        for (int question = 0; question < 10; question++) {
            for (int option = 0; option < 3; option++) {
                tap(test, button(test, 3 * question + option + 1));
                for (int other = 0; other < 3; other++) {
                    int shown = drawableOf(test.findViewById(button(test, 3 * question + other + 1)).getBackground());
                    assertEquals("question " + (question + 1) + " option " + other + " after tapping " + option,
                            other == option ? chosen[other] : notChosen[other], shown);
                }
            }
        }
    }

    @Test
    public void eachTapMarksItsOptionAloneInItsQuestion() {
        // The English screen's marked and unmarked drawables for No, Mild and Yes.
        assertOneMarkPerQuestion(start(MTeste.class),
                new int[]{R.drawable.not, R.drawable.mildt, R.drawable.yest},
                new int[]{R.drawable.nout, R.drawable.mut, R.drawable.yesut});
        // The Chichewa screen uses its own drawable set for the same three options.
        assertOneMarkPerQuestion(start(MTestc.class),
                new int[]{R.drawable.ayit, R.drawable.pangonot, R.drawable.eyat},
                new int[]{R.drawable.ayiut, R.drawable.pangonout, R.drawable.eyaut});
    }
}
