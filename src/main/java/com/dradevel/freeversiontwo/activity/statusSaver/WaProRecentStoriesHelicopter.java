/*
 * Loads the status folder's files into BijuCons' shared image and video lists, then shows each
 * list in its own three-column grid through OptionGallery.
 */
package com.dradevel.freeversiontwo.activity.statusSaver;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradevel.freeversiontwo.BijuCons;
import com.dradevel.freeversiontwo.OptionGallery;
import com.fmwhatsfreeversion.R;

/**
 * The statuses WhatsApp keeps: images and videos, each in a grid.
 */
public class WaProRecentStoriesHelicopter extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recent_stories_helicopter);
        // This must run before the adapters are built, because they are handed the lists this call
        // fills.
        BijuCons.getListFilesStatus(BijuCons.getStatusFolder());

        RecyclerView rvImages = findViewById(R.id.rv_images);
        rvImages.setLayoutManager(new GridLayoutManager(this, 3));
        // The last argument differs per grid: "1" for images and "0" for videos, passed to
        // OptionGallery as a string.
        rvImages.setAdapter(new OptionGallery(this, BijuCons.imageFileList, "1"));
        RecyclerView rvVideos = findViewById(R.id.rv_videos);
        rvVideos.setLayoutManager(new GridLayoutManager(this, 3));
        rvVideos.setAdapter(new OptionGallery(this, BijuCons.videoFileList, "0"));
    }
}
