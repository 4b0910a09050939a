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

public class MainActivity extends Activity {
	//Adview Elements
	AdView adView1, adView2, adView3;
	AdRequest request;
	//animations
	Animation scale;
@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.activity_main);
	MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
	generateAds();//methods that generates ads
	scale = AnimationUtils.loadAnimation(this, R.anim.scale_anim);//loads animations
}
	/**
	 * The views are looked up again on every call because the pause, stop and destroy callbacks
	 * clear these fields. Both onCreate and onResume call this method, so a fresh start requests
	 * ads twice.
	 */
	private void generateAds(){//methods that generates ads
		adView1 = findViewById(R.id.adView);
	     adView2 = findViewById(R.id.adView2);
	     adView3 = findViewById(R.id.adView3);
			 Bundle extras = new Bundle();
		       extras.putString("max_ad_content_rating", "G");
		      request = new AdRequest.Builder()
		                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
		                .build();
		      adView1.loadAd(request);
		      adView2.loadAd(request);
		      adView3.loadAd(request);
	}
	@Override
	protected void onDestroy(){//methods to call when app is destroyed
		// onPause and onStop have already cleared the fields, so the views are looked up to be destroyed.
		((AdView)findViewById(R.id.adView)).destroy();
		((AdView)findViewById(R.id.adView2)).destroy();
		((AdView)findViewById(R.id.adView3)).destroy();
		super.onDestroy();
		nullifyAds();//calls method to nullify
	}
	/**
	 * Only this activity's references are dropped. The views stay in the layout, which is why
	 * generateAds can find them again.
	 */
	private void nullifyAds(){//method to nullify the ad views
		adView1=null;
		adView2=null;
		adView3=null;
	}
	@Override
		protected void onStop(){//methods to call when application is stopped
			super.onStop();
			nullifyAds();//calls method to nullify
		}
		@Override
			protected void onResume(){//methods that is called when the app is brought into foreground
				super.onResume();
				generateAds();//generates ads since the user wants to use the interface 
			}
			@Override
				protected void onPause(){//methods called when app goes into background
					super.onPause();
					nullifyAds();//calls method to nullify
				}
//on button declerations
	public void onEnglish(View v){//called by Engish button
		v.startAnimation(scale);
		startActivity(new Intent(this, English.class));
		// The start screen is finished, so back from English does not return to this instance.
		finish();
	}
public void onChichewa(View v){//called by chichewa button
	v.startAnimation(scale);
	startActivity(new Intent(this, Chichewa.class));
	// Same as for English: finishing means back from Chichewa does not return here.
	finish();
}
}
