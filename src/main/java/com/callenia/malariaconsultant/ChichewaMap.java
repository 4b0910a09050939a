package com.callenia.malariaconsultant;

import android.content.Intent;

/**
 * The nearby hospitals map of EnglishMap, whose back goes to Chichewa, as Mac's does.
 */
public class ChichewaMap extends EnglishMap {
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, Chichewa.class));
        finish();
    }
}
