/*
 * Robolectric tests of the status saver screens. setUp writes a jpg, an mp4, a .nomedia file and a
 * webp into the statuses folder under external storage, and the recent screen must list exactly
 * one image and one video from them. The hub's two cards open the recent and saved screens; a
 * recent row opens ImageShower with its position or WaProVideoPlayerOrthodox with the video's URI,
 * path, name and type. The player's download copies the file into the saved folder, whose screen
 * then lists it.
 */
package com.dradevel.freeversiontwo.activity.statusSaver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradevel.TestSupport;
import com.dradevel.freeversion.PelaCons;
import com.dradevel.freeversiontwo.activity.ImageShower;
import com.fmwhatsfreeversion.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class StatusSaverTest {
    /**
     * Non-empty known content, so the copy can be checked byte for byte.
     */
    private final byte[] videoBytes = "a status video".getBytes();
    private File video;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        File statuses = new File(Environment.getExternalStorageDirectory(), "Android/media/com.whatsapp/WhatsApp/Media/.Statuses");
        // mkdirs creates the whole nested path; the writes below would fail without it.
        statuses.mkdirs();
        Files.write(new File(statuses, "photo.jpg").toPath(), new byte[]{1});
        // The .nomedia and webp files must appear in neither list, which the counts of one below
        // prove.
        Files.write(new File(statuses, ".nomedia").toPath(), new byte[0]);
        Files.write(new File(statuses, "sticker.webp").toPath(), new byte[]{1});
        video = new File(statuses, "clip.mp4");
        Files.write(video.toPath(), videoBytes);
    }

    @Test
    public void theHubsCardsOpenRecentAndSaved() {
        WaProStatusSaverMainInfluence hub = Robolectric.buildActivity(WaProStatusSaverMainInfluence.class).setup().get();
        hub.findViewById(R.id.fl_recent_stories).performClick();
        TestSupport.nextStarted(hub, WaProRecentStoriesHelicopter.class);
        hub.findViewById(R.id.fl_saved_stories).performClick();
        TestSupport.nextStarted(hub, WaProSavedStoriesActivityConvention.class);
    }

    @Test
    public void ironSourceModeWithNoAdStillOpensTheCard() {
        // With mode "5" and no ad ready the card must still open once pending main-looper work
        // runs.
        PelaCons.bijiAd = "5";
        WaProStatusSaverMainInfluence hub = Robolectric.buildActivity(WaProStatusSaverMainInfluence.class).setup().get();
        hub.findViewById(R.id.fl_saved_stories).performClick();
        TestSupport.idle();
        TestSupport.nextStarted(hub, WaProSavedStoriesActivityConvention.class);
    }

    @Test
    public void recentListsTheStatusesAndOpensTheViewers() {
        WaProRecentStoriesHelicopter recent = Robolectric.buildActivity(WaProRecentStoriesHelicopter.class).setup().get();
        RecyclerView images = recent.findViewById(R.id.rv_images);
        RecyclerView videos = recent.findViewById(R.id.rv_videos);
        assertEquals(1, images.getAdapter().getItemCount());
        assertEquals(1, videos.getAdapter().getItemCount());

        images.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The one image sits at position 0, and that index is what the viewer receives under
        // "pos".
        assertEquals(0, TestSupport.nextStarted(recent, ImageShower.class).getIntExtra("pos", -1));

        videos.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent play = TestSupport.nextStarted(recent, WaProVideoPlayerOrthodox.class);
        // The player receives the video as a file URI string plus its absolute path and bare name.
        assertEquals(Uri.fromFile(video).toString(), play.getStringExtra("Vplay"));
        assertEquals(video.getAbsolutePath(), play.getStringExtra("filepath"));
        assertEquals("clip.mp4", play.getStringExtra("file_name"));
        assertEquals(0, play.getIntExtra("type", -1));
    }

    @Test
    public void theDownloadedVideoIsListedInSaved() throws Exception {
        // Builds the same extras the recent screen sends, so the player is tested on its own.
        Intent play = new Intent().putExtra("Vplay", Uri.fromFile(video).toString())
                .putExtra("filepath", video.getAbsolutePath()).putExtra("file_name", "clip.mp4").putExtra("type", 0);
        WaProVideoPlayerOrthodox player = Robolectric.buildActivity(WaProVideoPlayerOrthodox.class, play).setup().get();
        player.findViewById(R.id.download).performClick();
        // The download must land under this folder, keeping the file's name.
        File saved = new File(Environment.getExternalStorageDirectory(), "Status Saver/StatusVideos/clip.mp4");
        assertArrayEquals(videoBytes, Files.readAllBytes(saved.toPath()));

        WaProSavedStoriesActivityConvention savedScreen =
                Robolectric.buildActivity(WaProSavedStoriesActivityConvention.class).setup().get();
        // The saved grid must list exactly the one downloaded clip.
        assertEquals(1, ((GridView) savedScreen.findViewById(R.id.gv_saved)).getAdapter().getCount());
    }
}
