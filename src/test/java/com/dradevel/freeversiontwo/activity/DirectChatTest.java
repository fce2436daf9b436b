/*
 * Robolectric tests of DirctNumber. Filled fields open a chat link through ACTION_VIEW, empty
 * fields give toasts and start nothing, a missing handler gives one toast, and the up button
 * closes the screen. The send helper fills both fields and taps send on the screen built in setUp.
 */
package com.dradevel.freeversiontwo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.fmwhatsfreeversion.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DirectChatTest {
    private DirctNumber screen;

    @Before
    public void setUp() {
        screen = Robolectric.buildActivity(DirctNumber.class).setup().get();
    }

    @Test
    public void numberAndMessageOpenTheChatLink() {
        send("911234567890", "Hello");
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://api.whatsapp.com/send?phone=911234567890&text=Hello", intent.getDataString());

        // The message goes whole into the link, whatever marks it holds.
        send("911234567890", "Tea & cake #2 at 50% off?");
        Uri link = shadowOf(screen).getNextStartedActivity().getData();
        // getQueryParameter decodes the value, so getting the exact text back shows that &, # and
        // % were escaped rather than splitting the query.
        assertEquals("Tea & cake #2 at 50% off?", link.getQueryParameter("text"));
    }

    @Test
    public void anEmptyFieldIsAskedForAndNothingOpens() {
        // With both fields empty the message toast appears, so the message is checked before the
        // number.
        send("", "");
        assertEquals("Enter Some Message", ShadowToast.getTextOfLatestToast());
        send("", "Hello");
        assertEquals("Enter Some Number With Country Code", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void noAppForTheLinkGivesAToast() {
        // checkActivities(true) makes startActivity throw ActivityNotFoundException when no
        // activity resolves the intent, as on a device without a handler.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        send("911234567890", "Hello");
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void upClosesTheScreen() {
        shadowOf(screen).clickMenuItem(android.R.id.home);
        assertTrue(screen.isFinishing());
    }

    private void send(String number, String message) {
        ((EditText) screen.findViewById(R.id.edt_inputNumber)).setText(number);
        ((EditText) screen.findViewById(R.id.edt_msg)).setText(message);
        screen.findViewById(R.id.txt_send).performClick();
    }
}
