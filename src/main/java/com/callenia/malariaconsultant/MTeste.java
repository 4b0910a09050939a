/*
 * Runs a ten-question symptom form in which each question has three buttons for No, Mild and Yes,
 * scored 0, 1 and 2. onCreate loads the layout, the tap animation and two banner ads, and looks up
 * all thirty buttons. Each of the thirty tap handlers then animates the tapped view, repaints its
 * question's three buttons so only the chosen one shows its selected image, and stores the score
 * in that question's field. onResults adds the ten scores and hands them to ResE. The handlers
 * depend on the buttons and animation that onCreate sets, and a question left untouched keeps the
 * default score of 0.
 */
package com.callenia.malariaconsultant;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class MTeste extends Activity {
	/**
	 * Three buttons per question in No, Mild, Yes order: question n uses buttons 3n-2 to 3n, so
	 * question four is ten, eleven and twelve.
	 */
	Button one, two, three, four, five, six, seven, eight, nine, ten, eleven, twelve, thirteen, fourteen, fifteen, sixteen, seventeen, eighteen, nineteen, twenty, twentyone, twentytwo, twentythree,
	twentyfour, twentyfive, twentysix, twentyseven, twentyeight, twentynine, thirty;
	String answer;
	/**
	 * Per-question scores in the range 0 to 2, written only by the tap handlers; as int fields
	 * they start at 0, so an unanswered question counts the same as No. malCalc holds their sum,
	 * from 0 to 20, and is set in onResults.
	 */
	int oneAns, twoAns, threeAns, fourAns, fiveAns, sixAns, sevenAns, eightAns, nineAns, tenAns ,malCalc;
	/**
	 * Built once in onCreate and shared by both banner ads.
	 */
	AdRequest request;
	/**
	 * Loaded in onCreate and started on the tapped view by every handler, so no handler may run
	 * before onCreate.
	 */
	Animation scale;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.testenglish);
		scale = AnimationUtils.loadAnimation(this, R.anim.scale_anim);
		// Initializes the Mobile Ads SDK with this app's id before either banner is loaded below.
		MobileAds.initialize(getApplicationContext(),"ca-app-pub-0000000000000000~0000000000");
		AdView adView1 = findViewById(R.id.adView);
		AdView adView2 = findViewById(R.id.adView1);
		 Bundle extras = new Bundle();
	       // Passed to the AdMob adapter as network extras, this caps served ads at the G content
	       // rating.
	       extras.putString("max_ad_content_rating", "G");
	      request = new AdRequest.Builder()
	                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
	                .build();
	      adView1.loadAd(request);
		// Both banners load with the same request object.
		adView2.loadAd(request);
		// The handlers call these fields without null checks, so every id from button1 to button30
		// must exist in the testenglish layout; otherwise findViewById returns null and the first
		// tap on that question throws.
		one = findViewById(R.id.button1);
		two = findViewById(R.id.button2);
		three = findViewById(R.id.button3);
		four = findViewById(R.id.button4);
		five = findViewById(R.id.button5);
		six = findViewById(R.id.button6);
		seven = findViewById(R.id.button7);
		eight = findViewById(R.id.button8);
		nine = findViewById(R.id.button9);
		ten = findViewById(R.id.button10);
		eleven = findViewById(R.id.button11);
		twelve = findViewById(R.id.button12);
		thirteen = findViewById(R.id.button13);
		fourteen = findViewById(R.id.button14);
		fifteen = findViewById(R.id.button15);
		sixteen = findViewById(R.id.button16);
		seventeen = findViewById(R.id.button17);
		eighteen = findViewById(R.id.button18);
		nineteen = findViewById(R.id.button19);
		twenty = findViewById(R.id.button20);
		twentyone = findViewById(R.id.button21);
		twentytwo = findViewById(R.id.button22);
		twentythree = findViewById(R.id.button23);
		twentyfour = findViewById(R.id.button24);
		twentyfive = findViewById(R.id.button25);
		twentysix = findViewById(R.id.button26);
		twentyseven = findViewById(R.id.button27);
		twentyeight = findViewById(R.id.button28);
		twentynine = findViewById(R.id.button29);
		thirty = findViewById(R.id.button30);
	
	}
	/**
	 * Each question has three handlers of this shape. The tapped choice gets its selected image
	 * (not, mildt or yest) and the other two get their unselected one (nout, mut or yesut). The
	 * score is overwritten rather than added to, so tapping again only replaces the last choice.
	 */
	public void onQoneNo(View v){
		v.startAnimation(scale);
		one.setBackgroundResource(R.drawable.not);
		two.setBackgroundResource(R.drawable.mut);
		three.setBackgroundResource(R.drawable.yesut);
		oneAns=0;
		
	}
	/**
	 * Mild scores 1 and selects the middle button.
	 */
	public void onQoneMild(View v){
		v.startAnimation(scale);
		one.setBackgroundResource(R.drawable.nout);
		two.setBackgroundResource(R.drawable.mildt);
		three.setBackgroundResource(R.drawable.yesut);
		oneAns=1;
	}
	/**
	 * Yes scores 2, the highest a single question can add.
	 */
	public void onQoneYes(View v){
		v.startAnimation(scale);
		one.setBackgroundResource(R.drawable.nout);
		two.setBackgroundResource(R.drawable.mut);
		three.setBackgroundResource(R.drawable.yest);
		oneAns=2;
		
	}
	/**
	 * Question two mirrors question one on buttons four to six, storing into twoAns.
	 */
	public void onQTwoNo(View v){
		v.startAnimation(scale);
		four.setBackgroundResource(R.drawable.not);
		five.setBackgroundResource(R.drawable.mut);
		six.setBackgroundResource(R.drawable.yesut);
		twoAns=0;
		
	}
	public void onQTwoMild(View v){
		v.startAnimation(scale);
		four.setBackgroundResource(R.drawable.nout);
		five.setBackgroundResource(R.drawable.mildt);
		six.setBackgroundResource(R.drawable.yesut);
		twoAns=1;
	}
	public void onQTwoYes(View v){
		v.startAnimation(scale);
		four.setBackgroundResource(R.drawable.nout);
		five.setBackgroundResource(R.drawable.mut);
		six.setBackgroundResource(R.drawable.yest);
		twoAns=2;
	}
	/**
	 * Question three uses buttons seven to nine and threeAns.
	 */
	public void onQThreeNo(View v){
		v.startAnimation(scale);
		seven.setBackgroundResource(R.drawable.not);
		eight.setBackgroundResource(R.drawable.mut);
		nine.setBackgroundResource(R.drawable.yesut);
		threeAns=0;
	}
	public void onQThreeMild(View v){
		v.startAnimation(scale);
		seven.setBackgroundResource(R.drawable.nout);
		eight.setBackgroundResource(R.drawable.mildt);
		nine.setBackgroundResource(R.drawable.yesut);
		threeAns=1;	
	}
	public void onQThreeYes(View v){
		v.startAnimation(scale);
		seven.setBackgroundResource(R.drawable.nout);
		eight.setBackgroundResource(R.drawable.mut);
		nine.setBackgroundResource(R.drawable.yest);
		threeAns=2;
	}
	/**
	 * Question four uses buttons ten to twelve and fourAns.
	 */
	public void onQFourNo(View v){
		v.startAnimation(scale);
		ten.setBackgroundResource(R.drawable.not);
		eleven.setBackgroundResource(R.drawable.mut);
		twelve.setBackgroundResource(R.drawable.yesut);
		fourAns=0;
	}
	public void onQFourMild(View v){
		v.startAnimation(scale);
		ten.setBackgroundResource(R.drawable.nout);
		eleven.setBackgroundResource(R.drawable.mildt);
		twelve.setBackgroundResource(R.drawable.yesut);
		fourAns=1;
	}
	public void onQFourYes(View v){
		v.startAnimation(scale);
		ten.setBackgroundResource(R.drawable.nout);
		eleven.setBackgroundResource(R.drawable.mut);
		twelve.setBackgroundResource(R.drawable.yest);
		fourAns=2;
	}
	/**
	 * Question five uses buttons thirteen to fifteen and fiveAns.
	 */
	public void onQFiveNo(View v){
		v.startAnimation(scale);
		thirteen.setBackgroundResource(R.drawable.not);
		fourteen.setBackgroundResource(R.drawable.mut);
		fifteen.setBackgroundResource(R.drawable.yesut);
		fiveAns=0;
	}
	public void onQFiveMild(View v){
		v.startAnimation(scale);
		thirteen.setBackgroundResource(R.drawable.nout);
		fourteen.setBackgroundResource(R.drawable.mildt);
		fifteen.setBackgroundResource(R.drawable.yesut);
		fiveAns=1;
	}
	public void onQFiveYes(View v){
		v.startAnimation(scale);
		thirteen.setBackgroundResource(R.drawable.nout);
		fourteen.setBackgroundResource(R.drawable.mut);
		fifteen.setBackgroundResource(R.drawable.yest);
		fiveAns=2;
	}
	/**
	 * Question six uses buttons sixteen to eighteen and sixAns.
	 */
	public void onQSixNo(View v){
		v.startAnimation(scale);
		sixteen.setBackgroundResource(R.drawable.not);
		seventeen.setBackgroundResource(R.drawable.mut);
		eighteen.setBackgroundResource(R.drawable.yesut);
		sixAns=0;
	}
	public void onQSixMild(View v){
		v.startAnimation(scale);
		sixteen.setBackgroundResource(R.drawable.nout);
		seventeen.setBackgroundResource(R.drawable.mildt);
		eighteen.setBackgroundResource(R.drawable.yesut);
		sixAns=1;
	}
	public void onQSixYes(View v){
		v.startAnimation(scale);
		sixteen.setBackgroundResource(R.drawable.nout);
		seventeen.setBackgroundResource(R.drawable.mut);
		eighteen.setBackgroundResource(R.drawable.yest);
		sixAns=2;
	}
	/**
	 * Question seven uses buttons nineteen to twentyone and sevenAns.
	 */
	public void onQSevenNo(View v){
		v.startAnimation(scale);
		nineteen.setBackgroundResource(R.drawable.not);
		twenty.setBackgroundResource(R.drawable.mut);
		twentyone.setBackgroundResource(R.drawable.yesut);
		sevenAns=0;
		
	}
	public void onQSevenMild(View v){
		v.startAnimation(scale);
		nineteen.setBackgroundResource(R.drawable.nout);
		twenty.setBackgroundResource(R.drawable.mildt);
		twentyone.setBackgroundResource(R.drawable.yesut);
		sevenAns=1;
	}
	public void onQSevenYes(View v){
		v.startAnimation(scale);
		nineteen.setBackgroundResource(R.drawable.nout);
		twenty.setBackgroundResource(R.drawable.mut);
		twentyone.setBackgroundResource(R.drawable.yest);
		sevenAns=2;
	}
	/**
	 * Question eight uses buttons twentytwo to twentyfour and eightAns.
	 */
	public void onQEightNo(View v){
		v.startAnimation(scale);
		twentytwo.setBackgroundResource(R.drawable.not);
		twentythree.setBackgroundResource(R.drawable.mut);
		twentyfour.setBackgroundResource(R.drawable.yesut);
		eightAns=0;
	}
	public void onQEightMild(View v){
		v.startAnimation(scale);
		twentytwo.setBackgroundResource(R.drawable.nout);
		twentythree.setBackgroundResource(R.drawable.mildt);
		twentyfour.setBackgroundResource(R.drawable.yesut);
		eightAns=1;
	}
	public void onQEightYes(View v){
		v.startAnimation(scale);
		twentytwo.setBackgroundResource(R.drawable.nout);
		twentythree.setBackgroundResource(R.drawable.mut);
		twentyfour.setBackgroundResource(R.drawable.yest);
		eightAns=2;
	}
	/**
	 * Question nine uses buttons twentyfive to twentyseven and nineAns.
	 */
	public void onQNineNo(View v){
		v.startAnimation(scale);
		twentyfive.setBackgroundResource(R.drawable.not);
		twentysix.setBackgroundResource(R.drawable.mut);
		twentyseven.setBackgroundResource(R.drawable.yesut);
		nineAns=0;
	}
	public void onQNineMild(View v){
		v.startAnimation(scale);
		twentyfive.setBackgroundResource(R.drawable.nout);
		twentysix.setBackgroundResource(R.drawable.mildt);
		twentyseven.setBackgroundResource(R.drawable.yesut);
		nineAns=1;
	}
	public void onQNineYes(View v){
		v.startAnimation(scale);
		twentyfive.setBackgroundResource(R.drawable.nout);
		twentysix.setBackgroundResource(R.drawable.mut);
		twentyseven.setBackgroundResource(R.drawable.yest);
		nineAns=2;
	}
	/**
	 * Question ten uses buttons twentyeight to thirty and tenAns.
	 */
	public void onQTenNo(View v){
		v.startAnimation(scale);
		twentyeight.setBackgroundResource(R.drawable.not);
		twentynine.setBackgroundResource(R.drawable.mut);
		thirty.setBackgroundResource(R.drawable.yesut);
		tenAns=0;
	}
	public void onQTenMild(View v){
		v.startAnimation(scale);
		twentyeight.setBackgroundResource(R.drawable.nout);
		twentynine.setBackgroundResource(R.drawable.mildt);
		thirty.setBackgroundResource(R.drawable.yesut);
		tenAns=1;
	}
	public void onQTenYes(View v){
		v.startAnimation(scale);
		twentyeight.setBackgroundResource(R.drawable.nout);
		twentynine.setBackgroundResource(R.drawable.mut);
		thirty.setBackgroundResource(R.drawable.yest);
		tenAns=2;
	}
	/**
	 * Adds the ten scores into malCalc and starts ResE with the total and eight of the
	 * per-question scores as int extras. Example: Yes on questions one and two, Mild on question
	 * five and nothing else tapped gives 2 + 2 + 1 = 5, sent as level 5 with flu 2, fever 2 and
	 * chills 1.
	 */
	public void onResults(View v){
		v.startAnimation(scale);
		malCalc = oneAns+twoAns+threeAns+fourAns+fiveAns+sixAns+sevenAns+eightAns+nineAns+tenAns;
		// Extras are keyed by symptom name; fourAns and sevenAns count toward level but are not
		// sent on their own.
		Intent resi = new Intent(this, ResE.class);
		resi.putExtra("flu", oneAns);
		resi.putExtra("fever", twoAns);
		resi.putExtra("headache", threeAns);
		resi.putExtra("chills", fiveAns);
		resi.putExtra("vomit", sixAns);
		resi.putExtra("bodyache", eightAns);
		resi.putExtra("stomachepains", nineAns);
		resi.putExtra("feeling", tenAns);
		resi.putExtra("level", malCalc);
		// This screen is not finished, so it stays on the back stack with its scores and button
		// images intact.
		startActivity(resi);
	}
	/**
	 * Opens the Chichewa test, MTestc, and finishes this screen, so the scores chosen here are
	 * discarded.
	 */
	public void onChichewa(View v){
		v.startAnimation(scale);
		startActivity(new Intent(this, MTestc.class));
		finish();
	}
	
	
}
