package com.dradevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dradevel.freeversion.PelaCons;
import com.dradevel.freeversiontwo.BijuCons;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** What the tests share: the app's statics put back, and what a screen started or shows. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Statics live on across tests in one run. */
    public static void reset() {
        PelaCons.bijiAd = "0";
        PelaCons.isDisplay = "0";
        PelaCons.adDisplayCounter = 0;
        BijuCons.openadAttack = "no";
        BijuCons.whatsweb = "yes";
        BijuCons.isGallery = false;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity that activity started next, checked to be of the class expected. */
    public static Intent nextStarted(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing was started, " + expected.getSimpleName() + " expected", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The words a person sees on the screen: its own and those of a dialog showing over it. */
    public static List<String> visibleWords(Activity activity) {
        List<String> words = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), words);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            collect(dialog.getWindow().getDecorView(), words);
        }
        return words;
    }

    private static void collect(View view, List<String> words) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            words.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), words);
            }
        }
    }
}
