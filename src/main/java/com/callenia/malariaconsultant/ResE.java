/*
 * English counterpart of the result screen. onCreate reads nine integer scores from the intent
 * extras, maps each of eight symptom values 0/1/2 to a bar image, and uses the summed "level" to
 * choose one of six level images. Within each level band a shared Random picks one of three
 * English messages, so opening the screen again with the same scores can show different wording.
 * Two banner ads share one G-rated request. onBack, onLoc and the back key leave by starting
 * English or EnglishMap and finishing, while onHeal opens a web page and keeps this screen.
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

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.Random;

public class ResE extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_res_e);
		
		// The caller must supply extras; Bundle.getInt returns 0 for an absent key, which reads as
		// no symptom.
		Bundle data =getIntent().getExtras();
		//setting the animation for images
	scale=AnimationUtils.loadAnimation(this, R.anim.scale_anim);
	//initializing google app
	MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
	AdView adView1 = findViewById(R.id.adView);
	AdView adView2 = findViewById(R.id.adView1);
	Bundle extras = new Bundle();
	// Ad adapter extra that limits served ads to the G content rating.
	extras.putString("max_ad_content_rating", "G");
	/** Build request object **/
	adRequest =  new AdRequest.Builder().
	       addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
	//display the ads 
	adView1.loadAd(this.adRequest);
	// The same request object is reused for the second banner.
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
	// grabbing variables from previous results
	fl=data.getInt("flu");
	fev=data.getInt("fever");
	head=data.getInt("headache");
	chil=data.getInt("chills");
	vom=data.getInt("vomit");
	bod=data.getInt("bodyache");
	stom=data.getInt("stomachepains");
	feel=data.getInt("feeling");
	ml=data.getInt("level");
	//setting images according to various levels
	if(fl==0)
	{
		// Three separate ifs per symptom; a value other than 0, 1 or 2 sets nothing and leaves the
		// layout's image in place.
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
	
	// Bands are tested top-down, so the later lower bounds never exclude anything: ml of 0 or
	// below is band zero, 1–5 gives mone, 6–9 mtwo, 10–14 mthree, 15–16 mfour, and 17 and up
	// mfive.
	if(ml<1)
	{
		
		// nextInt(3) gives 0–2, so t is 1, 2 or 3; t==3 falls to the final else in each band.
		int t=rGen.nextInt(3)+1;
		mlevel.setImageResource(R.drawable.mzero);
		//set text with random
		if(t==1){
		msg.setText("YOU DO NOT HAVE ANY MALRIA IN YOUR SYSTEM, PERHAPS YOU JUST NEED SOME REST. NEVERTHELESS, YOU SHOULD MAKE A TRIP TO SEE A DOCTOR.");
		}
		else if(t==2){msg.setText("YOU HAVE NO MALARIA SYMPTOMS, THOUGH IT IS STILL ADVISABLE FOR YOU TO SEE A DOCTOR AS SOON AS POSSIBLE.");
		
		}
		else
		msg.setText("YOU SEEM TO BE DOING OK. BUT JUST TO BE SAFE, YOU MUST SEE A DOCTOR.");
		
		
	}else if(ml<6)
	{
		// Band 1–5 draws its own t, independent of any other band's draw.
		int t=rGen.nextInt(3)+1;
		if(t==1)
		{msg.setText("IT SEEMS LIKE YOU DO NOT HAVE ANY MALARIA. PERHAPS YOU SHOULD VISIT THE DOCTOR IF YOU CONTINUE TO FEEL UNWELL. TRY TO DRINK LOTS OF WATER, BUT DO NOT TAKE ANY MEDICINE BEFORE SEEING A DOCTOR.");
		}
		else if(t==2)
		{msg.setText("YOUR MALARIA SYMPTOMS ARE LOW. YOU MAY BE SUFFERING FROM SOMETHING ELSE, YOU SHOULD MAKE A PLAN TO GET TESTED FOR MALARIA. DO NOT TAKE ANY MEDICATION BEFORE YOU DO.");
			
		}
		else 
		{msg.setText("YOU HAVE MINIMAL SYMPTOMS OF MALARIA, PERHAPS YOU SHOULD MAKE A TRIP TO THE DOCTORS. TAKE LOTS OF WATER AND DO NOT TAKE ANY MEDICATION BEFORE YOU DO.");
		}
		mlevel.setImageResource(R.drawable.mone);
	
	}
	else if(ml<10 && ml>5)
	{
		// Band 6–9: for example, ml=8 with t=2 shows the second message and the mtwo image.
		int t=rGen.nextInt(3)+1;
		if(t==1)
		msg.setText("THERE IS A POSSIBILITY OF MALARIA IN ITS EARLY INFECTION STAGES. PLEASE TAKE THE TIME TO SEE A DOCTOR TODAY AND DO NOT TAKE ANY MEDICINE BEFORE DOING SO.");
		
		else if(t==2)
			msg.setText("YOU MAY HAVE MALARIA IN ITS EARLY STAGES. IT IS ADVISABLE TO SEE A DOCTOR.");
		else
			msg.setText("YOUR SYMPTOMS ARE NOT MUCH BUT THEY ARE NOT MINIMAL EITHER. YOU MAY HAVE MALARIA, AND FOR THAT REASON, YOU MUST SEE A DOCTOR TODAY.");
			
		mlevel.setImageResource(R.drawable.mtwo);
	
	}
	else if(ml<15 && ml>9)
	{
		// Band 10–14, with the same three-way choice.
		int t=rGen.nextInt(3)+1;
		if(t==1)
			msg.setText("YOUR SYMPTOMS ARE FAR FROM LOW WHICH MEANS YOU MAY HAVE MALARIA AFTER ALL, MAKE IT AN IMPORTANT TASK TO VISIT THE HOSPITAL TODAY. PERHAPS YOU SHOULDN'T DRIVE THERE ALONE. DO NOT TAKE ANY MEDICINE BEFORE VISITING A DOCTOR.");
		else if(t==2)
			msg.setText("YOUR SYSMPTOMS ARE ON THE HIGH SIDE, FOR THAT REASON YOU MUST VISIT A HOSPITAL TODAY. DO NOT TAKE ANY MEDICINE BEFORE YOU DO");
		else
			msg.setText("BE SURE TO VISIT A HOSPITAL TODAY AS YOUR SYMPTOMS SUGGEST YOU ARE UNWELL. PLEASE DO NOT TAKE ANY MEDICINE BEFORE YOU DO");
		
		mlevel.setImageResource(R.drawable.mthree);
	}
	
	else if(ml<17 && ml>14)
	{
		// Band 15–16.
		int t=rGen.nextInt(3)+1;
		
		if(t==1)
			msg.setText("IT IS ALMOST CERTAIN THAT YOU HAVE MALARIA. DRINK WATER AND GO TO THE DOCTOR NOW. PLEASE SEE TO IT THAT YOU DO NOT GO ALONE");
		else if(t==2)
			msg.setText("YOUR SYMPTOMS ARE QUITE HIGH AND IT IS QUITE LIKELY THAT YOU HAVE MALARIA. PLEASE MAKE A HOSPITAL TRIP TODAY.");
		else
			msg.setText("IT SEEMS AS THOUGH YOU ARE SICK AND NEED TO SEE A DOCTOR TODAY.");
		
		mlevel.setImageResource(R.drawable.mfour);	
	
	}

	else if(ml>16)
	{
		// Open-ended top band: any ml of 17 or more, with no upper cap.
		int t=rGen.nextInt(3)+1;
		
		if(t==1)
			msg.setText("IT IS ALMOST CERTAIN YOU HAVE MALARIA IN YOUR SYSTEM, PLEASE SEE A DOCTOR TOADY. DO NOT TAKE ANY MEDICATION BEFORE VISITING A HOSPITAL.");
		else if(t==2)
			msg.setText("YOUR MALARIA SYMPTOMS ARE HIGH, AND INDEED YOU ARE ILL. DO NOT TAKE ANY MEDICINE BEFORE VISITING A DOCTOR.");
		else
			msg.setText("YOU MUST SEE A DOCTOR AS SOON AS YOU CAN. IT SEEMS LIKE YOU ARE ILL AFTER ALL, PLEASE DO NOT TAKE ANY MEDICINE BEFORE PRESCRIPTION.");
		
		mlevel.setImageResource(R.drawable.mfive);
	}
	
	}

	/**
	 * Plays the scale animation, then sends an ACTION_VIEW intent for a treatment page; the
	 * activity stays alive, so pressing back returns here.
	 */
	public void onHeal(View view)
	{
	view.startAnimation(scale);
		Uri uri =Uri.parse("http://www.cdc.gov/malaria/diagnosis_treatment/treatment.html");
	Intent loadweb =new Intent(Intent.ACTION_VIEW,uri);
	startActivity(loadweb);
	}
	/**
	 * Returns to English by starting it fresh and finishing this result screen, so pressing back
	 * does not come back here.
	 */
	public void onBack(View view)
	{
		view.startAnimation(scale);
		startActivity(new Intent(this,English.class));
		finish();
	}
	/**
	 * Goes to EnglishMap and finishes this screen.
	 */
	public void onLoc(View view)
	{
		view.startAnimation(scale);
		startActivity(new Intent(this,EnglishMap.class));
		finish();
	}
	/**
	 * The back key mirrors onBack without the animation.
	 */
	@Override
	public void onBackPressed() {
		startActivity(new Intent(this,English.class));
		finish(); 
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.res_e, menu);
		return true;
	}
	/**
	 * Views looked up in onCreate; mlevel holds the overall level image.
	 */
	ImageView flu,fever,headache,chills,vomit,bodyaches,stomachepains,feelsick,mlevel;
	/**
	 * Symptom values expected in 0–2 plus the summed level ml, all copied from the extras.
	 */
	int fl,fev,head,chil,vom,bod,stom,feel,ml;
	TextView msg;
	Animation scale;
	AdRequest adRequest;
	/**
	 * One generator per activity instance, used by every band to pick a message variant.
	 */
	Random rGen = new Random();
}
