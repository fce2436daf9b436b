/*
 * Robolectric tests of app start-up: the launch path from the splash screen to the home screen,
 * the app-open ad request made when the process comes to the foreground, and a few static helpers.
 * Before each test, setUp clears the app's statics and the startup and process-lifecycle state an
 * earlier test left. It then runs the androidx startup provider again, so each test begins as a
 * new process would.
 */
package com.dradevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

import com.dradevel.freeversion.MyNoti;
import com.dradevel.freeversion.PeliSplash;
import com.dradevel.freeversion.StartKaro;
import com.dradevel.freeversiontwo.NotiLatest;
import com.dradevel.freeversiontwo.SecureClass;
import com.dradevel.freeversiontwo.activity.StarKaroSecond;
import com.fmwhatsfreeversion.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        // As Android does when the process starts; the startup and lifecycle statics of an earlier
        // test are put back first.
        set(AppInitializer.class, null, "sInstance", null);
        // ProcessLifecycleOwner.get() returns one shared instance. Zeroed counters, with pause and
        // stop marked as sent, make the next activity start count as the app entering the
        // foreground, so ON_START is sent again.
        ProcessLifecycleOwner owner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
        set(ProcessLifecycleOwner.class, owner, "mStartedCounter", 0);
        set(ProcessLifecycleOwner.class, owner, "mResumedCounter", 0);
        set(ProcessLifecycleOwner.class, owner, "mPauseSent", true);
        set(ProcessLifecycleOwner.class, owner, "mStopSent", true);
        // The provider's onCreate runs the app's registered startup initializers, as happens at
        // process start.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.fmwhatsfreeversion.androidx-startup");
    }

    /** The launcher's path; it prints each screen it reaches with its words (see README). */
    @Test
    public void splashWithNoAdReachesStartThenHome() {
        PeliSplash splash = Robolectric.buildActivity(PeliSplash.class).setup().get();
        System.out.println("PeliSplash: " + TestSupport.visibleWords(splash));
        // The splash screen shows Loading... right after setup, before any delayed step has run.
        assertTrue(TestSupport.visibleWords(splash).contains("Loading..."));

        // Advancing main-looper time by 500 ms lets the splash screen's delayed step run; after
        // it, the splash has started StartKaro and is finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        StartKaro start = Robolectric.buildActivity(StartKaro.class,
                TestSupport.nextStarted(splash, StartKaro.class)).setup().get();
        assertTrue(splash.isFinishing());
        System.out.println("StartKaro: " + TestSupport.visibleWords(start));

        start.findViewById(R.id.btn_start).performClick();
        StarKaroSecond home = Robolectric.buildActivity(StarKaroSecond.class,
                TestSupport.nextStarted(start, StarKaroSecond.class)).setup().get();
        System.out.println("StarKaroSecond: " + TestSupport.visibleWords(home));
        assertTrue(TestSupport.visibleWords(home).contains("Status Saver"));
    }

    @Test
    public void processStartAsksForTheAppOpenAd() {
        // Setting up any activity starts the process lifecycle, which is enough to reach the ad
        // manager's onStart; the load fails and the listener logs it.
        Robolectric.buildActivity(StartKaro.class).setup();
        // ON_START reached AppOpenManager, whose listener heard the stand-in network's answer.
        assertTrue(ShadowLog.getLogsForTag("GGADS").stream()
                .anyMatch(log -> log.msg.equals("AppOpenAd failed to load")));
    }

    @Test
    public void publicHelpers() {
        String encoded = "aGVsbG8gd29ybGQ=";
        // Both notification classes must turn the same encoded string into the asserted text, and
        // MyNoti throws IllegalArgumentException on a one-character input.
        assertEquals("hello world", new MyNoti().pushnotifacation(encoded));
        assertEquals("hello world", new NotiLatest().pushnotifacation(encoded));
        assertThrows(IllegalArgumentException.class, () -> new MyNoti().pushnotifacation("A"));

        // An upper-case JPG extension still gives image/jpeg, a path without an extension gives
        // null, and a content URI gives null too.
        assertEquals("image/jpeg", SecureClass.getMimeType(Uri.parse("file:///sdcard/a/photo.JPG")));
        assertNull(SecureClass.getMimeType(Uri.parse("file:///sdcard/a/noextension")));
        assertNull(SecureClass.getMimeType(Uri.parse("content://nobody.here/item/1")));
    }

    /**
     * Writes a private field by reflection; a null target sets a static field.
     */
    private static void set(Class<?> owner, Object target, String name, Object value) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
