/*
 * Checks both language menus: each button starts its screen, and back starts MainActivity. opened
 * takes the started intents one at a time in order, so each tap is checked before the next one.
 */
package com.callenia.malariaconsultant;

import static com.callenia.malariaconsultant.Taps.opened;
import static com.callenia.malariaconsultant.Taps.start;
import static com.callenia.malariaconsultant.Taps.tap;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each menu button opens its screen, and back opens the start screen. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    @Test
    public void englishMenuOpensItsScreens() {
        Activity menu = start(English.class);
        tap(menu, "Test for malaria");
        opened(menu, MTeste.class);
        tap(menu, "How to avoid malaria");
        opened(menu, Mae.class);
        tap(menu, "What is malaria?");
        opened(menu, Wime.class);
        tap(menu, "Hospitals nearby");
        opened(menu, EnglishMap.class);
        menu.onBackPressed();
        opened(menu, MainActivity.class);
    }

    @Test
    public void chichewaMenuOpensItsScreens() {
        Activity menu = start(Chichewa.class);
        // AdView.loadAd sets this colour as the banner's background, so the check shows that each
        // banner was given a request.
        for (int id : new int[]{R.id.adView, R.id.adView1, R.id.adView2}) {
            assertEquals(0xFF607D8B, ((ColorDrawable) menu.findViewById(id).getBackground()).getColor());
        }
        tap(menu, "Yezani malungo");
        opened(menu, MTestc.class);
        tap(menu, "Kupewa malungo");
        opened(menu, Mac.class);
        tap(menu, "Malungo ndi chiyani?");
        opened(menu, Wimc.class);
        tap(menu, "Zipatala zapafupi");
        opened(menu, ChichewaMap.class);
        menu.onBackPressed();
        opened(menu, MainActivity.class);
    }
}
