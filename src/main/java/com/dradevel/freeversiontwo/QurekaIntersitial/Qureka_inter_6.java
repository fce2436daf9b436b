/*
 * Shows a full-screen web-game ad that slides its body in with the move animation, then always
 * continues to GalleryNihado in gallery mode. No acType is read, so each dismissal takes the same
 * route. The play card and the body open a fixed web address through ACTION_VIEW without closing
 * the ad. Cancel, close and Back call callNextActivity, which starts the gallery with isGallery
 * set to true and finishes this screen.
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

import com.dradevel.freeversiontwo.activity.GalleryNihado;
import com.fmwhatsfreeversion.R;

public class Qureka_inter_6 extends AppCompatActivity implements Animation.AnimationListener {

    ImageView iv_close;
    CardView cv_cancel, cv_playGame, cv_mainAd;
    LinearLayout ll_body;
    Animation animMoveToTop;
    ImageView iv_main_ad, iv_mainAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qureka_inter6);
        iv_close = findViewById(R.id.iv_close);
        cv_cancel = findViewById(R.id.cv_cancel);
        cv_playGame = findViewById(R.id.cv_play_game);
        ll_body = findViewById(R.id.ll_body);
        iv_main_ad = findViewById(R.id.iv_mainImg_ad);
        cv_mainAd = findViewById(R.id.cv_main_ad);
        iv_mainAd = findViewById(R.id.iv_adImage);
        // Used as a stretched background on the ad image view.
        iv_mainAd.setBackground(getResources().getDrawable(R.drawable.qureka_native5));

        // move is the entry effect here. The activity listens, but nothing depends on the
        // callbacks.
        animMoveToTop = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.move);
        animMoveToTop.setAnimationListener(this);

        ll_body.setVisibility(View.VISIBLE);
        ll_body.startAnimation(animMoveToTop);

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
                // Opens the same address as the play card; the ad stays open behind the browser.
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
        Intent intent=new Intent(Qureka_inter_6.this, GalleryNihado.class);
        // Sent as a boolean extra set to true, so it is read back with a boolean getter, not as a
        // string.
        intent.putExtra("isGallery",true);
        startActivity(intent);
        // Finishing after the start keeps the ad off the back stack, so Back from the gallery
        // skips it.
        finish();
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
        // super closes this screen, then callNextActivity still opens the gallery. Back therefore
        // continues to it rather than only leaving.
        super.onBackPressed();
        callNextActivity();
    }
}
