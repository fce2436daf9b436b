/*
 * Shows a full-screen web-game ad whose body zooms in on entry, and goes on to the status saver
 * screen when dismissed. The acType extra is read once in onCreate. The play card and the body
 * both open a fixed web address through ACTION_VIEW without closing this screen. Cancel, close and
 * Back each call callNextActivity, which moves on only for the "status" key and finishes this
 * screen when it does.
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

import com.dradevel.freeversiontwo.activity.statusSaver.WaProStatusSaverMainInfluence;
import com.fmwhatsfreeversion.R;

public class Qureka_inter_2 extends AppCompatActivity implements Animation.AnimationListener {
    ImageView iv_close;
    CardView cv_cancel, cv_playGame, cv_mainAd;
    LinearLayout ll_body;
    Animation animZoomIn;
    ImageView iv_main_ad, iv_mainAd;
    /**
     * Read once in onCreate from the "acType" extra; only the value "status" leads anywhere.
     */
    String acType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qureka_inter2);
        acType = getIntent().getStringExtra("acType");

        iv_close = findViewById(R.id.iv_close);
        cv_cancel = findViewById(R.id.cv_cancel);
        cv_playGame = findViewById(R.id.cv_play_game);
        ll_body = findViewById(R.id.ll_body);
        iv_main_ad = findViewById(R.id.iv_mainImg_ad);
        cv_mainAd = findViewById(R.id.cv_main_ad);
        iv_mainAd = findViewById(R.id.iv_adImage);
        // Applied as a background, so the picture fills the view's bounds rather than keeping an
        // image source's scaling.
        iv_mainAd.setBackground(getResources().getDrawable(R.drawable.qureka_native1));

        // zoom_in is this screen's entry effect. The activity is registered as the listener, but
        // nothing depends on its callbacks.
        animZoomIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in);
        animZoomIn.setAnimationListener(this);

        ll_body.setVisibility(View.VISIBLE);
        ll_body.startAnimation(animZoomIn);

        cv_playGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://400.game.qureka.com/"));
                startActivity(i);
            }
        });

        ll_body.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on the body opens the same address as the play card and keeps the ad on
                // the back stack.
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
        // Only "status" routes anywhere: it opens WaProStatusSaverMainInfluence and then finishes.
        // An empty or other value starts nothing, so cancel and close leave the ad showing.
        if(!acType.equals("")){
            if(acType.equals("status")){
                startActivity(new Intent(Qureka_inter_2.this, WaProStatusSaverMainInfluence.class));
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
        // super closes this screen before callNextActivity runs. For "status" the status saver
        // still opens, and for any other value Back simply leaves.
        super.onBackPressed();
        callNextActivity();
    }
}
