/*
 * Shows one image from the shared BijuCons.imageFileList at full size, picking it by the "pos"
 * extra, which falls back to 0 when the extra is absent. Glide loads the file with a placeholder
 * while a half-size thumbnail request fills in first.
 */
package com.dradevel.freeversiontwo.activity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.dradevel.freeversiontwo.BijuCons;
import com.fmwhatsfreeversion.R;

public class ImageShower extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.img_nihado);
        int pos = getIntent().getIntExtra("pos",0);
        ImageView img = findViewById(R.id.img_image);
        Glide
                .with(getApplicationContext())
                .load(Uri.fromFile(BijuCons.imageFileList.get(pos)))
                .placeholder(R.drawable.pleasewaitloading)
                .thumbnail(0.5f)
                .into(img);
    }
}
