/*
 * Robolectric tests of the home screen StarKaroSecond and the ad steps between its tiles and their
 * screens. The mode PelaCons.bijiAd and the counter PelaCons.adDisplayCounter are static and
 * shared, so setUp resets them and each test sets what it needs before tapping. Where an ad step
 * is taken, the screen opens after that step answers, which here happens once the main looper
 * runs. Helpers cover a gallery tap per mode, a mode 5 tap, and a promo screen's two buttons.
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
import android.view.View;

import com.dradevel.TestSupport;
import com.dradevel.freeversion.PelaCons;
import com.dradevel.freeversiontwo.BijuCons;
import com.dradevel.freeversiontwo.QurekaIntersitial.Qureka_inter_1;
import com.dradevel.freeversiontwo.QurekaIntersitial.Qureka_inter_2;
import com.dradevel.freeversiontwo.QurekaIntersitial.Qureka_inter_3;
import com.dradevel.freeversiontwo.QurekaIntersitial.Qureka_inter_4;
import com.dradevel.freeversiontwo.QurekaIntersitial.Qureka_inter_5;
import com.dradevel.freeversiontwo.QurekaIntersitial.Qureka_inter_6;
import com.dradevel.freeversiontwo.activity.startkrocaption.FMStatusitem;
import com.dradevel.freeversiontwo.activity.startkrotextRepeater.FMTextRepeater;
import com.dradevel.freeversiontwo.activity.statusSaver.WaProRecentStoriesHelicopter;
import com.dradevel.freeversiontwo.activity.statusSaver.WaProSavedStoriesActivityConvention;
import com.dradevel.freeversiontwo.activity.statusSaver.WaProStatusSaverMainInfluence;
import com.fmwhatsfreeversion.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private StarKaroSecond home;

    @Before
    public void setUp() {
        TestSupport.reset();
        // Granted, so that the home screen asks for no storage permission as it starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A second home screen is built in the web-scan test after BijuCons.whatsweb changes,
        // since that tile's visibility is set when the screen is created.
        home = Robolectric.buildActivity(StarKaroSecond.class).setup().get();
    }

    @Test
    public void eachTileOpensItsScreenWithNoAd() {
        // Mode "0" from reset: each of the six taps starts its screen at once and adds one to the
        // counter, taking it from 0 to 6.
        home.findViewById(R.id.ll_whatsgallery).performClick();
        assertTrue(TestSupport.nextStarted(home, GalleryNihado.class).getBooleanExtra("isGallery", false));
        home.findViewById(R.id.img_caption).performClick();
        TestSupport.nextStarted(home, FMStatusitem.class);
        home.findViewById(R.id.img_texttoemoji).performClick();
        TestSupport.nextStarted(home, FMTextRepeater.class);
        home.findViewById(R.id.img_whatsappstatuessaver).performClick();
        TestSupport.nextStarted(home, WaProStatusSaverMainInfluence.class);
        home.findViewById(R.id.iv_directchat).performClick();
        TestSupport.nextStarted(home, DirctNumber.class);
        home.findViewById(R.id.ll_whatsscan).performClick();
        TestSupport.nextStarted(home, WebScannerChaluKaro.class);
        assertEquals(6, PelaCons.adDisplayCounter);
    }

    /**
     * Mode 1 shows different dialog words at counters 0 and 1; mode 2 is tried at even counter 0,
     * mode 3 at counter 7 and mode 5 at 0, and each then opens the gallery.
     */
    @Test
    public void eachAdModeAsksItsNetworkThenOpensTheTile() {
        // mode, counter, the words of the dialog shown while the network is asked (null: none)
        tapGallery("1", 0, "Loading Ads...");
        tapGallery("1", 1, "Load Ads...");
        tapGallery("2", 0, "Load Ads...");
        tapGallery("3", 7, "Load Ads...");
        tapGallery("5", 0, "Load AD...!");

        // The odd count of mode "2" asks no network: the screen opens at once.
        PelaCons.bijiAd = "2";
        // Even with no ad request, the counter still advances, from 1 to 2.
        PelaCons.adDisplayCounter = 1;
        home.findViewById(R.id.ll_whatsgallery).performClick();
        TestSupport.nextStarted(home, GalleryNihado.class);
        assertEquals(2, PelaCons.adDisplayCounter);

        // The app-open ad comes before any mode, and the screen opens once it has answered.
        BijuCons.openadAttack = "yes";
        PelaCons.bijiAd = "1";
        home.findViewById(R.id.ll_whatsgallery).performClick();
        // Nothing is started before the looper runs and the gallery starts after it, which shows
        // the order.
        assertNull(shadowOf(home).getNextStartedActivity());
        TestSupport.idle();
        TestSupport.nextStarted(home, GalleryNihado.class);
    }

    @Test
    public void promoModeShowsItsScreenWhoseCloseOpensTheTile() {
        // Mode 4 starts the promo screen instead of the tile's screen and leaves the counter at 0.
        PelaCons.bijiAd = "4";
        home.findViewById(R.id.ll_whatsgallery).performClick();
        Intent promo = TestSupport.nextStarted(home, Qureka_inter_6.class);
        assertEquals(0, PelaCons.adDisplayCounter);

        Qureka_inter_6 qureka = Robolectric.buildActivity(Qureka_inter_6.class, promo).setup().get();
        // Closing the promo starts the gallery with isGallery true and finishes the promo.
        qureka.findViewById(R.id.iv_close).performClick();
        assertTrue(TestSupport.nextStarted(qureka, GalleryNihado.class).getBooleanExtra("isGallery", false));
        assertTrue(qureka.isFinishing());
    }

    @Test
    public void promoAndIronSourceModesReachEveryTile() {
        // In mode 4 these tiles each go to their own promo class, with an acType extra naming the
        // tile.
        PelaCons.bijiAd = "4";
        home.findViewById(R.id.ll_whatsscan).performClick();
        assertEquals("whatsscan", TestSupport.nextStarted(home, Qureka_inter_1.class).getStringExtra("acType"));
        home.findViewById(R.id.iv_directchat).performClick();
        assertEquals("directchat", TestSupport.nextStarted(home, Qureka_inter_3.class).getStringExtra("acType"));
        home.findViewById(R.id.img_caption).performClick();
        assertEquals("caption", TestSupport.nextStarted(home, Qureka_inter_4.class).getStringExtra("acType"));

        // Mode 5 on three tiles: each shows the wait dialog first and opens its screen after the
        // looper runs.
        PelaCons.bijiAd = "5";
        tapAfterIronSource(R.id.img_caption, FMStatusitem.class);
        tapAfterIronSource(R.id.img_texttoemoji, FMTextRepeater.class);
        tapAfterIronSource(R.id.img_whatsappstatuessaver, WaProStatusSaverMainInfluence.class);
    }

    @Test
    public void eachPromoScreenLeadsToTheScreenItsTypeNames() {
        // The acType extra picks the next screen: one promo class serves three types, and the
        // text-repeater promo needs no acType at all.
        promo(Qureka_inter_1.class, "whatsscan", WebScannerChaluKaro.class);
        promo(Qureka_inter_2.class, "status", WaProStatusSaverMainInfluence.class);
        promo(Qureka_inter_3.class, "directchat", DirctNumber.class);
        promo(Qureka_inter_4.class, "recentstatus", WaProRecentStoriesHelicopter.class);
        promo(Qureka_inter_4.class, "savestatus", WaProSavedStoriesActivityConvention.class);
        promo(Qureka_inter_4.class, "caption", FMStatusitem.class);
        promo(Qureka_inter_5.class, null, FMTextRepeater.class);
    }

    @Test
    public void shareSendsTheStoreLinkThroughAChooser() {
        // Share wraps an ACTION_SEND intent in a chooser, and the shared text holds the app's
        // store link.
        home.findViewById(R.id.img_share).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .contains("https://play.google.com/store/apps/details?id=com.fmwhatsfreeversion"));
    }

    @Test
    public void webScanTileHidesUnlessWhatsWebIsYes() {
        // whatsweb is "yes" after reset, so the tile shows; when it is set to "no", a newly built
        // home screen hides the tile with GONE.
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_whatsscan).getVisibility());
        BijuCons.whatsweb = "no";
        StarKaroSecond other = Robolectric.buildActivity(StarKaroSecond.class).setup().get();
        assertEquals(View.GONE, other.findViewById(R.id.ll_whatsscan).getVisibility());
    }

    /**
     * Builds the promo with the given acType, then checks both buttons: cancel starts the expected
     * screen and finishes the promo, and play-game opens a web link.
     */
    private void promo(Class<? extends Activity> promo, String acType, Class<?> next) {
        Intent intent = new Intent().putExtra("acType", acType);
        Activity screen = Robolectric.buildActivity(promo, intent).setup().get();
        screen.findViewById(R.id.cv_cancel).performClick();
        TestSupport.nextStarted(screen, next);
        assertTrue(screen.isFinishing());
        screen.findViewById(R.id.cv_play_game).performClick();
        assertEquals("https://400.game.qureka.com/", shadowOf(screen).getNextStartedActivity().getDataString());
    }

    /**
     * Zeroes the counter first, so each call starts from the same state in mode 5.
     */
    private void tapAfterIronSource(int tile, Class<?> next) {
        PelaCons.adDisplayCounter = 0;
        home.findViewById(tile).performClick();
        assertTrue(TestSupport.visibleWords(home).contains("Load AD...!"));
        assertNull(shadowOf(home).getNextStartedActivity());
        TestSupport.idle();
        TestSupport.nextStarted(home, next);
    }

    /**
     * Sets the mode and counter, taps the gallery tile, and expects the given dialog words with
     * nothing started yet.
     */
    private void tapGallery(String mode, int counter, String dialogWords) {
        PelaCons.bijiAd = mode;
        PelaCons.adDisplayCounter = counter;
        home.findViewById(R.id.ll_whatsgallery).performClick();
        assertTrue(mode + "/" + counter, TestSupport.visibleWords(home).contains(dialogWords));
        assertNull(shadowOf(home).getNextStartedActivity());

        // The stand-in network has no ad: its answer still opens the screen, and the count moves.
        TestSupport.idle();
        // After idling, the dialog is gone, the gallery has started in gallery mode, and the
        // counter has risen by exactly one.
        assertFalse(TestSupport.visibleWords(home).contains(dialogWords));
        assertTrue(TestSupport.nextStarted(home, GalleryNihado.class).getBooleanExtra("isGallery", false));
        assertEquals(counter + 1, PelaCons.adDisplayCounter);
    }
}
