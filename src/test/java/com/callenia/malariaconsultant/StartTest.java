/*
 * Checks the start screen and the choice of language. The first test starts whatever screen the
 * package's launch intent names and expects MainActivity. That screen must show English and
 * Chichewa and hold three banners. Choosing a language opens its menu and finishes the start
 * screen. Closing the start screen clears its banners.
 */
package com.callenia.malariaconsultant;

import static com.callenia.malariaconsultant.Taps.follow;
import static com.callenia.malariaconsultant.Taps.opened;
import static com.callenia.malariaconsultant.Taps.start;
import static com.callenia.malariaconsultant.Taps.tap;
import static com.callenia.malariaconsultant.Taps.texts;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The start screen and the choice of language; the README's start command runs the first test. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsLanguagesAndBanners() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The launch intent comes from the package manager, so this shows that MainActivity is the
        // screen the app launches with.
        Activity screen = follow(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        assertTrue(screen instanceof MainActivity);
        StringBuilder shown = new StringBuilder(screen.getClass().getSimpleName() + " shows:");
        for (TextView view : texts(screen.getWindow().getDecorView())) {
            shown.append(" [").append(view.getText()).append(']');
        }
        // Prints every text the screen shows in layout order, so a run of this test reveals what
        // the screen displays.
        System.out.println(shown);
        // Brackets around each text make "[English] [Chichewa]" match only when both appear as
        // whole, adjacent texts.
        assertTrue(shown.toString(), shown.toString().contains("[English] [Chichewa]"));
        for (int id : new int[]{R.id.adView, R.id.adView2, R.id.adView3}) {
            assertTrue(screen.findViewById(id) instanceof AdView);
        }
    }

    @Test
    public void choosingALanguageOpensItsMenuAndFinishes() {
        MainActivity english = start(MainActivity.class);
        tap(english, "English");
        opened(english, English.class);
        // The start screen finishes once a language is chosen, so back from the menu does not
        // return to it.
        assertTrue(english.isFinishing());

        MainActivity chichewa = start(MainActivity.class);
        tap(chichewa, "Chichewa");
        opened(chichewa, Chichewa.class);
        assertTrue(chichewa.isFinishing());
    }

    @Test
    public void closingTheStartScreenDestroysItsBanners() {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        // Runs the activity through to destroy before looking at the banners.
        screen.pause().stop().destroy();
        for (int id : new int[]{R.id.adView, R.id.adView2, R.id.adView3}) {
            // loadAd gives each banner a background colour and destroy sets it to null, so a null
            // background shows that destroy reached every banner.
            assertNull(screen.get().findViewById(id).getBackground());
        }
    }
}
