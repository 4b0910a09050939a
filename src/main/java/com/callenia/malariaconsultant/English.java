/*
 * Shows the English menu screen with three G-rated banners and four navigation buttons, each of
 * which plays the shared scale animation on the tapped view and starts its target. Every handler
 * except onTestFor also calls finish, so only MTeste is opened with this screen left beneath it on
 * the back stack. The back key opens MainActivity directly and closes this screen.
 */
package com.callenia.malariaconsultant;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class English extends Activity {

    Animation scale;
    /**
     * Built in onCreate and shared by all three banners.
     */
    AdRequest request;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.englishview);
        scale = AnimationUtils.loadAnimation(this,R.anim.scale_anim);

        MobileAds.initialize(getApplicationContext(),
                "ca-app-pub-0000000000000000~0000000000");

        AdView mAdView1 = findViewById(R.id.adView);
        AdView mAdView2 = findViewById(R.id.adView1);
        // The third banner is looked up as adView3, while the Chichewa screen uses adView2, so
        // englishview must define that id.
        AdView mAdView3 = findViewById(R.id.adView3);

        Bundle extras = new Bundle();
        extras.putString("max_ad_content_rating", "G");
        request = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();

        mAdView1.loadAd(request);
        mAdView2.loadAd(request);
        mAdView3.loadAd(request);
    }
    /**
     * Unlike the other handlers, this one does not finish, so this screen remains on the back
     * stack beneath MTeste.
     */
    public void onTestFor(View view){
        view.startAnimation(scale);
        startActivity(new Intent(English.this,MTeste.class));
    }
    public void onAvoidIt(View v){
        v.startAnimation(scale);
        startActivity(new Intent(English.this,Mae.class));
        finish();
    }
    public void onWhatIs(View v){
        v.startAnimation(scale);
        startActivity(new Intent(English.this,Wime.class));
        finish();
    }
    @Override
    public void onBackPressed(){
        startActivity(new Intent(English.this,MainActivity.class));
        finish();
    }
    public void onLoc(View v){
        v.startAnimation(scale);
        startActivity(new Intent(English.this,EnglishMap.class));
        finish();
    }
}
