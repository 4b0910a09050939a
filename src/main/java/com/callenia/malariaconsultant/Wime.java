/*
 * English information screen paired with Wimc. onCreate loads three banner ads from one shared
 * G-rated request, and the handlers switch to Wimc, return to MainActivity or open Mae. Each
 * handler starts its target and then finishes this activity, so these screens replace rather than
 * stack on each other. The back key goes to English instead.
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

public class Wime extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wim);
	scale=AnimationUtils.loadAnimation(this, R.anim.scale_anim);
	//initializing ads
	//initialize google app/admob
			MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
			
			AdView adView1 = findViewById(R.id.adView);
			AdView adView2 = findViewById(R.id.adView1);
			AdView adView3 = findViewById(R.id.adView2);
			Bundle extras = new Bundle();
			// Ad adapter extra that limits ad content to the G rating for all three banners.
			extras.putString("max_ad_content_rating", "G");
			/** Build request object **/
			adRequest =  new AdRequest.Builder().
			       addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
			//display the ads 
			adView1.loadAd(this.adRequest);
			adView2.loadAd(adRequest);
			adView3.loadAd(adRequest);
	}

	/**
	 * Switches to the Chichewa version and drops this one from the stack.
	 */
	public void onChichewa(View view)
	{
		view.startAnimation(scale);
		startActivity(new Intent(this,Wimc.class));
		view.startAnimation(scale);     
		finish();
	}  
	public void onBack(View view)
	{
		view.startAnimation(scale);
		startActivity(new Intent(this,MainActivity.class));   
		finish(); 
	}   
	public void onAvoid(View view)
	{   
		view.startAnimation(scale);
		startActivity(new Intent(this,Mae.class));  
		view.startAnimation(scale);
		finish();    
	}                  
	/**
	 * The back key leads to English, not to MainActivity as the onBack button does.
	 */
	@Override
	public void onBackPressed() {                  
		startActivity(new Intent(this,English.class));
		finish();                  
	}                  
	                   
	          /**
	           * Set in onCreate and shared by all click handlers.
	           */
	          Animation scale;
	AdRequest adRequest;
}
