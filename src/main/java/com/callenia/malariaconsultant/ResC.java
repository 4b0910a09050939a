/*
 * Shows a result screen in Chichewa. onCreate reads nine integer scores from the launching
 * intent's extras and sets each of eight symptom bars to one of three images by its 0/1/2 value.
 * It then uses the total in "level" to pick one of six level images and one fixed message. Two
 * banner ads are loaded with one shared G-rated request. onBack, onLoc and the back key leave by
 * starting another activity and finishing this one, so this result screen is not kept on the back
 * stack.
 */
package com.callenia.malariaconsultant;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class ResC extends Activity {

	/**
	 * Eight symptom bars plus mlevel, the overall level image; all are looked up in onCreate and
	 * used only there.
	 */
	ImageView flu,fever,headache,chills,vomit,bodyaches,stomachepains,feelsick,mlevel;
	/**
	 * Values copied from the extras: the first eight are expected to be 0, 1 or 2, while ml is the
	 * summed level that is compared against band bounds.
	 */
	int fl,fev,head,chil,vom,bod,stom,feel,ml;
	Animation scale;
	/**
	 * Built once in onCreate and reused for both banners.
	 */
	AdRequest adRequest;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_res_c);
		
		// The caller must supply extras; for any absent key Bundle.getInt yields 0, which shows as
		// the lowest bar or level.
		Bundle data =getIntent().getExtras();
		//setting the animation for images
	scale=AnimationUtils.loadAnimation(this, R.anim.scale_anim);
	//initializing google app
	MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
	AdView adView1 = findViewById(R.id.adView);
	AdView adView2 = findViewById(R.id.adView1);
	Bundle extras = new Bundle();
	// Extra passed to the ad adapter so served ads are limited to the G content rating.
	extras.putString("max_ad_content_rating", "G");
	/** Build request object **/
	adRequest =  new AdRequest.Builder().
	       addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
	//display the ads 
	adView1.loadAd(this.adRequest);
	adView2.loadAd(adRequest);
	// Grabbing icons from xml file
	flu=findViewById(R.id.flu);
	fever=findViewById(R.id.fever);
	headache=findViewById(R.id.headache);
	chills=findViewById(R.id.chills);
	vomit=findViewById(R.id.vomit);
	bodyaches=findViewById(R.id.bodyaches);
	stomachepains=findViewById(R.id.stomachepains);
	feelsick=findViewById(R.id.feelsick);
	mlevel=findViewById(R.id.mlevel);
	//grabbing textView
	msg=findViewById(R.id.Resultsmessage);
	// grabbing variables from previous activity
	fl=data.getInt("flu");
	fev=data.getInt("fever");
	head=data.getInt("headache");
	chil=data.getInt("chills");
	vom=data.getInt("vomit");
	bod=data.getInt("bodyache");
	stom=data.getInt("stomachepains");
	feel=data.getInt("feeling");
	ml=data.getInt("level");
	//toast message
	Toast.makeText(this, "Values Gained : "+ml, Toast.LENGTH_LONG).show();
	//img setting images according to level
	if(fl==0)
	{
		// Each symptom gets three independent ifs; a value outside 0–2 matches none of them, so
		// that bar keeps the image set by the layout.
		flu.setImageResource(R.drawable.bar_no);
	}
	if(fl==1)
	{
		flu.setImageResource(R.drawable.bar_med);
	}
	if(fl==2)
	{
		flu.setImageResource(R.drawable.bar_yes);
	}
	if(fev==0)
	{
		fever.setImageResource(R.drawable.bar_no);
	}
	if(fev==1)
	{
		fever.setImageResource(R.drawable.bar_med);
	}
	if(fev==2)
	{
		fever.setImageResource(R.drawable.bar_yes);
	}
	if(head==0)
	{
		headache.setImageResource(R.drawable.bar_no);
	}
	if(head==1)
	{
		headache.setImageResource(R.drawable.bar_med);
	}
	if(head==2)
	{
		headache.setImageResource(R.drawable.bar_yes);
	}
	if(chil==0)
	{
		chills.setImageResource(R.drawable.bar_no);
	}
	if(chil==1)
	{
		chills.setImageResource(R.drawable.bar_med);
	}
	if(chil==2)
	{
		chills.setImageResource(R.drawable.bar_yes);
	}
	if(vom==0)
	{
		vomit.setImageResource(R.drawable.bar_no);
	}
	if(vom==1)
	{
		vomit.setImageResource(R.drawable.bar_med);
	}
	if(vom==2)
	{
		vomit.setImageResource(R.drawable.bar_yes);
	}
	if(bod==0)
	{
		bodyaches.setImageResource(R.drawable.bar_no);
	}
	if(bod==1)
	{
		bodyaches.setImageResource(R.drawable.bar_med);
	}
	if(bod==2)
	{
		bodyaches.setImageResource(R.drawable.bar_yes);
	}
	if(stom==0)
	{
		stomachepains.setImageResource(R.drawable.bar_no);
	}
	if(stom==1)
	{
		stomachepains.setImageResource(R.drawable.bar_med);
	}
	if(stom==2)
	{
		stomachepains.setImageResource(R.drawable.bar_yes);
	}
	if(feel==0)
	{
		feelsick.setImageResource(R.drawable.bar_no);
	}
	if(feel==1)
	{
		feelsick.setImageResource(R.drawable.bar_med);
	}
	if(feel==2)
	{
		feelsick.setImageResource(R.drawable.bar_yes);
	}
	
	// Bands are tested top-down, so each later lower bound is already implied by the earlier
	// tests: ml=7 fails <1 and <6 and lands on mtwo, ml=15 reaches mfour, and any negative value
	// takes this zero band.
	if(ml<1)
	{
		
		mlevel.setImageResource(R.drawable.mzero);
		msg.setText("MALUNGO MULIBE");
		
	}else if(ml<6)
	{
	
		// Band 1–5, shown with the mone image.
		msg.setText("ZIKUSONYEZA KUTHI MALUNGO MULIBE KOMA MUKA PITILILA KUMVA NGATI MULINAWO OSACHEDWA KUPITA KUCHIPATALA. MUMWE MADZI AMBILI KOMANSO KUDYA MASAMBA AMBILI KUTHI MUMVEKO BWINO. OSAMWA MANKHWALA OSAWONANA NDI DOKOTALA");
		mlevel.setImageResource(R.drawable.mone);
	
	}
	else if(ml<10 && ml>5)
	{
		// Band 6–9, shown with mtwo.
		msg.setText("ZIKU SONYEZA KUTHI MULIBE KOMA MUNGATHE KUKALA NAWOBE. ZIKAYIPITSA KAWONANENI NDI DOKOTALA");
		mlevel.setImageResource(R.drawable.mtwo);
		
	}
	
	else if(ml<15 && ml>9)
	{
		// Band 10–14, shown with mthree.
		msg.setText("SIKUSONYEZA MALUNGO ATHA KUKALA ALIMO. CHONDE KAKUMANENI NDI A DOKOTALA. KOMANSO MUMWE MADZI AMBILI ZEDI.");
		mlevel.setImageResource(R.drawable.mthree);
	}
	
	else if(ml<17 && ml>14)
	{
		// Band 15–16, shown with mfour.
		msg.setText("MALUNGO ALIMO MUWONANE NDI A DOKOTALA LELO POSACHEDWA PA");
		mlevel.setImageResource(R.drawable.mfour);		
	}

	else if(ml>16)
	{
		// Open-ended top band: any ml of 17 or more, with no upper cap.
		msg.setText("MALUNGO ALIMO MUTHUPI MWANI KOMANSO NDI OKWELA. MUWONANE NDI A DOKOTALA LELO, KOMANSO MUWONETSETSE KUTI MUMWE MADZI AMILI, OSAMWA MANKHWALA OSAWONANA NDI DOKOTALA");
		mlevel.setImageResource(R.drawable.mfive);
	}	
	}

	/**
	 * Button handler that plays the scale animation and opens a treatment page in whatever app
	 * handles ACTION_VIEW; unlike the other handlers it does not finish this activity, so pressing
	 * back returns here.
	 */
	public void onHeal(View view)
	{
	view.startAnimation(scale);
		
		Uri uri =Uri.parse("http://www.cdc.gov/malaria/diagnosis_treatment/treatment.html");
	Intent loadweb =new Intent(Intent.ACTION_VIEW,uri);
	startActivity(loadweb);
	}
	
	/**
	 * Restarts the Chichewa screen instead of popping the stack, then finishes so the result
	 * screen is dropped.
	 */
	public void onBack(View view)
	{
		view.startAnimation(scale);
		startActivity(new Intent(this,Chichewa.class));
		finish();
	}
	@Override
	public void onBackPressed() 
	{
		// The back key behaves like onBack, minus the animation.
		startActivity(new Intent(this,Chichewa.class));
		finish();
	}
	/**
	 * Opens ChichewaMap and closes this screen.
	 */
	public void onLoc(View view)
	{
		view.startAnimation(scale);
		startActivity(new Intent(this,ChichewaMap.class));
		finish();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.res_c, menu);
		return true;
	}
	/**
	 * Result message view, assigned in onCreate before any setText call.
	 */
	TextView msg;
}
