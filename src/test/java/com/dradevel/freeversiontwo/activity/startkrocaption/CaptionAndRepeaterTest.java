/*
 * Robolectric tests of the caption screens and the text repeater. FMStatusitem shows a grid of
 * categories; a click starts FMStatusstatus with the category name under "image", and that screen
 * lists the matching string-array resource, each row copying its caption to the clipboard or
 * sharing it as plain text. With PelaCons.bijiAd "2", the shared PelaCons.adDisplayCounter grows
 * on each click and decides whether a "Load Ads..." step comes before the captions open.
 * FMTextRepeater repeats the typed text the typed number of times, one per line, and asks for a
 * number when the count is empty.
 */
package com.dradevel.freeversiontwo.activity.startkrocaption;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.dradevel.TestSupport;
import com.dradevel.freeversion.PelaCons;
import com.dradevel.freeversiontwo.activity.startkrotextRepeater.FMTextRepeater;
import com.fmwhatsfreeversion.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CaptionAndRepeaterTest {
    /**
     * The application's shadow is where a share started from a row is recorded, and its resources
     * give the expected captions.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    @Test
    public void aCategoryOpensItsCaptions() {
        FMStatusitem categories = Robolectric.buildActivity(FMStatusitem.class).setup().get();
        assertCaptions(categories, 0, "Best", R.array.s_best);
        // Checks a later grid position as well as the first, so the mapping from position to name
        // and array holds beyond index 0.
        assertCaptions(categories, 12, "Song", R.array.s_song);
    }

    @Test
    public void aCaptionCopiesAndShares() {
        String[] best = app.getResources().getStringArray(R.array.s_best);
        // openCategory(0) opens the "Best" list directly; a null convertView makes the adapter
        // build a fresh row for the second caption.
        View row = openCategory(0).getAdapter().getView(1, null, null);

        row.findViewById(R.id.copy_button).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(best[1], clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied To Clipboard", ShadowToast.getTextOfLatestToast());

        row.findViewById(R.id.share_button).performClick();
        // The row starts the share chooser intent through the application context, so it is read
        // from the application's shadow.
        Intent share = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(best[1], share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void modeTwoShowsAnAdOnEvenCountsOnly() {
        PelaCons.bijiAd = "2";
        FMStatusitem categories = Robolectric.buildActivity(FMStatusitem.class).setup().get();
        GridView grid = categories.findViewById(R.id.simpleGridView);

        // First click: the loading message shows and nothing starts until the queued ad answer
        // runs on the main looper.
        grid.performItemClick(null, 3, 0);
        assertTrue(TestSupport.visibleWords(categories).contains("Load Ads..."));
        assertNull(shadowOf(categories).getNextStartedActivity());
        TestSupport.idle();
        TestSupport.nextStarted(categories, FMStatusstatus.class);

        // Second click opens the captions at once with no loading message; the counter then reads
        // 2, one step per click.
        grid.performItemClick(null, 3, 0);
        assertFalse(TestSupport.visibleWords(categories).contains("Load Ads..."));
        TestSupport.nextStarted(categories, FMStatusstatus.class);
        assertEquals(2, PelaCons.adDisplayCounter);
    }

    @Test
    public void noNetworkIsToldToTheUser() {
        // With no active network the grid screen warns on create.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Robolectric.buildActivity(FMStatusitem.class).setup();
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void repeaterRepeatsATextOnePerLine() {
        FMTextRepeater repeater = Robolectric.buildActivity(FMTextRepeater.class).setup().get();
        ((EditText) repeater.findViewById(R.id.edt_text)).setText("hi there");
        repeater.findViewById(R.id.txt_repeat).performClick();
        // An empty count only warns; no text is produced.
        assertEquals("Enter Some Number", ShadowToast.getTextOfLatestToast());

        ((EditText) repeater.findViewById(R.id.edt_count)).setText("3");
        repeater.findViewById(R.id.txt_repeat).performClick();
        // Three copies joined by "\n", with no newline after the last.
        assertEquals("hi there\nhi there\nhi there",
                ((TextView) repeater.findViewById(R.id.txt_result)).getText().toString());
    }

    /**
     * Clicks a grid position, checks the name sent under "image", builds the caption screen from
     * that intent and compares its row count and last row with the array resource, so a list cut
     * short fails.
     */
    private void assertCaptions(FMStatusitem categories, int position, String name, int arrayId) {
        ((GridView) categories.findViewById(R.id.simpleGridView)).performItemClick(null, position, 0);
        Intent intent = TestSupport.nextStarted(categories, FMStatusstatus.class);
        assertEquals(name, intent.getStringExtra("image"));
        ListView list = Robolectric.buildActivity(FMStatusstatus.class, intent).setup().get()
                .findViewById(R.id.simpleListView);
        String[] captions = app.getResources().getStringArray(arrayId);
        assertEquals(captions.length, list.getAdapter().getCount());
        // The last index is length minus one; for a ten-caption array the row at 9 is checked.
        View last = list.getAdapter().getView(captions.length - 1, null, list);
        assertEquals(captions[captions.length - 1], ((TextView) last.findViewById(R.id.textView)).getText().toString());
    }

    private ListView openCategory(int position) {
        // Passing the position under "P" opens a category without the grid click and its ad step.
        Intent intent = new Intent(app, FMStatusstatus.class).putExtra("P", position);
        return Robolectric.buildActivity(FMStatusstatus.class, intent).setup().get().findViewById(R.id.simpleListView);
    }
}
