/*
 * Plays a local video file full screen and lets the user copy it into the root of external
 * storage. The path comes from the "url" intent extra and is shared by the player and the download
 * button. The button calls copyFile with a destination that keeps the source's file name. Playback
 * starts right away, with a MediaController anchored to the VideoView for play, pause and seek.
 */
package com.dradevel.freeversiontwo.activity;

import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.fmwhatsfreeversion.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class VideoNihado  extends AppCompatActivity {

    String video_path;
    VideoView video_view_full_screen;
    ImageView download_img;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_chalu_karo);

        download_img = findViewById(R.id.img_download);
        getSupportActionBar().hide();
        video_path = getIntent().getStringExtra("url");
        Log.e("url",video_path);


        download_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                File source = new File(video_path);
                // copy into a file of the same name inside external storage
                File destination = new File(Environment.getExternalStorageDirectory(), source.getName());

                Log.e("Dest", destination.getAbsolutePath());
                // A successful copy shows a success toast. Any IOException shows a generic failure
                // toast instead, including the FileNotFoundException that copyFile throws for a
                // missing source.
                try {
                    copyFile(source, destination);
                    Toast.makeText(getApplicationContext(),"Video Downloaded Succesfully",Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                    Toast.makeText(getApplicationContext(),"Something went wrong",Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        });
        video_view_full_screen = findViewById(R.id.FullscreenVideoView);
        video_view_full_screen.setVideoURI(Uri.fromFile(new File(video_path)));
        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(video_view_full_screen);
        video_view_full_screen.setMediaController(mediaController);
        video_view_full_screen.start();


    }
    /**
     * Copies src to dst in 1 KB chunks, overwriting dst if it exists. A missing source is logged
     * and thrown, so the caller does not report it as a copy.
     */
    public void copyFile(File src, File dst) throws IOException {
        if(src.exists())
        {
            try (InputStream in = new FileInputStream(src);
                 OutputStream out = new FileOutputStream(dst)) {

                // Transfer bytes from in to out
                byte[] buf = new byte[1024];
                int len;
                // read returns -1 at end of stream, which ends the loop. The last chunk can be
                // shorter than the buffer, so only len bytes are written. A 2500-byte file is
                // copied as 1024, 1024 and 452 bytes, and then read returns -1.
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            }
            // Reached only after try-with-resources has closed both streams, so the copy is fully
            // written when this logs.
            Log.e("Errr", "Copy file successful.");
        }else{
            Log.e("Errr", "Copy file failed. Source file missing.");
            throw new FileNotFoundException(src.getPath());
        }

    }


}
