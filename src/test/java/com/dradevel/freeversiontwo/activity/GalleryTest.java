/*
 * Robolectric tests of GalleryNihado in gallery mode, over a media tree written into the emulated
 * external storage before each test. The images folder holds two images and one non-image; the
 * videos folder holds one mp4 and one opus file, so the counts show which files each page keeps.
 * The grid helper finds a page's grid through the fragment manager.
 */
package com.dradevel.freeversiontwo.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import com.dradevel.TestSupport;
import com.dradevel.freeversiontwo.fragment.ImageNuFragment;
import com.dradevel.freeversiontwo.fragment.VideoNuFragment;
import com.fmwhatsfreeversion.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
    private static final String MEDIA = "/Android/media/com.whatsapp/WhatsApp/Media/";
    /**
     * Filled with i cast to byte, so the values run 0 to 255 and wrap; a truncated or reordered
     * copy fails the byte comparison.
     */
    private final byte[] videoBytes = new byte[3000];
    private File video;
    private GalleryNihado gallery;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        File root = Environment.getExternalStorageDirectory();
        File images = new File(root, MEDIA + "WhatsApp Images");
        File videos = new File(root, MEDIA + "WhatsApp Video");
        images.mkdirs();
        videos.mkdirs();
        for (String name : new String[]{"a.jpg", "b.png", "notes.txt"}) {
            Files.write(new File(images, name).toPath(), new byte[]{1});
        }
        for (int i = 0; i < videoBytes.length; i++) {
            videoBytes[i] = (byte) i;
        }
        video = new File(videos, "clip.mp4");
        Files.write(video.toPath(), videoBytes);
        Files.write(new File(videos, "voice.opus").toPath(), new byte[]{1});

        // isGallery true is the mode under test; the image-tap test depends on it, since in this
        // mode an image tap starts nothing.
        Intent intent = new Intent().putExtra("isGallery", true);
        gallery = Robolectric.buildActivity(GalleryNihado.class, intent).setup().get();
    }

    @Test
    public void thePagesListTheImagesAndTheVideosAlone() {
        // 2 of the 3 image-folder files (the jpg and the png) and 1 of the 2 video-folder files
        // (the mp4) are listed.
        assertEquals(2, grid(ImageNuFragment.class, R.id.rv_imagelist).getAdapter().getCount());
        assertEquals(1, grid(VideoNuFragment.class, R.id.rv_videolist).getAdapter().getCount());
        assertEquals("Images", ((androidx.viewpager.widget.ViewPager) gallery.findViewById(R.id.view_pager))
                .getAdapter().getPageTitle(0));
    }

    @Test
    public void aVideoPlaysAndDownloadsToTheStorageRoot() throws Exception {
        // performItemClick with a null view runs the grid's item-click listener for position 0,
        // the only video.
        grid(VideoNuFragment.class, R.id.rv_videolist).performItemClick(null, 0, 0);
        Intent play = TestSupport.nextStarted(gallery, VideoNihado.class);
        assertEquals(video.getAbsolutePath(), play.getStringExtra("url"));

        VideoNihado player = Robolectric.buildActivity(VideoNihado.class, play).setup().get();
        // Downloading writes a copy with the source's name into the storage root, checked byte for
        // byte.
        player.findViewById(R.id.img_download).performClick();
        File saved = new File(Environment.getExternalStorageDirectory(), "clip.mp4");
        assertArrayEquals(videoBytes, Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void anImageOpensNothingInGalleryMode() {
        grid(ImageNuFragment.class, R.id.rv_imagelist).performItemClick(null, 0, 0);
        assertNull(shadowOf(gallery).getNextStartedActivity());
    }

    private GridView grid(Class<? extends Fragment> page, int id) {
        // Both pages are found because ViewPager by default keeps one page on each side created,
        // so the video page exists while the image page is in view.
        for (Fragment fragment : gallery.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                return fragment.getView().findViewById(id);
            }
        }
        throw new AssertionError(page.getSimpleName() + " is not shown");
    }
}
