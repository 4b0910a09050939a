// Stand-in for Google Mobile Ads' banner view, which no registry here serves. It serves no ad: once a
// request is loaded it shows a darker strip where the ad would be, and destroy clears it.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes the request and shows the placeholder strip. */
    public void loadAd(AdRequest request) {
        setBackgroundColor(0xFF607D8B);
    }

    /** Releases the banner: the placeholder is cleared. */
    public void destroy() {
        setBackground(null);
    }
}
