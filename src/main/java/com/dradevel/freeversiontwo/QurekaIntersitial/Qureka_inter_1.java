/*
 * Shows a full-screen ad for a web game, slides its body in with the move animation, then sends
 * the user on to a screen chosen by the launching intent. onCreate reads the acType extra once and
 * keeps it in a field. Tapping the play card or the body opens a fixed web address through
 * ACTION_VIEW and leaves this screen open. The cancel card, the close icon and Back all go through
 * callNextActivity, which picks the next screen from acType and finishes this one when a key
 * matches.
 */
package com.dradevel.freeversiontwo.QurekaIntersitial;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.dradevel.freeversiontwo.activity.StarKaroSecond;
import com.dradevel.freeversiontwo.activity.WebScannerChaluKaro;
import com.fmwhatsfreeversion.R;

public class Qureka_inter_1 extends AppCompatActivity implements Animation.AnimationListener{

    ImageView iv_close;
    CardView cv_cancel, cv_playGame , cv_mainAd;
    LinearLayout ll_body;
    Animation animMoveToTop;
    ImageView iv_main_ad , iv_mainAd;
    /**
     * Set once in onCreate from the launching intent's "acType" extra; callNextActivity compares
     * it against fixed keys.
     */
    String acType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qureka_inter1);
        acType = getIntent().getStringExtra("acType");

        iv_close = findViewById(R.id.iv_close);
        cv_cancel = findViewById(R.id.cv_cancel);
        cv_playGame = findViewById(R.id.cv_play_game);
        ll_body = findViewById(R.id.ll_body);
        iv_main_ad = findViewById(R.id.iv_mainImg_ad);
        cv_mainAd = findViewById(R.id.cv_main_ad);
        iv_mainAd = findViewById(R.id.iv_adImage);
        // The ad picture is set as the view's background, not its image source, so it is stretched
        // to the view's bounds.
        iv_mainAd.setBackground(getResources().getDrawable(R.drawable.qureka_native1));

        animMoveToTop = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.move);
        animMoveToTop.setAnimationListener(this);

        // The body is made visible before its animation starts. No click handler waits for the
        // animation to end, so taps work at once.
        ll_body.setVisibility(View.VISIBLE);
        ll_body.startAnimation(animMoveToTop);

        cv_playGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hands the address to whatever app handles ACTION_VIEW. This screen is not
                // finished, so coming back from that app shows the ad again.
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://400.game.qureka.com/"));
                startActivity(i);
            }
        });

        ll_body.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://400.game.qureka.com/"));
                startActivity(i);
            }
        });

        cv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callNextActivity();
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callNextActivity();
            }
        });

    }


    public void callNextActivity(){
        // An empty acType leads nowhere. "whatsscan" opens WebScannerChaluKaro and "startkro"
        // opens StarKaroSecond, each followed by finish(). Any other value starts nothing, so a
        // cancel or close tap leaves this screen showing.
        if(!acType.equals("")){
            if(acType.equals("whatsscan")){
                startActivity(new Intent(getApplicationContext(), WebScannerChaluKaro.class));
                finish();
            }else if(acType.equals("startkro")){
                startActivity(new Intent(getApplicationContext(), StarKaroSecond.class));
                finish();
            }
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onBackPressed() {
        // super finishes this activity first, but callNextActivity still starts the next screen
        // afterwards. Back therefore moves on for a known acType, and for any other value it only
        // closes the ad.
        super.onBackPressed();
        callNextActivity();
    }
}
