/*
 * Lists the captions of one category chosen on the previous screen. The "image" extra supplies the
 * title, and the "P" index picks one of thirteen string-array resources in the same order as
 * FMStatusitem's category names. The chosen array is handed to FMStatusCustomAdapter for the list
 * view. A missing "P" extra defaults to 0, the Best captions.
 */
package com.dradevel.freeversiontwo.activity.startkrocaption;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.fmwhatsfreeversion.R;

public class FMStatusstatus extends AppCompatActivity {

    ListView listViews;
    int position;
    String[] items;
    String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fm_captionstatus);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        name = getIntent().getStringExtra("image");
        getSupportActionBar().setTitle(name);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white)));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        position = getIntent().getIntExtra("P", 0);
        // Indices 0 through 12 match the category order Best, Clever, Cool and so on through Song,
        // so index 5 loads s_funny.
        if (position == 0) {
             items= getResources().getStringArray(R.array.s_best);

        } else if (position == 1) {
             items= getResources().getStringArray(R.array.s_clever);

        } else if (position == 2) {
             items = getResources().getStringArray(R.array.s_cool);

        } else if (position == 3) {
             items = getResources().getStringArray(R.array.s_cute);

        } else if (position == 4) {
             items = getResources().getStringArray(R.array.s_fitness);

        } else if (position == 5) {
             items = getResources().getStringArray(R.array.s_funny);

        } else if (position == 6) {
             items = getResources().getStringArray(R.array.s_life);

        } else if (position == 7) {
             items = getResources().getStringArray(R.array.s_love);

        } else if (position == 8) {
             items = getResources().getStringArray(R.array.s_motivation);

        } else if (position == 9) {
             items = getResources().getStringArray(R.array.s_sad);

        } else if (position == 10) {
             items = getResources().getStringArray(R.array.s_savage);

        } else if (position == 11) {
             items = getResources().getStringArray(R.array.s_selfie);

        } else if (position == 12) {
             items = getResources().getStringArray(R.array.s_song);

        }
        listViews = findViewById(R.id.simpleListView);
        FMStatusCustomAdapter customAdapter = new FMStatusCustomAdapter(getApplicationContext(), items);

        listViews.setAdapter(customAdapter);


    }


    /**
     * Any menu item, the up arrow included, acts as back.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
        finish();
    }
}
