/*
 * Shows a menu of two cards, recent stories and saved stories, and puts an interstitial ad before
 * opening the screen each card leads to. A tap stores the target in accounter, then
 * PelaCons.bijiAd picks the ad network and the parity of PelaCons.adDisplayCounter decides whether
 * an ad runs at all. The Facebook, GreedyGame and IronSource paths each call callNext once the ad
 * closes or fails, so the user still reaches the screen. Mode "4" instead opens Qureka_inter_4
 * with an acType extra. onCreate must call findViews before it attaches the click listeners, and
 * findViews also builds the shared progressDialog that the GreedyGame path reuses.
 */
package com.dradevel.freeversiontwo.activity.statusSaver;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.dradevel.freeversion.PelaCons;
import com.dradevel.freeversiontwo.QurekaIntersitial.Qureka_inter_4;
import com.fmwhatsfreeversion.R;
import com.greedygame.core.adview.general.AdLoadCallback;
import com.greedygame.core.adview.general.GGAdview;
import com.greedygame.core.interstitial.general.GGInterstitialAd;
import com.greedygame.core.interstitial.general.GGInterstitialEventsListener;
import com.greedygame.core.models.general.AdErrors;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.integration.IntegrationHelper;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class WaProStatusSaverMainInfluence extends AppCompatActivity {
    /**
     * Card that leads to the recent stories screen; its listener passes target 1.
     */
    LinearLayout flRecentStories;
    /**
     * Card that leads to the saved stories screen; its listener passes target 2.
     */
    LinearLayout flSavedStories;
    CardView cv_mainAd;
    ImageView iv_adImage;
    /**
     * Shared dialog used only by loadFMJunjunWalaGreedyAdnew; the Facebook and IronSource paths
     * create their own local dialogs.
     */
    ProgressDialog progressDialog;
    /**
     * Held in a field so the listener's onAdLoaded can call show on the same instance that was
     * loaded.
     */
    private InterstitialAd fbinter;
    // Target screen after the ad: 1 = recent stories, 2 = saved stories
    int accounter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_statussaver_kill);

        // The permission request does not wait for an answer; setup continues whatever the user
        // decides.
        getPermission();

        // Must run before the listeners below, since it assigns the two cards they are attached
        // to.
        findViews();

        // Fills the native ad slot in the layout; every callback is empty, so a failed load just
        // leaves the slot as it is.
        loadGreedyFmJunjunNativeAd();

        flRecentStories.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                accounter = 1;
                // An unmatched bijiAd value falls through to the last else and opens the screen
                // with no ad.
                if (PelaCons.bijiAd.equals("1"))
                {
                    // Mode 1 only reads the counter's parity here: even shows Facebook and odd
                    // shows GreedyGame. Since nothing in this branch changes the counter, repeated
                    // taps take the same branch.
                    if (PelaCons.adDisplayCounter % 2 == 0)
                    {
                        displayfbAdnew(accounter);
                    }
                    else
                        {
                        loadFMJunjunWalaGreedyAdnew(accounter);
                    }

                }
                else if (PelaCons.bijiAd.equals("2"))
                {
                    // Mode 2 increments the counter on both branches so ads alternate. For
                    // example, counter 4 is even, so it becomes 5 and an ad runs; the next tap
                    // sees 5, odd, so it becomes 6 and the screen opens directly.
                    if (PelaCons.adDisplayCounter % 2 == 0)
                    {
                        PelaCons.adDisplayCounter++;
                        loadFMJunjunWalaGreedyAdnew(accounter);
                    }
                    else
                    {
                        PelaCons.adDisplayCounter++;
                        callNext(accounter);
                    }
                }
                else if (PelaCons.bijiAd.equals("3"))
                {
                    // Mode 3 shows a GreedyGame ad on every tap, with no counter check.
                    loadFMJunjunWalaGreedyAdnew(accounter);
                }
                else if (PelaCons.bijiAd.equals("4"))
                {
                    // Navigation is left to Qureka_inter_4; the acType extra names the target, and
                    // callNext is not called here.
                    Intent intent = new Intent(getApplicationContext(), Qureka_inter_4.class);
                    intent.putExtra("acType", "recentstatus");
                    startActivity(intent);
                }
                else if (PelaCons.bijiAd.equals("5"))
                {
                    // Mode 5 alternates the same way as mode 2, but uses IronSource for the ad
                    // turn.
                    if (PelaCons.adDisplayCounter%2 == 0)
                    {
                        PelaCons.adDisplayCounter++;
                        ironSourceInter(accounter);
                    }
                    else
                    {
                        PelaCons.adDisplayCounter++;
                        callNext(accounter);
                    }
                }
                else {
                    callNext(accounter);
                }
            }

        });
        flSavedStories.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                accounter = 2;
                if (PelaCons.bijiAd.equals("1"))
                {
                    if (PelaCons.adDisplayCounter % 2 == 0)
                    {
                        displayfbAdnew(accounter);
                    }
                    else
                    {
                        loadFMJunjunWalaGreedyAdnew(accounter);
                    }
                }
                else if (PelaCons.bijiAd.equals("2"))
                {
                    // Unlike the recent card, mode 2 here does not increment the counter, so the
                    // branch depends on whatever value other taps left.
                    if (PelaCons.adDisplayCounter % 2 == 0)
                    {
                        loadFMJunjunWalaGreedyAdnew(accounter);
                    }
                    else
                    {
                        callNext(accounter);
                    }
                }
                else if (PelaCons.bijiAd.equals("4"))
                {
                    // The same Qureka handoff as the recent card, with the savestatus extra.
                    Intent intent = new Intent(getApplicationContext(), Qureka_inter_4.class);
                    intent.putExtra("acType", "savestatus");
                    startActivity(intent);
                }
                else if (PelaCons.bijiAd.equals("3"))
                {
                    loadFMJunjunWalaGreedyAdnew(accounter);
                }
                else if (PelaCons.bijiAd.equals("5"))
                {
                    if (PelaCons.adDisplayCounter%2 == 0)
                    {
                        PelaCons.adDisplayCounter++;
                        ironSourceInter(accounter);
                    }
                    else
                    {
                        PelaCons.adDisplayCounter++;
                        callNext(accounter);
                    }
                }
                else
                    {
                    callNext(accounter);
                }
            }
        });
    }

    private void findViews() {
        cv_mainAd=findViewById(R.id.cv_main_ad);
        iv_adImage=findViewById(R.id.iv_adImage);
        // The ad image uses a fixed bundled drawable; nothing here loads it remotely.
        iv_adImage.setBackground(getResources().getDrawable(R.drawable.qureka_native1));
        PelaCons.moveQurekaLink(cv_mainAd,WaProStatusSaverMainInfluence.this);

        // This dialog is built once and reused by loadFMJunjunWalaGreedyAdnew. It cannot be
        // cancelled, so only an ad callback removes it.
        progressDialog=new ProgressDialog(this);
        progressDialog.setMessage("Load Ads...");
        progressDialog.setCancelable(false);

        // Looked up after the ad views; onCreate attaches listeners to these two once this method
        // returns.
        flRecentStories = findViewById(R.id.fl_recent_stories);
        flSavedStories = findViewById(R.id.fl_saved_stories);
    }

    private void getPermission() {
        // Requests all three permissions together if any one of them is not granted. Runtime
        // permission checks apply only from API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
            requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
        }
    }

    /**
     * Every menu item, the toolbar's up button included, is treated as back; returning true marks
     * the selection handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        // finish is called after the default back handling to close this activity.
        super.onBackPressed();
        finish();
    }

    private void openRecentStories() {
        Intent i = new Intent(this, WaProRecentStoriesHelicopter.class);
        startActivity(i);
    }

    private void openSavedStories() {
        Intent i = new Intent(this, WaProSavedStoriesActivityConvention.class);
        i.putExtra("callingactivity", "maincall");
        startActivity(i);
    }

    // Opens the screen selected by the tapped card (1 = recent, 2 = saved)
    public void callNext(int position)
    {
        // Any value other than 1 or 2 does nothing.
        if (position == 1)
            openRecentStories();
        else if (position ==2)
            openSavedStories();
    }

    /**
     * Shows a blocking dialog, loads a Facebook interstitial, shows it as soon as it loads, and
     * opens the target screen when it is dismissed or fails to load.
     */
    public void displayfbAdnew(final int position) {
        // This local dialog shadows the field, so each Facebook load gets its own dialog, separate
        // from the GreedyGame one.
        final ProgressDialog progressDialog=new ProgressDialog(this);
        progressDialog.setMessage("Loading Ads...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        // A new ad object is created on each tap, which replaces whatever fbinter held before.
        fbinter = new InterstitialAd(this, this.getString(R.string.fmfree_fb_inter_ad));
        InterstitialAdListener listener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // The dialog was already dismissed in onAdLoaded before show, so only navigation
                // remains here.
                callNext(position);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // A load error still opens the screen, so an ad failure never leaves the user
                // stuck on the menu.
                progressDialog.dismiss();
                callNext(position);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Dismissed before show so the dialog does not cover the ad.
                progressDialog.dismiss();
                fbinter.show();

            }

            @Override
            public void onAdClicked(Ad ad) {
                progressDialog.dismiss();
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        // The listener is attached through the load config, so these callbacks belong to this one
        // load.
        fbinter.loadAd(fbinter.buildLoadAdConfig().withAdListener(listener).build());
    }

    /**
     * Loads the native ad into the view from the layout; no result is acted on.
     */
    private void loadGreedyFmJunjunNativeAd() {
        GGAdview ggAdview = findViewById(R.id.ggAdView_native);
        ggAdview.loadAd(new AdLoadCallback() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdLoadFailed(AdErrors adErrors) {

            }

            @Override
            public void onUiiOpened() {

            }

            @Override
            public void onUiiClosed() {

            }

            @Override
            public void onReadyForRefresh() {

            }


        });
    }

    /**
     * Loads a GreedyGame interstitial with the shared dialog shown and opens target pos after the
     * ad is closed, fails to load or fails to show.
     */
    public void loadFMJunjunWalaGreedyAdnew(final int pos) {

        // It is the same dialog instance every time, and it cannot be cancelled, so it stays up
        // until one of the callbacks below dismisses it.
        progressDialog.show();

        final GGInterstitialAd ggInterstitialAd = new GGInterstitialAd(getApplicationContext(), getString(R.string.FmJunjunInterAdex0));
        ggInterstitialAd.setListener(new GGInterstitialEventsListener() {
            @Override
            public void onAdLoaded() {
                // The ad is shown only if the SDK reports it loaded; the dialog stays up behind it
                // until onAdClosed.
                if (ggInterstitialAd.isAdLoaded()) {
                    ggInterstitialAd.show();
                }

            }

            @Override
            public void onAdLoadFailed(AdErrors adErrors) {
                // Failure paths dismiss the dialog first, then navigate, just like the close path.
                progressDialog.dismiss();
                callNext(pos);
            }

            @Override
            public void onAdShowFailed() {
                progressDialog.dismiss();
                callNext(pos);
            }

            @Override
            public void onAdOpened() {
                Log.e("GGADS", "Ad Opened");
            }

            @Override
            public void onAdClosed() {
                progressDialog.dismiss();
                Log.e("GGADS", "Ad Closed");
                callNext(pos);
            }
        });

        ggInterstitialAd.loadAd();
    }

    /**
     * Initialises IronSource on each call, requests an interstitial and shows it once it is ready;
     * closing it or any failure opens target accounter.
     */
    public void ironSourceInter(final int accounter)
    {
        // Local dialog, separate from the shared field, dismissed on ready or on either failure.
        final ProgressDialog progressDialog = new ProgressDialog(this);

        progressDialog.setCancelable(false);
        progressDialog.setMessage("Load AD...!");
        progressDialog.show();
        // These metadata values are set before init below.
        IronSource.setMetaData("UnityAds_coppa","true");
        IronSource.setMetaData("AppLovin_AgeRestrictedUser","true");
        IronSource.setMetaData("Facebook_IS_CacheFlag", "IMAGE");
        IntegrationHelper.validateIntegration(this);
        // The IronSource user id is set to the device's advertiser id.
        IronSource.setUserId(IronSource.getAdvertiserId(this));
        // Initialised for the interstitial unit only, with the app key taken from
        // PelaCons.ironApp.
        IronSource.init(this, PelaCons.ironApp, IronSource.AD_UNIT.INTERSTITIAL);

        IronSource.loadInterstitial();
        // The listener captures accounter, so each callback navigates to the card that was tapped.
        IronSource.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialAdReady() {
                // Dismissed before the readiness check, so the dialog is gone even if the ad is
                // not shown.
                progressDialog.dismiss();
                if (IronSource.isInterstitialReady()){
                    IronSource.showInterstitial();

                }
            }

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
                // A failed load or show still opens the screen, as the other networks do.
                progressDialog.dismiss();
                callNext(accounter);
            }

            @Override
            public void onInterstitialAdOpened() {

            }

            @Override
            public void onInterstitialAdClosed() {
                // A shown ad opens the target screen once it is closed.
                callNext(accounter);
            }

            @Override
            public void onInterstitialAdShowSucceeded() {

            }

            @Override
            public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
                progressDialog.dismiss();
                callNext(accounter);
            }

            @Override
            public void onInterstitialAdClicked() {

            }
        });
    }
}
