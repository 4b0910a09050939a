/*
 * Shows the mae layout with two banner ads that share one G-rated request, after initializing the
 * Mobile Ads SDK. Pressing back opens English and finishes this screen instead of the default
 * return.
 */
package com.callenia.malariaconsultant;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class Mae extends Activity {
	AdRequest request;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mae);
		MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
		AdView adView1 = findViewById(R.id.adView);
		AdView adView2 = findViewById(R.id.adView1);
		 Bundle extras = new Bundle();
	       extras.putString("max_ad_content_rating", "G");
	      request = new AdRequest.Builder()
	                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
	                .build();
	      adView1.loadAd(request);
		adView2.loadAd(request);
		
		
	}
	/**
	 * Replaces the default back action, so back always lands on English whatever screen opened
	 * this one.
	 */
	@Override
		public void onBackPressed(){
			startActivity(new Intent(this, English.class));
			finish();
		}
}
