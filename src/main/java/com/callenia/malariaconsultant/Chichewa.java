/*
 * Shows a menu screen, fills three banner ads and sends each button to another screen. onCreate
 * loads the scale animation that every handler plays on the tapped view. Each handler then starts
 * its target activity and calls finish, so this screen leaves the back stack. The back key
 * likewise opens MainActivity directly instead of returning through history.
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

public class Chichewa extends Activity {

    /**
     * Shared by all four navigation handlers and loaded once in onCreate, so it must be set before
     * any button can be tapped.
     */
    Animation scale;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chichewaview);
        scale = AnimationUtils.loadAnimation(this,R.anim.scale_anim);

        // Initializes the ads SDK before the banners below request ads.
        MobileAds.initialize(getApplicationContext(),
                "ca-app-pub-0000000000000000~0000000000");

        AdView mAdView1 = findViewById(R.id.adView);
        AdView mAdView2 = findViewById(R.id.adView1);
        AdView mAdView3 = findViewById(R.id.adView2);

        Bundle extras = new Bundle();
        // One request is reused for all three banners, and it caps ad content at the G rating
        // through the AdMob network extras.
        extras.putString("max_ad_content_rating", "G");
        AdRequest request = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();

        mAdView1.loadAd(request);
        mAdView2.loadAd(request);
        mAdView3.loadAd(request);
    }
    public void onTestFor(View view){
        view.startAnimation(scale);
        startActivity(new Intent(Chichewa.this,MTestc.class));
        finish();
    }
    public void onAvoidIt(View v){
        v.startAnimation(scale);
        startActivity(new Intent(Chichewa.this,Mac.class));
        finish();
    }
    public void onWhatIs(View v){
        v.startAnimation(scale);
        startActivity(new Intent(Chichewa.this,Wimc.class));
        finish();
    }
    @Override
    public void onBackPressed(){
        startActivity(new Intent(Chichewa.this,MainActivity.class));
        finish();
    }
    public void onLoc(View v){
        v.startAnimation(scale);
        startActivity(new Intent(Chichewa.this,ChichewaMap.class));
        finish();
    }
}
