/*
 * Holds app-wide static values that other screens read and change, plus a helper that makes a card
 * open a fixed web page.
 */
package com.dradevel.freeversion;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.cardview.widget.CardView;

public class PelaCons {
   public static String skipData;
   public static String ironApp = "YOUR_IRONSOURCE_APP_KEY";
    // The ad modes come from outside the app; "0" shows no ad.
    public static String bijiAd = "0";

    public static String isDisplay = "0";
    public static int adDisplayCounter, admodul;

    /**
     * The context should be an Activity, since no new-task flag is added; startActivity throws if
     * no app can handle the link.
     */
    public static void moveQurekaLink(CardView cardView, final Context context){
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://400.game.qureka.com/"));
                context.startActivity(intent);
            }
        });
    }

}
