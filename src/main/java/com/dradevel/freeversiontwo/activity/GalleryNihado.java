/*
 * Shows two swipeable pages, images at position 0 and videos at position 1, with titles from
 * string resources. The launching intent's isGallery extra defaults to false when it is absent.
 */
package com.dradevel.freeversiontwo.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dradevel.freeversiontwo.BijuCons;
import com.dradevel.freeversiontwo.fragment.ImageNuFragment;
import com.dradevel.freeversiontwo.fragment.VideoNuFragment;
import com.fmwhatsfreeversion.R;

/**
 * WhatsApp's media folders as two pages, images and videos.
 */
public class GalleryNihado extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gallery_nihado);
        // The fragments read the mode and the lists from BijuCons, so both are set first.
        BijuCons.isGallery = getIntent().getBooleanExtra("isGallery", false);
        BijuCons.getListFiles();

        ViewPager viewPager = findViewById(R.id.view_pager);
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets an off-screen page be created and started,
        // but only the page in view is resumed.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // A new fragment is made only when the adapter asks, and FragmentPagerAdapter asks
                // only when it has no fragment stored for that position.
                return position == 0 ? new ImageNuFragment() : new VideoNuFragment();
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(position == 0 ? R.string.images : R.string.videos);
            }
        });
    }
}
