/*
 * Robolectric tests of the QR-scan path from StarKaroSecond. A click on the QR tile must ask for
 * QrCodeActivity with request code 101, and a RESULT_OK reply carrying text under RESULT_EXTRA
 * starts QrNeScanKaro, which shows that text. With PelaCons.bijiAd set to "4", the click first
 * opens Qureka_inter_3 tagged "qrscan", and that screen makes the scan request, stays open for the
 * reply, passes the text on as "result" and then finishes. A last test checks that
 * WebScannerChaluKaro holds a WebView with JavaScript and DOM storage on and a user agent without
 * "Mobile".
 */
package com.dradevel.freeversiontwo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.blikoon.qrcodescanner.QrCodeActivity;
import com.dradevel.TestSupport;
import com.dradevel.freeversion.PelaCons;
import com.dradevel.freeversiontwo.QrNeScanKaro;
import com.dradevel.freeversiontwo.QurekaIntersitial.Qureka_inter_3;
import com.fmwhatsfreeversion.R;
import com.karumi.dexter.Dexter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class QrScanAndWebTest {
    /**
     * Key under which a scan reply carries its text; the tests put text under it to act as the
     * scanner answering.
     */
    private static final String RESULT_EXTRA = "com.blikoon.qrcodescanner.got_qr_scan_relult";
    /**
     * Built afresh in setUp, so every test starts from a newly created home screen.
     */
    private StarKaroSecond home;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        // Dexter keeps its instance across tests.
        Field instance = Dexter.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // The target argument is null because the field is static, so this nulls the shared
        // instance itself.
        instance.set(null, null);
        // Granted up front so the screens' permission checks report granted and no system dialog
        // has to be answered.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // setup() runs create, start and resume, so the views can be clicked at once.
        home = Robolectric.buildActivity(StarKaroSecond.class).setup().get();
    }

    @Test
    public void aScannedCodeIsShown() {
        Intent scan = askForScan(home);
        // The request intent captured by askForScan is passed back with the reply, as the scanner
        // would answer it.
        shadowOf(home).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(RESULT_EXTRA, "WIFI:S:home;;"));
        Intent shown = TestSupport.nextStarted(home, QrNeScanKaro.class);
        // The new screen is built from the started intent, so the extras it got are what it shows.
        QrNeScanKaro screen = Robolectric.buildActivity(QrNeScanKaro.class, shown).setup().get();
        assertEquals("WIFI:S:home;;", ((TextView) screen.findViewById(R.id.txt_result)).getText().toString());
    }

    @Test
    public void aCancelledScanOpensNothing() {
        Intent scan = askForScan(home);
        // A cancelled reply with no data intent must start nothing.
        shadowOf(home).receiveResult(scan, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void ironSourceModeWithNoAdStillAsksForTheScan() {
        PelaCons.bijiAd = "5";
        // askForScan's own checks are the whole test: the scanner request must still be made when
        // this mode has no ad ready.
        askForScan(home);
    }

    @Test
    public void promoModeScreenWaitsForTheScanAndShowsIt() {
        PelaCons.bijiAd = "4";
        home.findViewById(R.id.ll_qrcodescanner).performClick();
        Intent promo = TestSupport.nextStarted(home, Qureka_inter_3.class);
        // The "qrscan" tag is what makes the promo screen run the scan on close instead of just
        // closing.
        assertEquals("qrscan", promo.getStringExtra("acType"));

        Qureka_inter_3 qureka = Robolectric.buildActivity(Qureka_inter_3.class, promo).setup().get();
        // Qureka_inter_3 is not a StarKaroSecond, so askForScan clicks its close button.
        Intent scan = askForScan(qureka);
        // The promo screen must still be open here, or it could not receive the scan reply.
        assertFalse(qureka.isFinishing());
        shadowOf(qureka).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(RESULT_EXTRA, "hello"));
        assertEquals("hello", TestSupport.nextStarted(qureka, QrNeScanKaro.class).getStringExtra("result"));
        assertTrue(qureka.isFinishing());
    }

    @Test
    public void backOnThePromoScreenAlsoWaitsForTheScan() {
        PelaCons.bijiAd = "4";
        home.findViewById(R.id.ll_qrcodescanner).performClick();
        Qureka_inter_3 qureka = Robolectric.buildActivity(Qureka_inter_3.class,
                TestSupport.nextStarted(home, Qureka_inter_3.class)).setup().get();
        // Back must act like the close button: ask for the scanner with 101 and stay open.
        qureka.onBackPressed();
        ShadowActivity.IntentForResult asked = shadowOf(qureka).getNextStartedActivityForResult();
        assertEquals(QrCodeActivity.class.getName(), asked.intent.getComponent().getClassName());
        assertEquals(101, asked.requestCode);
        assertFalse(qureka.isFinishing());
        // The for-result start is also queued as a plain start; popping it keeps it from being
        // taken for the next screen.
        shadowOf(qureka).getNextStartedActivity();
        shadowOf(qureka).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putExtra(RESULT_EXTRA, "back"));
        assertEquals("back", TestSupport.nextStarted(qureka, QrNeScanKaro.class).getStringExtra("result"));
    }

    @Test
    public void webScreenLoadsWhatsAppWebAsADesktopBrowser() {
        WebScannerChaluKaro screen = Robolectric.buildActivity(WebScannerChaluKaro.class).setup().get();
        // The screen's content is the WebView itself, so it is the first child of the content
        // frame.
        WebView webView = (WebView) ((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://web.whatsapp.com/", shadowOf(webView).getLastLoadedUrl());
        WebSettings settings = webView.getSettings();
        assertTrue(settings.getJavaScriptEnabled());
        assertTrue(settings.getDomStorageEnabled());
        // A user agent without the "Mobile" token makes the page treat the WebView as a desktop
        // browser.
        assertFalse(settings.getUserAgentString().contains("Mobile"));
    }

    /** The QR tile on the home screen, or the promo screen's close: once any ad has answered, the scanner is asked for with 101. */
    private static Intent askForScan(Activity from) {
        from.findViewById(from instanceof StarKaroSecond ? R.id.ll_qrcodescanner : R.id.iv_close).performClick();
        // The ad classes post their no-fill answers to the main looper, and the scanner is asked
        // for only after one arrives, so pending work runs first.
        TestSupport.idle();
        ShadowActivity.IntentForResult asked = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(QrCodeActivity.class.getName(), asked.intent.getComponent().getClassName());
        assertEquals(101, asked.requestCode);
        // Pops the matching plain start for the same reason as in the back-press test.
        shadowOf(from).getNextStartedActivity();
        return asked.intent;
    }
}
