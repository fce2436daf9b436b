/*
 * Shows a full-screen web-game ad with a banner picture and no entry animation, then continues to
 * a QR scan or to the direct-number screen. The acType extra, read once in onCreate, decides the
 * route. The play card and the body open a fixed web address through ACTION_VIEW and keep this
 * screen. Cancel, close and Back go through callNextActivity. For "qrscan" this activity stays
 * alive as the scanner's caller, and onActivityResult passes the scanned text on to QrNeScanKaro
 * and finishes. For "directchat" the screen finishes at once.
 */
package com.dradevel.freeversiontwo.QurekaIntersitial;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.blikoon.qrcodescanner.QrCodeActivity;
import com.dradevel.freeversiontwo.QrNeScanKaro;
import com.dradevel.freeversiontwo.activity.DirctNumber;
import com.dradevel.freeversiontwo.activity.StarKaroSecond;
import com.fmwhatsfreeversion.R;

public class Qureka_inter_3 extends AppCompatActivity implements Animation.AnimationListener {

    ImageView iv_close;
    CardView cv_cancel, cv_playGame, cv_mainAd;
    LinearLayout ll_body;
    ImageView iv_main_ad, iv_mainAd;
    /**
     * Read once in onCreate; "qrscan" and "directchat" are the only values that act, and "qrscan"
     * also decides whether Back may finish the screen.
     */
    String acType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qureka_inter3);
        acType = getIntent().getStringExtra("acType");

        iv_close = findViewById(R.id.iv_close);
        cv_cancel = findViewById(R.id.cv_cancel);
        cv_playGame = findViewById(R.id.cv_play_game);
        ll_body = findViewById(R.id.ll_body);
        iv_main_ad = findViewById(R.id.iv_mainImg_ad);
        cv_mainAd = findViewById(R.id.cv_main_ad);
        iv_mainAd = findViewById(R.id.iv_adImage);
        // Uses the banner drawable as a stretched background.
        iv_mainAd.setBackground(getResources().getDrawable(R.drawable.qureka_baneer_4));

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
                // The body opens the same address as the play card and does not finish, so
                // returning from the browser shows the ad again.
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


    /**
     * "qrscan" requests the scanner with REQUEST_CODE_QR_SCAN, and "directchat" opens the number
     * screen. Any other value does nothing, and this screen stays open.
     */
    public void callNextActivity() {
        if (!acType.equals("")) {
            if (acType.equals("qrscan")) {
                // This screen stays until the scan's result comes back to onActivityResult.
                startActivityForResult(new Intent(getApplicationContext(), QrCodeActivity.class), StarKaroSecond.REQUEST_CODE_QR_SCAN);
            } else if (acType.equals("directchat")) {
                // finish() follows, so Back from the number screen does not return to the ad.
                startActivity(new Intent(getApplicationContext(), DirctNumber.class));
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

    /**
     * Back does what close does. For "qrscan" this screen stays until the scan's result comes
     * back; for any other acType super finishes it first.
     */
    @Override
    public void onBackPressed() {
        // Skipping super for "qrscan" keeps this activity alive to receive the scanner's result.
        // Calling super would finish it before the result arrives, and the result would have
        // nowhere to go.
        if (!"qrscan".equals(acType))
            super.onBackPressed();
        callNextActivity();
    }


    /**
     * Handles only the scanner's REQUEST_CODE_QR_SCAN. A scan that returns no data opens nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is StarKaroSecond's constant, the same one passed to
        // startActivityForResult in callNextActivity. Results for other codes are ignored here.
        if (requestCode == StarKaroSecond.REQUEST_CODE_QR_SCAN) {
            if (data == null)
                return;
            //Getting the passed result
            String result = data.getStringExtra("com.blikoon.qrcodescanner.got_qr_scan_relult");

            // The scanned text is read from the scanner library's result extra and sent on under
            // the "result" key to QrNeScanKaro.
            Intent i = new Intent(getApplicationContext(), QrNeScanKaro.class);
            i.putExtra("result", result);
            startActivity(i);
            // Finishing here removes the ad, so Back from the result screen does not land on it.
            finish();

            // This still runs after finish(), because finish() only schedules the close and does
            // not end this method.
            Log.e("QR Result", result);

        }
    }
}
