/*
 * Lists each entry of the Status Saver/StatusVideos folder at the external storage root in a grid
 * backed by ListNuAdptr.
 */
package com.dradevel.freeversiontwo.activity.statusSaver;

import android.os.Bundle;
import android.os.Environment;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import com.dradevel.freeversiontwo.adapter.ListNuAdptr;
import com.fmwhatsfreeversion.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The statuses saved by WaProVideoPlayerOrthodox, in a grid.
 */
public class WaProSavedStoriesActivityConvention extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.saved_stories_convention);
        File[] files = new File(Environment.getExternalStorageDirectory() + "/Status Saver/StatusVideos/").listFiles();
        ArrayList<File> savedFiles = new ArrayList<>();
        // listFiles returns null when the folder is missing or unreadable; that leaves the list
        // empty and the grid blank instead of failing.
        if (files != null) {
            savedFiles.addAll(Arrays.asList(files));
        }
        GridView gvSaved = findViewById(R.id.gv_saved);
        gvSaved.setAdapter(new ListNuAdptr(this, savedFiles, true));
    }
}
