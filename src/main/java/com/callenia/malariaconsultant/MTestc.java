/*
 * Runs a ten-question symptom questionnaire in which each question has three buttons scored 0, 1
 * and 2, and passes the resulting total to ResC. onCreate must run first, because it looks up the
 * thirty buttons that every answer handler recolours. Each handler resets the backgrounds of its
 * question's three buttons so that only the pressed option gets the drawable ending in t, then
 * records its score in that question's field. onResults reads the ten fields, sums them and sends
 * the total plus eight individual scores to the result screen, then finishes this one.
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

public class MTestc extends Activity {

    /**
     * Built in onCreate and shared by both banner views.
     */
    AdRequest request;
    /**
     * Buttons are grouped in threes by question: one/two/three are question 1, four/five/six
     * question 2, and so on up to twentyeight/twentynine/thirty for question 10.
     */
    Button one,two,three,four,five,six,seven,eight,nine,ten,eleven,twelve,thirteen,fourteen,fifteen,sixteen,seventeen
    ,eighteen,nineteen,twenty,twentyone,twentytwo,twentythree,twentyfour,twentyfive,twentysix,twentyseven,twentyeight
            ,twentynine,thirty;
    String answer;
    Animation scale;
    /**
     * Scores per question: 0 for the first option, 1 for the middle and 2 for the last. As int
     * fields they start at 0, so an unanswered question counts the same as picking its first
     * option. A later tap on the same question simply overwrites the earlier score.
     */
    int oneAns,twoAns,threeAns,fourAns,fiveAns,sixAns,sevenAns,eightAns,nineAns,tenAns;
    /**
     * Sum of the ten scores, so it always lies between 0 and 20. It is recomputed on every
     * onResults call rather than kept current by the handlers.
     */
    int malCalc;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain button1 to button30 and both ad views. findViewById returns null
        // for an id it cannot find, and the later loadAd or setBackgroundResource call would then
        // throw a NullPointerException.
        setContentView(R.layout.testchichewa);
        scale = AnimationUtils.loadAnimation(this,R.anim.scale_anim);

        MobileAds.initialize(getApplicationContext(),
                "ca-app-pub-0000000000000000~0000000000");

        // This screen has two banners, both loaded with the same G-rated request.
        AdView mAdView1 = findViewById(R.id.adView);
        AdView mAdView2 = findViewById(R.id.adView1);

        Bundle extras = new Bundle();
        extras.putString("max_ad_content_rating", "G");
        request = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();

        mAdView1.loadAd(request);
        mAdView2.loadAd(request);

        // Each consecutive trio of ids belongs to one question, in question order. The handlers
        // depend on this grouping, so any renumbering of ids in the layout must keep it.
        one=findViewById(R.id.button1);
        two=findViewById(R.id.button2);
        three=findViewById(R.id.button3);

        four=findViewById(R.id.button4);
        five=findViewById(R.id.button5);
        six=findViewById(R.id.button6);

        seven=findViewById(R.id.button7);
        eight=findViewById(R.id.button8);
        nine=findViewById(R.id.button9);

        ten=findViewById(R.id.button10);
        eleven=findViewById(R.id.button11);
        twelve=findViewById(R.id.button12);

        thirteen=findViewById(R.id.button13);
        fourteen=findViewById(R.id.button14);
        fifteen=findViewById(R.id.button15);

        sixteen=findViewById(R.id.button16);
        seventeen=findViewById(R.id.button17);
        eighteen=findViewById(R.id.button18);

        nineteen=findViewById(R.id.button19);
        twenty=findViewById(R.id.button20);
        twentyone=findViewById(R.id.button21);

        twentytwo=findViewById(R.id.button22);
        twentythree=findViewById(R.id.button23);
        twentyfour=findViewById(R.id.button24);

        twentyfive=findViewById(R.id.button25);
        twentysix=findViewById(R.id.button26);
        twentyseven=findViewById(R.id.button27);

        twentyeight=findViewById(R.id.button28);
        twentynine=findViewById(R.id.button29);
        thirty=findViewById(R.id.button30);
    }
    /**
     * Every answer handler follows this pattern: play the scale animation, set the backgrounds of
     * all three of the question's buttons, then store 0, 1 or 2. The chosen button gets the
     * drawable ending in t (ayit, pangonot or eyat) and the other two get the variant ending in
     * ut. Setting all three each time is what clears an earlier choice in the same question.
     */
    public void onQoneNo(View v){
        v.startAnimation(scale);
        one.setBackgroundResource(R.drawable.ayit);
        two.setBackgroundResource(R.drawable.pangonout);
        three.setBackgroundResource(R.drawable.eyaut);
        oneAns=0;
    }
    /**
     * Middle option: the second button gets pangonot, the first and third get their ut variants,
     * and the score is 1.
     */
    public void onQoneMild(View v){
        v.startAnimation(scale);
        one.setBackgroundResource(R.drawable.ayiut);
        two.setBackgroundResource(R.drawable.pangonot);
        three.setBackgroundResource(R.drawable.eyaut);
        oneAns=1;
    }
    /**
     * Last option: the score is 2, the most a single question can add to the total.
     */
    public void onQoneYes(View v){
        v.startAnimation(scale);
        one.setBackgroundResource(R.drawable.ayiut);
        two.setBackgroundResource(R.drawable.pangonout);
        three.setBackgroundResource(R.drawable.eyat);
        oneAns=2;
    }

    /**
     * Question 2 repeats the same three-state pattern on buttons four, five and six and writes
     * twoAns.
     */
    public void onQTwoNo(View v){
        v.startAnimation(scale);
        four.setBackgroundResource(R.drawable.ayit);
        five.setBackgroundResource(R.drawable.pangonout);
        six.setBackgroundResource(R.drawable.eyaut);
        twoAns=0;
    }
    public void onQTwoMild(View v){
        v.startAnimation(scale);
        four.setBackgroundResource(R.drawable.ayiut);
        five.setBackgroundResource(R.drawable.pangonot);
        six.setBackgroundResource(R.drawable.eyaut);
        twoAns=1;
    }
    public void onQTwoYes(View v){
        v.startAnimation(scale);
        four.setBackgroundResource(R.drawable.ayiut);
        five.setBackgroundResource(R.drawable.pangonout);
        six.setBackgroundResource(R.drawable.eyat);
        twoAns=2;
    }

    public void onQThreeNo(View v){
        v.startAnimation(scale);
        seven.setBackgroundResource(R.drawable.ayit);
        eight.setBackgroundResource(R.drawable.pangonout);
        nine.setBackgroundResource(R.drawable.eyaut);
        threeAns=0;
    }
    public void onQThreeMild(View v){
        v.startAnimation(scale);
        seven.setBackgroundResource(R.drawable.ayiut);
        eight.setBackgroundResource(R.drawable.pangonot);
        nine.setBackgroundResource(R.drawable.eyaut);
        threeAns=1;
    }
    public void onQThreeYes(View v){
        v.startAnimation(scale);
        seven.setBackgroundResource(R.drawable.ayiut);
        eight.setBackgroundResource(R.drawable.pangonout);
        nine.setBackgroundResource(R.drawable.eyat);
        threeAns=2;
    }

    /**
     * fourAns counts toward the total in onResults but is never sent as an extra of its own.
     */
    public void onQFourNo(View v){
        v.startAnimation(scale);
        ten.setBackgroundResource(R.drawable.ayit);
        eleven.setBackgroundResource(R.drawable.pangonout);
        twelve.setBackgroundResource(R.drawable.eyaut);
        fourAns=0;
    }
    public void onQFourMild(View v){
        v.startAnimation(scale);
        ten.setBackgroundResource(R.drawable.ayiut);
        eleven.setBackgroundResource(R.drawable.pangonot);
        twelve.setBackgroundResource(R.drawable.eyaut);
        fourAns=1;
    }
    public void onQFourYes(View v){
        v.startAnimation(scale);
        ten.setBackgroundResource(R.drawable.ayiut);
        eleven.setBackgroundResource(R.drawable.pangonout);
        twelve.setBackgroundResource(R.drawable.eyat);
        fourAns=2;
    }

    public void onQFiveNo(View v){
        v.startAnimation(scale);
        thirteen.setBackgroundResource(R.drawable.ayit);
        fourteen.setBackgroundResource(R.drawable.pangonout);
        fifteen.setBackgroundResource(R.drawable.eyaut);
        fiveAns=0;
    }
    public void onQFiveMild(View v){
        v.startAnimation(scale);
        thirteen.setBackgroundResource(R.drawable.ayiut);
        fourteen.setBackgroundResource(R.drawable.pangonot);
        fifteen.setBackgroundResource(R.drawable.eyaut);
        fiveAns=1;
    }
    public void onQFiveYes(View v){
        v.startAnimation(scale);
        thirteen.setBackgroundResource(R.drawable.ayiut);
        fourteen.setBackgroundResource(R.drawable.pangonout);
        fifteen.setBackgroundResource(R.drawable.eyat);
        fiveAns=2;
    }

    public void onQSixNo(View v){
        v.startAnimation(scale);
        sixteen.setBackgroundResource(R.drawable.ayit);
        seventeen.setBackgroundResource(R.drawable.pangonout);
        eighteen.setBackgroundResource(R.drawable.eyaut);
        sixAns=0;
    }
    public void onQSixMild(View v){
        v.startAnimation(scale);
        sixteen.setBackgroundResource(R.drawable.ayiut);
        seventeen.setBackgroundResource(R.drawable.pangonot);
        eighteen.setBackgroundResource(R.drawable.eyaut);
        sixAns=1;
    }
    public void onQSixYes(View v){
        v.startAnimation(scale);
        sixteen.setBackgroundResource(R.drawable.ayiut);
        seventeen.setBackgroundResource(R.drawable.pangonout);
        eighteen.setBackgroundResource(R.drawable.eyat);
        sixAns=2;
    }

    /**
     * Question 7, buttons nineteen/twenty/twentyone.
     */
    public void onQSevenNo(View v){
        // sevenAns, like fourAns, reaches ResC only through the summed level.
        v.startAnimation(scale);
        nineteen.setBackgroundResource(R.drawable.ayit);
        twenty.setBackgroundResource(R.drawable.pangonout);
        twentyone.setBackgroundResource(R.drawable.eyaut);
        sevenAns=0;
    }
    public void onQSevenMild(View v){
        v.startAnimation(scale);
        nineteen.setBackgroundResource(R.drawable.ayiut);
        twenty.setBackgroundResource(R.drawable.pangonot);
        twentyone.setBackgroundResource(R.drawable.eyaut);
        sevenAns=1;
    }
    public void onQSevenYes(View v){
        v.startAnimation(scale);
        nineteen.setBackgroundResource(R.drawable.ayiut);
        twenty.setBackgroundResource(R.drawable.pangonout);
        twentyone.setBackgroundResource(R.drawable.eyat);
        sevenAns=2;
    }

    public void onQEightNo(View v){
        v.startAnimation(scale);
        twentytwo.setBackgroundResource(R.drawable.ayit);
        twentythree.setBackgroundResource(R.drawable.pangonout);
        twentyfour.setBackgroundResource(R.drawable.eyaut);
        eightAns=0;
    }
    public void onQEightMild(View v){
        v.startAnimation(scale);
        twentytwo.setBackgroundResource(R.drawable.ayiut);
        twentythree.setBackgroundResource(R.drawable.pangonot);
        twentyfour.setBackgroundResource(R.drawable.eyaut);
        eightAns=1;
    }
    public void onQEightYes(View v){
        v.startAnimation(scale);
        twentytwo.setBackgroundResource(R.drawable.ayiut);
        twentythree.setBackgroundResource(R.drawable.pangonout);
        twentyfour.setBackgroundResource(R.drawable.eyat);
        eightAns=2;
    }

    public void onQNineNo(View v){
        v.startAnimation(scale);
        twentyfive.setBackgroundResource(R.drawable.ayit);
        twentysix.setBackgroundResource(R.drawable.pangonout);
        twentyseven.setBackgroundResource(R.drawable.eyaut);
        nineAns=0;
    }
    public void onQNineMild(View v){
        v.startAnimation(scale);
        twentyfive.setBackgroundResource(R.drawable.ayiut);
        twentysix.setBackgroundResource(R.drawable.pangonot);
        twentyseven.setBackgroundResource(R.drawable.eyaut);
        nineAns=1;
    }
    public void onQNineYes(View v){
        v.startAnimation(scale);
        twentyfive.setBackgroundResource(R.drawable.ayiut);
        twentysix.setBackgroundResource(R.drawable.pangonout);
        twentyseven.setBackgroundResource(R.drawable.eyat);
        nineAns=2;
    }

    /**
     * The last question uses buttons twentyeight, twentynine and thirty, which are the final three
     * looked up in onCreate.
     */
    public void onQTenNo(View v){
        v.startAnimation(scale);
        twentyeight.setBackgroundResource(R.drawable.ayit);
        twentynine.setBackgroundResource(R.drawable.pangonout);
        thirty.setBackgroundResource(R.drawable.eyaut);
        tenAns=0;
    }
    public void onQTenMild(View v){
        v.startAnimation(scale);
        twentyeight.setBackgroundResource(R.drawable.ayiut);
        twentynine.setBackgroundResource(R.drawable.pangonot);
        thirty.setBackgroundResource(R.drawable.eyaut);
        tenAns=1;
    }
    public void onQTenYes(View v){
        v.startAnimation(scale);
        twentyeight.setBackgroundResource(R.drawable.ayiut);
        twentynine.setBackgroundResource(R.drawable.pangonout);
        thirty.setBackgroundResource(R.drawable.eyat);
        tenAns=2;
    }
    /**
     * This can be pressed with any number of questions unanswered, and each unanswered question
     * adds 0.
     */
    public void onResults(View v){
        v.startAnimation(scale);
        // Example: Yes on questions 1 and 2 (2+2), Mild on question 3 (1), and No or no answer
        // elsewhere gives 2+2+1 = 5. All Yes gives the maximum of 20.
        malCalc=oneAns+twoAns+threeAns+fourAns+fiveAns+sixAns+sevenAns+eightAns+nineAns+tenAns;
        // ResC receives eight per-question scores under fixed string keys plus the total under
        // level. Any reader of these extras must use the same key strings.
        Intent i=new Intent(getApplicationContext(),ResC.class);
        i.putExtra("flu",oneAns);
        i.putExtra("fever",twoAns);
        i.putExtra("headache",threeAns);
        // The keys skip fourAns and sevenAns, so chills carries question 5 and bodyache carries
        // question 8.
        i.putExtra("chills",fiveAns);
        i.putExtra("vomit",sixAns);
        i.putExtra("bodyache",eightAns);
        i.putExtra("stomachepains",nineAns);
        i.putExtra("feeling",tenAns);
        // level is the plain 0 to 20 sum, not an average.
        i.putExtra("level",malCalc);
        startActivity(i);
        // Finishing removes the questionnaire from the back stack, so its answers cannot be
        // revisited once the result screen opens.
        finish();
    }
    /**
     * Opens the English questionnaire as a fresh MTeste. Scores entered here are not carried over,
     * because no extras are put on the intent.
     */
    public void onEnglish(View v){
        v.startAnimation(scale);
        startActivity(new Intent(MTestc.this,MTeste.class));
        finish();
    }
    @Override
    public void onBackPressed(){
        // Back goes directly to the Chichewa menu and finishes this screen, instead of following
        // the default back stack.
        startActivity(new Intent(MTestc.this,Chichewa.class));
        finish();
    }
}
