/*
 * Shows a full-screen web-game ad with no entry animation, then routes to one of three status or
 * caption screens. The acType extra is read once in onCreate. The play card and the body open a
 * fixed web address through ACTION_VIEW without finishing. Cancel, close and Back call
 * callNextActivity, which maps "recentstatus", "savestatus" and "caption" to their screens and
 * finishes this one on a match.
 */
package com.dradevel.freeversiontwo.QurekaIntersitial;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.dradevel.freeversiontwo.activity.startkrocaption.FMStatusitem;
import com.dradevel.freeversiontwo.activity.statusSaver.WaProRecentStoriesHelicopter;
import com.dradevel.freeversiontwo.activity.statusSaver.WaProSavedStoriesActivityConvention;
import com.fmwhatsfreeversion.R;

public class Qureka_inter_4 extends AppCompatActivity {
    ImageView iv_close;
    CardView cv_cancel, cv_playGame, cv_mainAd;
    LinearLayout ll_body;
    ImageView iv_main_ad, iv_mainAd;
    /**
     * Read once in onCreate from the "acType" extra; it selects one of three routes in
     * callNextActivity.
     */
    String acType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qureka_inter4);
        acType = getIntent().getStringExtra("acType");
        iv_close = findViewById(R.id.iv_close);
        cv_cancel = findViewById(R.id.cv_cancel);
        cv_playGame = findViewById(R.id.cv_play_game);
        ll_body = findViewById(R.id.ll_body);
        iv_main_ad = findViewById(R.id.iv_mainImg_ad);
        cv_mainAd = findViewById(R.id.cv_main_ad);
        iv_mainAd = findViewById(R.id.iv_adImage);
        // Set as a background, so the picture is stretched to the view's bounds.
        iv_mainAd.setBackground(getResources().getDrawable(R.drawable.qureka_native3));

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
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://400.game.qureka.com/"));
                // A tap on the body opens the same address as the play card; this screen stays on
                // the back stack.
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
        // An empty or unmatched acType starts nothing, so the cancel card and close icon leave
        // this screen up.
        if(!acType.equals("")){
            if(acType.equals("recentstatus")){
                startActivity(new Intent(Qureka_inter_4.this, WaProRecentStoriesHelicopter.class));
                finish();
            }else if(acType.equals("savestatus")){
                Intent intent = new Intent(this, WaProSavedStoriesActivityConvention.class);
                // Only the saved-stories route carries an extra, callingactivity set to
                // "maincall". The other two routes pass no extras.
                intent.putExtra("callingactivity","maincall");
                startActivity(intent);
                finish();
            }else if(acType.equals("caption")){
                startActivity(new Intent(Qureka_inter_4.this, FMStatusitem.class));
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // super finishes this screen first, then callNextActivity still opens the matched screen.
        // For an unmatched acType, Back only closes the ad.
        super.onBackPressed();
        callNextActivity();
    }
}
