/*
 * Builds the home screen whose tiles open the app's features, and puts an interstitial ad in front
 * of most taps. The ad network is chosen by the static flag PelaCons.bijiAd, and for most values
 * the parity of PelaCons.adDisplayCounter decides which of two options is used. There are two
 * navigation routes: callNextActivity switches on the tapped view id stored in viewrid, and
 * callnext switches on an integer code from 1 to 6. Each ad helper has a no-argument form that
 * ends in callNextActivity and an int form that ends in callnext, so a tile's data travels from
 * its click handler, through the ad callbacks, to the router. Both routers increment the shared
 * counter, which flips the parity for the next tap, and a scanned QR code comes back through
 * onActivityResult.
 */
package com.dradevel.freeversiontwo.activity;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.blikoon.qrcodescanner.QrCodeActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.dradevel.freeversion.PelaCons;
import com.dradevel.freeversiontwo.BijuCons;
import com.dradevel.freeversiontwo.QrNeScanKaro;
import com.dradevel.freeversiontwo.QurekaIntersitial.Qureka_inter_1;
import com.dradevel.freeversiontwo.QurekaIntersitial.Qureka_inter_2;
import com.dradevel.freeversiontwo.QurekaIntersitial.Qureka_inter_3;
import com.dradevel.freeversiontwo.QurekaIntersitial.Qureka_inter_4;
import com.dradevel.freeversiontwo.QurekaIntersitial.Qureka_inter_5;
import com.dradevel.freeversiontwo.QurekaIntersitial.Qureka_inter_6;
import com.dradevel.freeversiontwo.activity.startkrocaption.FMStatusitem;
import com.dradevel.freeversiontwo.activity.startkrotextRepeater.FMTextRepeater;
import com.dradevel.freeversiontwo.activity.statusSaver.WaProStatusSaverMainInfluence;
import com.fmwhatsfreeversion.R;
import com.greedygame.core.adview.general.AdLoadCallback;
import com.greedygame.core.adview.general.GGAdview;
import com.greedygame.core.app_open_ads.general.AppOpenAdsEventsListener;
import com.greedygame.core.app_open_ads.general.GGAppOpenAds;
import com.greedygame.core.interstitial.general.GGInterstitialAd;
import com.greedygame.core.interstitial.general.GGInterstitialEventsListener;
import com.greedygame.core.models.general.AdErrors;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.integration.IntegrationHelper;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

/**
 * Holds the tile views, a shared loading dialog, the current Facebook interstitial, and the two
 * fields that carry the chosen destination from a click handler to the ad callbacks.
 */
public class StarKaroSecond extends AppCompatActivity {
    /**
     * Passed to startActivityForResult in callNextActivity; onActivityResult forwards a scan only
     * when it sees this code.
     */
    public static final int REQUEST_CODE_QR_SCAN = 101;
    /**
     * Each tile is looked up in findViews and gets its click listener in onCreate.
     */
    LinearLayout iv_directchat, shareapp, ll_emoji, ll_caption, ll_statuessaver, ll_whatsgallery, ll_qrcodescanner, ll_whatsscan;
    TextView tryagin;
    CardView cv_mainAd;
    ImageView iv_mainAd;
    /**
     * Replaced on every Facebook ad request so that the onAdLoaded callback can call show on the
     * instance it loaded.
     */
    private InterstitialAd fbinter;
    /**
     * Request code used by both permission requests in onCreate.
     */
    private static final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 100;
    /**
     * progressDialog is created once in findViews and shared by the two GreedyGame interstitial
     * helpers; the other ad helpers create their own local dialogs.
     */
    ProgressDialog progressDialog, progressDialogIronSource;
    /**
     * viewrid holds the id of the last view whose handler stored it and is read by
     * callNextActivity and onRequestPermissionsResult; it is 0 until then, which matches no case
     * in either switch. accounter holds the callnext code set by the gallery, caption, emoji and
     * status tiles.
     */
    int viewrid = 0, accounter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViews and the native ad lookup, because both call
        // findViewById on it.
        setContentView(R.layout.biji_start_activity);
        // getSupportActionBar can return null under a theme with no action bar, and that would
        // throw here.
        getSupportActionBar().hide();
        // findViews must run before any listener is attached below, because every tile field is
        // null until it runs.
        findViews();
        // Starts loading the native ad into its layout view; the rest of onCreate does not wait
        // for it.
        loadGreedyFmJunjunNativeAd();
        SharedPreferences sharedPreferences = this.getSharedPreferences(BijuCons.Username, MODE_PRIVATE);
        String yourUserName = sharedPreferences.getString("MyUsername", "");


        ll_whatsgallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Must be set before openAdAtcGreedyAd or displayfbAd, because their callbacks
                // reach callNextActivity, which reads viewrid to pick GalleryNihado.
                viewrid = v.getId();

                // Code 6 is the gallery destination in callnext, used by the branches that call
                // the int-based helpers.
                accounter = 6;
                // When openadAttack is "yes" it takes priority over bijiAd, and the app-open ad is
                // used on every tap regardless of counter parity.
                if (BijuCons.openadAttack.equals("yes")) {
                    openAdAtcGreedyAd();
                } else if (PelaCons.bijiAd.equals("1")) {
                    if (PelaCons.adDisplayCounter % 2 == 0) {
                        displayfbAd();
                    } else {
                        loadFMJunjunWalaGreedyAdnew(accounter);

                    }
                } else if (PelaCons.bijiAd.equals("2")) {
                    if (PelaCons.adDisplayCounter % 2 == 0) {
                        loadFMJunjunWalaGreedyAdnew(accounter);
                    } else {

                        callnext(accounter);
                    }

                } else if (PelaCons.bijiAd.equals("3")) {
                    loadFMJunjunWalaGreedyAdnew(accounter);
                } else if (PelaCons.bijiAd.equals("4")) {
                    startActivity(new Intent(getApplicationContext(), Qureka_inter_6.class));
                } else if (PelaCons.bijiAd.equals("5")) {
                    if (PelaCons.adDisplayCounter % 2 == 0) {
                        ironSourceInter(accounter);
                    } else {
                        callnext(accounter);
                    }
                } else {

                    callnext(accounter);
                }
            }
        });
        // Logs the active ad flag each time the screen is created.
        Log.e("bijjiaad",PelaCons.bijiAd);


        // The remote-style flag whatsweb decides whether the web-scan tile is shown at all; hiding
        // it with GONE also removes its space from the layout.
        if (BijuCons.whatsweb.equals("yes")) {
            ll_whatsscan.setVisibility(View.VISIBLE);
        } else {
            ll_whatsscan.setVisibility(View.GONE);
        }
        shareapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception thrown while building or launching the share chooser is caught and
                // dropped, so in that case the tap has no visible effect.
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                    // The text points to the store listing for the fixed package name written
                    // here, not one read from the running app.
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "\nLet me recommend you this application\n\n" + "https://play.google.com/store/apps/details?id=" + "com.fmwhatsfreeversion" + "\n\n");
                    startActivity(Intent.createChooser(shareIntent, "choose one"));
                } catch (Exception e) {

                }

            }

        });


        // The web-scan tile uses code 5 (WebScannerChaluKaro) and, unlike the gallery and caption
        // tiles, ignores openadAttack.
        ll_whatsscan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (PelaCons.bijiAd.equals("1")) {
                    if (PelaCons.adDisplayCounter % 2 == 0) {
                        displayfbAdnew(5);
                    } else {
                        loadFMJunjunWalaGreedyAdnew(5);

                    }
                } else if (PelaCons.bijiAd.equals("2")) {
                    if (PelaCons.adDisplayCounter % 2 == 0) {
                        loadFMJunjunWalaGreedyAdnew(5);
                    } else {
                        callnext(5);
                    }
                } else if (PelaCons.bijiAd.equals("3")) {
                    loadFMJunjunWalaGreedyAdnew(5);
                } else if (PelaCons.bijiAd.equals("4")) {
                    Intent intent = new Intent(StarKaroSecond.this, Qureka_inter_1.class);
                    // The acType extra tells Qureka_inter_1 which feature this tap came from.
                    intent.putExtra("acType", "whatsscan");
                    startActivity(intent);
                } else if (PelaCons.bijiAd.equals("5")) {
                    if (PelaCons.adDisplayCounter % 2 == 0) {
                        ironSourceInter(5);
                    } else {
                        callnext(5);
                    }
                } else {
                    callnext(5);
                }
            }
        });

        // The direct-chat tile uses code 4 (DirctNumber) with the same ad table as the tiles
        // above, and it also ignores openadAttack.
        iv_directchat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PelaCons.bijiAd.equals("1")) {
                    if (PelaCons.adDisplayCounter % 2 == 0) {
                        displayfbAdnew(4);
                    } else {
                        loadFMJunjunWalaGreedyAdnew(4);

                    }
                } else if (PelaCons.bijiAd.equals("2")) {
                    if (PelaCons.adDisplayCounter % 2 == 0) {
                        loadFMJunjunWalaGreedyAdnew(4);
                    } else {
                        callnext(4);
                    }
                } else if (PelaCons.bijiAd.equals("3")) {
                    loadFMJunjunWalaGreedyAdnew(4);
                } else if (PelaCons.bijiAd.equals("4")) {
                    Intent intent = new Intent(getApplicationContext(), Qureka_inter_3.class);
                    intent.putExtra("acType", "directchat");
                    startActivity(intent);
                } else if (PelaCons.bijiAd.equals("5")) {
                    if (PelaCons.adDisplayCounter % 2 == 0) {
                        ironSourceInter(4);
                    } else {
                        callnext(4);
                    }
                } else {
                    callnext(4);
                }
            }
        });

        //checking Permissions
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
            // When the system reports that a rationale should be shown for reading, a second
            // request is issued for that permission alone under the same code.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
            }
        }

        // The caption tile uses code 1 (FMStatusitem). Like the gallery tile it respects
        // openadAttack, but it uses the int-based app-open helper so that routing goes through
        // callnext.
        ll_caption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                accounter = 1;

                if (BijuCons.openadAttack.equals("yes")) {
                    openAdAtcGreedyAdnew(accounter);
                } else if (PelaCons.bijiAd.equals("1")) {
                    if (PelaCons.adDisplayCounter % 2 == 0) {
                        displayfbAdnew(accounter);
                    } else {
                        loadFMJunjunWalaGreedyAdnew(accounter);

                    }
                } else if (PelaCons.bijiAd.equals("2")) {
                    if (PelaCons.adDisplayCounter % 2 == 0) {
                        loadFMJunjunWalaGreedyAdnew(accounter);
                    } else {
                        callnext(accounter);
                    }
                } else if (PelaCons.bijiAd.equals("3")) {
                    loadFMJunjunWalaGreedyAdnew(accounter);
                } else if (PelaCons.bijiAd.equals("4")) {
                    Intent intent = new Intent(StarKaroSecond.this, Qureka_inter_4.class);
                    // The acType value "caption" identifies this tile to Qureka_inter_4.
                    intent.putExtra("acType", "caption");
                    startActivity(intent);
                } else if (PelaCons.bijiAd.equals("5")) {
                    if (PelaCons.adDisplayCounter % 2 == 0) {
                        ironSourceInter(accounter);
                    } else {
                        callnext(accounter);
                    }

                } else {
                    callnext(accounter);
                }
            }
        });

        // The emoji tile uses code 2 (FMTextRepeater) and ignores openadAttack.
        ll_emoji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                accounter = 2;
                if (PelaCons.bijiAd.equals("1")) {
                    if (PelaCons.adDisplayCounter % 2 == 0) {
                        displayfbAdnew(accounter);
                    } else {
                        loadFMJunjunWalaGreedyAdnew(accounter);

                    }
                } else if (PelaCons.bijiAd.equals("2")) {
                    if (PelaCons.adDisplayCounter % 2 == 0) {
                        loadFMJunjunWalaGreedyAdnew(accounter);
                    } else {
                        callnext(accounter);
                    }

                } else if (PelaCons.bijiAd.equals("3")) {
                    loadFMJunjunWalaGreedyAdnew(accounter);
                } else if (PelaCons.bijiAd.equals("4")) {
                    startActivity(new Intent(getApplicationContext(), Qureka_inter_5.class));
                } else if (PelaCons.bijiAd.equals("5")) {
                    if (PelaCons.adDisplayCounter % 2 == 0) {
                        ironSourceInter(accounter);
                    } else {
                        callnext(accounter);
                    }
                } else {
                    callnext(accounter);
                }
            }
        });


        // The status-saver tile uses code 3 (WaProStatusSaverMainInfluence) and ignores
        // openadAttack.
        ll_statuessaver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                accounter = 3;
                if (PelaCons.bijiAd.equals("1")) {
                    if (PelaCons.adDisplayCounter % 2 == 0) {
                        displayfbAdnew(accounter);
                    } else {
                        loadFMJunjunWalaGreedyAdnew(accounter);

                    }
                } else if (PelaCons.bijiAd.equals("2")) {
                    if (PelaCons.adDisplayCounter % 2 == 0) {
                        loadFMJunjunWalaGreedyAdnew(accounter);
                    } else {
                        callnext(accounter);
                    }
                } else if (PelaCons.bijiAd.equals("3")) {
                    loadFMJunjunWalaGreedyAdnew(accounter);
                } else if (PelaCons.bijiAd.equals("4")) {
                    Intent intent = new Intent(getApplicationContext(), Qureka_inter_2.class);
                    intent.putExtra("acType", "status");
                    startActivity(intent);
                } else if (PelaCons.bijiAd.equals("5")) {
                    if (PelaCons.adDisplayCounter % 2 == 0) {
                        ironSourceInter(accounter);
                    } else {
                        callnext(accounter);
                    }
                } else {
                    callnext(accounter);
                }
            }
        });

        // The QR tile first asks for camera permission through Dexter and starts the ad chain only
        // after it is granted.
        ll_qrcodescanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Must be stored before the permission check, because callNextActivity later finds
                // the scanner branch through viewrid.
                viewrid = view.getId();

                Dexter.withActivity(StarKaroSecond.this)
                        .withPermission(Manifest.permission.CAMERA)
                        .withListener(new PermissionListener() {
                            @Override
                            public void onPermissionGranted(PermissionGrantedResponse response) {
                                // Uses the same flag table as the other tiles but with the
                                // no-argument helpers, so every route ends in callNextActivity and
                                // opens QrCodeActivity for a result.
                                if (PelaCons.bijiAd.equals("1")) {
                                    if (PelaCons.adDisplayCounter % 2 == 0) {
                                        displayfbAd();
                                    } else {
                                        loadFMJunjunWalaGreedyAd();

                                    }
                                } else if (PelaCons.bijiAd.equals("2")) {
                                    if (PelaCons.adDisplayCounter % 2 == 0) {
                                        loadFMJunjunWalaGreedyAd();
                                    } else {
                                        callNextActivity();
                                    }

                                } else if (PelaCons.bijiAd.equals("3")) {
                                    loadFMJunjunWalaGreedyAd();
                                } else if (PelaCons.bijiAd.equals("4")) {
                                    Intent intent = new Intent(getApplicationContext(), Qureka_inter_3.class);
                                    intent.putExtra("acType", "qrscan");
                                    startActivity(intent);
                                } else if (PelaCons.bijiAd.equals("5")) {
                                    // With bijiAd "5", this tile shows an ironSource ad on every
                                    // tap, because there is no parity check here as there is on
                                    // the other tiles.
                                    ironSourceInter();
                                } else {


                                    callNextActivity();
                                }
                            }


                            // A denied camera permission, permanent or not, only ends the flow: no
                            // ad is shown and no screen is opened.
                            @Override
                            public void onPermissionDenied(PermissionDeniedResponse response) {
                                if (response.isPermanentlyDenied()) {

                                }
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(PermissionRequest permission,
                                                                           PermissionToken token) {
                                // Continuing the token lets the system permission dialog appear
                                // again without any custom rationale screen.
                                token.continuePermissionRequest();
                            }
                        }).check();
            }
        });

    }


    /**
     * The counter is incremented before the switch, so taps whose viewrid matches neither case
     * still advance the ad alternation.
     */
    void callNextActivity() {
        Log.e("call next activity", "call next activity");
        PelaCons.adDisplayCounter++;
        switch (viewrid) {
            case R.id.ll_whatsgallery:
                Intent intent = new Intent(StarKaroSecond.this, GalleryNihado.class);
                intent.putExtra("isGallery", true);
                startActivity(intent);
                break;
            case R.id.ll_qrcodescanner:
                // The scan result comes back to onActivityResult under REQUEST_CODE_QR_SCAN.
                startActivityForResult(new Intent(getApplicationContext(), QrCodeActivity.class), REQUEST_CODE_QR_SCAN);
                break;
        }

    }

    /**
     * Maps codes 1 to 6 to feature screens, and increments the counter even for a code outside
     * that range, which opens nothing.
     */
    void callnext(int account) {
        PelaCons.adDisplayCounter++;
        if (account == 1) {
            startActivity(new Intent(StarKaroSecond.this, FMStatusitem.class));
        } else if (account == 2) {
            startActivity(new Intent(StarKaroSecond.this, FMTextRepeater.class));
        } else if (account == 3) {
            startActivity(new Intent(StarKaroSecond.this, WaProStatusSaverMainInfluence.class));

        } else if (account == 4) {
            startActivity(new Intent(getApplicationContext(), DirctNumber.class));
        } else if (account == 5) {
            startActivity(new Intent(StarKaroSecond.this, WebScannerChaluKaro.class));
        } else if (account == 6) {
            Intent intent = new Intent(StarKaroSecond.this, GalleryNihado.class);
            intent.putExtra("isGallery", true);
            startActivity(intent);
        }
    }

    /**
     * Handles the QR scanner's result; request codes other than REQUEST_CODE_QR_SCAN are ignored
     * on the success path.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result other than RESULT_OK opens nothing. If data is present, the scanner's
        // decoding-error extra is read only to log that an error occurred.
        if (resultCode != Activity.RESULT_OK) {
            Log.e("scan", "COULD NOT GET A GOOD RESULT.");
            if (data == null)
                return;
            String result = data.getStringExtra("com.blikoon.qrcodescanner.error_decoding_image");
            if (result != null) {
                Log.e("scan", "Scan Error");
            }
            return;
        } else {
            //Getting the passed result
            if (requestCode == REQUEST_CODE_QR_SCAN) {
                if (data == null)
                    return;
                // The decoded text is read from the scanner library's result extra and passed on
                // to QrNeScanKaro under the key "result".
                String result = data.getStringExtra("com.blikoon.qrcodescanner.got_qr_scan_relult");
                Intent i = new Intent(StarKaroSecond.this, QrNeScanKaro.class);
                i.putExtra("result", result);
                startActivity(i);
                Log.e("QR Result", result);
            }
        }
    }

    /**
     * Creates the shared non-cancelable loading dialog and binds every tile; onCreate relies on
     * this running before it attaches listeners.
     */
    private void findViews() {

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Load Ads...");
        progressDialog.setCancelable(false);

        ll_whatsgallery = findViewById(R.id.ll_whatsgallery);
        cv_mainAd = findViewById(R.id.cv_main_ad);
        iv_mainAd = findViewById(R.id.iv_adImage);
        // Fills the ad card image with a bundled drawable rather than loading one.
        iv_mainAd.setBackground(getResources().getDrawable(R.drawable.qureka_native2));
        ll_emoji = findViewById(R.id.img_texttoemoji);
        ll_caption = findViewById(R.id.img_caption);
        ll_whatsscan = findViewById(R.id.ll_whatsscan);
        ll_qrcodescanner = findViewById(R.id.ll_qrcodescanner);
        iv_directchat = findViewById(R.id.iv_directchat);
        shareapp = findViewById(R.id.img_share);
        tryagin = findViewById(R.id.text_tryagin);
        ll_statuessaver = findViewById(R.id.img_whatsappstatuessaver);

    }


    /**
     * Acts only while viewrid holds the QR tile id. A result with request code 202 whose first
     * entry is granted opens the scanner; any other result shows the toast. For any other viewrid
     * nothing happens.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (viewrid) {
            case R.id.ll_qrcodescanner:
                if (requestCode == 202 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callNextActivity();
                } else {
                    Toast.makeText(getApplicationContext(), "Permission is Needed to Scan Qr Code", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }


    /**
     * Logs the ad flag and records the tapped view id for callNextActivity, without starting any
     * navigation itself.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            Log.e("second Ad", PelaCons.bijiAd);


            viewrid = v.getId();

        }
    };


    //here we define facebook Interstitial ad.

    public void displayfbAd() {

        // This local dialog shadows the field, so each call shows and later dismisses its own
        // dialog, and the user cannot cancel it while the ad loads.
        ProgressDialog progressDialog = new ProgressDialog(StarKaroSecond.this);
        progressDialog.setMessage("Loading Ads...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        // A new interstitial is built for every request and replaces the previous one in fbinter.
        fbinter = new InterstitialAd(this, getString(R.string.fmfree_fb_inter_ad));
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Closing the shown ad moves on to the target screen; the dialog was already
                // dismissed when the ad loaded.
                callNextActivity();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                progressDialog.dismiss();
                // A load error still opens the target screen, so a failed ad does not block the
                // user.
                callNextActivity();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                progressDialog.dismiss();
                // Shows the ad as soon as it has loaded.
                fbinter.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Dismisses the dialog after a click on the ad; it was already dismissed in
                // onAdLoaded once the ad loaded.
                progressDialog.dismiss();
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        // The listener is attached through the load config, so it receives callbacks for this load
        // only.
        fbinter.loadAd(fbinter.buildLoadAdConfig().withAdListener(interstitialAdListener).build());

    }

    /**
     * Shows a GreedyGame app-open ad with no loading dialog. Load failure, show failure and close
     * all lead into callNextActivity.
     */
    public void openAdAtcGreedyAd() {
        // The listener is registered on the static GGAppOpenAds before loadAd, so the load result
        // reaches it.
        GGAppOpenAds.setListener(new AppOpenAdsEventsListener() {
            @Override
            public void onAdLoaded() {
                Log.d("GGADS", "AppOpenAd loaded");
                GGAppOpenAds.show();

            }

            @Override
            public void onAdLoadFailed(AdErrors errorType) {
                callNextActivity();
            }

            @Override
            public void onAdShowFailed() {
                callNextActivity();
            }

            @Override
            public void onAdOpened() {
                Log.d("GGADS", "AppOpenAd Opened");
            }

            @Override
            public void onAdClosed() {
                Log.d("GGADS", "AppOpenAd closed");
                callNextActivity();
            }
        });
        GGAppOpenAds.loadAd(getString(R.string.FmJunjunOpenAd));
    }


    /**
     * Uses the shared progressDialog field. A GreedyGame interstitial is created for this call,
     * and its failure and close callbacks route through callNextActivity.
     */
    public void loadFMJunjunWalaGreedyAd() {
        progressDialog.show();

        GGInterstitialAd ggInterstitialAd = new
                GGInterstitialAd(getApplicationContext(), getString(R.string.FmJunjunInterAdex0));

        ggInterstitialAd.setListener(new GGInterstitialEventsListener() {
            @Override
            public void onAdLoaded() {
                progressDialog.dismiss();
                // The ad is shown only if the library confirms that it is loaded; otherwise the
                // dialog is dismissed and this callback opens nothing.
                if (ggInterstitialAd.isAdLoaded()) {
                    ggInterstitialAd.show();
                }

            }

            @Override
            public void onAdLoadFailed(AdErrors errorType) {
                progressDialog.dismiss();
                callNextActivity();
            }

            @Override
            public void onAdShowFailed() {
                progressDialog.dismiss();
                callNextActivity();
            }

            @Override
            public void onAdClosed() {
                progressDialog.dismiss();
                Log.e("GGADS", "Ad Closed");
                callNextActivity();
            }

            @Override
            public void onAdOpened() {
                Log.e("GGADS", "Ad Opened");
            }
        });
        // Loading starts only after the listener is set, so no callback can be lost.
        ggInterstitialAd.loadAd();

    }

    /**
     * Same flow as displayfbAd, but the account code captured by the listener is passed to
     * callnext instead of relying on viewrid.
     */
    public void displayfbAdnew(int account) {

        ProgressDialog progressDialog = new ProgressDialog(StarKaroSecond.this);
        progressDialog.setMessage("Loading Ads...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        fbinter = new InterstitialAd(this, getString(R.string.fmfree_fb_inter_ad));
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Routes to the captured account code once the ad is closed.
                callnext(account);

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                progressDialog.dismiss();
                // A failed load still opens the screen for the captured account code.
                callnext(account);

            }

            @Override
            public void onAdLoaded(Ad ad) {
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
        fbinter.loadAd(fbinter.buildLoadAdConfig()
                .withAdListener(interstitialAdListener).build());

    }

    /**
     * Account-based form of openAdAtcGreedyAd. It shows no progress dialog while loading.
     */
    public void openAdAtcGreedyAdnew(int account) {
        // The listener captures account, so the later close or failure callback opens the screen
        // chosen at tap time.
        GGAppOpenAds.setListener(new AppOpenAdsEventsListener() {
            @Override
            public void onAdLoaded() {
                Log.d("GGADS", "AppOpenAd loaded");
                GGAppOpenAds.show();

            }

            @Override
            public void onAdLoadFailed(AdErrors errorType) {
                // Load failure falls back to navigating to the captured account's screen with no
                // ad.
                callnext(account);
            }

            @Override
            public void onAdShowFailed() {
                callnext(account);
            }

            @Override
            public void onAdOpened() {
                Log.d("GGADS", "AppOpenAd Opened");
            }

            @Override
            public void onAdClosed() {
                Log.d("GGADS", "AppOpenAd closed");
                callnext(account);
            }
        });
        GGAppOpenAds.loadAd(getString(R.string.FmJunjunOpenAd));
    }


    /**
     * Account-based form of loadFMJunjunWalaGreedyAd. It shares the field progressDialog, so two
     * quick taps show one dialog that the first callback dismisses.
     */
    public void loadFMJunjunWalaGreedyAdnew(int account) {
        progressDialog.show();
        GGInterstitialAd ggInterstitialAd = new
                GGInterstitialAd(getApplicationContext(), getString(R.string.FmJunjunInterAdex0));
        ggInterstitialAd.setListener(new GGInterstitialEventsListener() {
            @Override
            public void onAdLoaded() {
                progressDialog.dismiss();
                // As in the no-argument form, an ad that reports as not loaded dismisses the
                // dialog and opens nothing here.
                if (ggInterstitialAd.isAdLoaded()) {
                    ggInterstitialAd.show();
                }

            }

            @Override
            public void onAdLoadFailed(AdErrors errorType) {
                progressDialog.dismiss();
                // Failure and close callbacks all dismiss the shared dialog and then open the
                // captured account's screen.
                callnext(account);
            }

            @Override
            public void onAdShowFailed() {
                progressDialog.dismiss();
                callnext(account);
            }

            @Override
            public void onAdClosed() {
                progressDialog.dismiss();
                Log.e("GGADS", "Ad Closed");
                callnext(account);
            }

            @Override
            public void onAdOpened() {
                Log.e("GGADS", "Ad Opened");
            }
        });
        ggInterstitialAd.loadAd();

    }

    /**
     * Loads the GreedyGame native ad into its layout view. The callback methods are all empty, so
     * load success or failure changes nothing else on the screen.
     */
    private void loadGreedyFmJunjunNativeAd() {
        GGAdview ggAdView = findViewById(R.id.ggAdView_native);
        AdLoadCallback adLoadCallback = new AdLoadCallback() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdLoadFailed(AdErrors errorType) {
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
        };
        // Passing the callback starts the load; the view handles its own rendering and refresh.
        ggAdView.loadAd(adLoadCallback);
    }

    /**
     * Each call shows its own local dialog, sets ironSource metadata, initializes the SDK for
     * interstitials with the key in PelaCons.ironApp, starts a load, and then registers the
     * listener that ends in callnext(account).
     */
    public void ironSourceInter(int account) {

        ProgressDialog progressDialog = new ProgressDialog(StarKaroSecond.this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Load AD...!");
        progressDialog.show();

        // The metadata is set before init, and it marks users as age-restricted for the mediated
        // networks named in the keys.
        IronSource.setMetaData("UnityAds_coppa", "true");
        IronSource.setMetaData("AppLovin_AgeRestrictedUser", "true");
        IronSource.setMetaData("Facebook_IS_CacheFlag", "IMAGE");
        // Runs the SDK's integration check on each call before init.
        IntegrationHelper.validateIntegration(StarKaroSecond.this);
        // The advertiser id read from the device is used as the ironSource user id.
        IronSource.setUserId(IronSource.getAdvertiserId(StarKaroSecond.this));
        IronSource.init(StarKaroSecond.this, PelaCons.ironApp, IronSource.AD_UNIT.INTERSTITIAL);
        IronSource.loadInterstitial();

        IronSource.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialAdReady() {
                progressDialog.dismiss();
                // Re-checks readiness before showing; if the ad is not ready, the dialog is gone
                // and nothing opens from this callback.
                if (IronSource.isInterstitialReady()) {
                    // Shows the ad under the named placement "Startup".
                    IronSource.showInterstitial("Startup");
                }
            }

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
                // A failed load or show still opens the screen, as the other networks do.
                progressDialog.dismiss();
                callnext(account);
            }

            @Override
            public void onInterstitialAdOpened() {

            }

            @Override
            public void onInterstitialAdClosed() {
                // Closing the ad opens the captured account's screen; the dialog was already
                // dismissed when the ad became ready.
                callnext(account);
            }

            @Override
            public void onInterstitialAdShowSucceeded() {

            }

            @Override
            public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
                progressDialog.dismiss();
                callnext(account);
            }

            @Override
            public void onInterstitialAdClicked() {

            }
        });
    }

    /**
     * Same ironSource flow as the int form, but every route ends in callNextActivity, which picks
     * the screen from viewrid, and the ad is shown without a placement name.
     */
    public void ironSourceInter() {

        ProgressDialog progressDialog = new ProgressDialog(StarKaroSecond.this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Load AD...!");
        progressDialog.show();

        IronSource.setMetaData("UnityAds_coppa", "true");
        IronSource.setMetaData("AppLovin_AgeRestrictedUser", "true");
        IronSource.setMetaData("Facebook_IS_CacheFlag", "IMAGE");
        IntegrationHelper.validateIntegration(StarKaroSecond.this);
        IronSource.setUserId(IronSource.getAdvertiserId(StarKaroSecond.this));
        IronSource.init(StarKaroSecond.this, PelaCons.ironApp, IronSource.AD_UNIT.INTERSTITIAL);
        IronSource.loadInterstitial();

        IronSource.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialAdReady() {
                progressDialog.dismiss();
                if (IronSource.isInterstitialReady()) {
                    IronSource.showInterstitial();
                }
            }

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
                progressDialog.dismiss();
                // A load failure still opens the screen for the stored view id.
                callNextActivity();
            }

            @Override
            public void onInterstitialAdOpened() {

            }

            @Override
            public void onInterstitialAdClosed() {
                // Closing the ad leads to the screen for the stored view id.
                callNextActivity();
            }

            @Override
            public void onInterstitialAdShowSucceeded() {

            }

            @Override
            public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
                progressDialog.dismiss();
                // A show failure dismisses the dialog and still navigates, so the user is not left
                // on this screen.
                callNextActivity();
            }

            @Override
            public void onInterstitialAdClicked() {

            }
        });
    }

    // initiate resume and pause methods


    @Override
    protected void onResume() {
        super.onResume();
        // ironSource is given the activity's resume and pause events, which the SDK uses to track
        // the foreground activity for showing interstitials.
        IronSource.onResume(StarKaroSecond.this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the onResume call; ironSource is told when the activity leaves the
        // foreground.
        IronSource.onPause(StarKaroSecond.this);
    }
}
