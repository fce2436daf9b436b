/*
 * Grid adapter that shows each File in listFiles as a Glide-loaded image, with the play icon
 * visible only when videoFlag is true. The count comes from the list size, while getItem and
 * getItemId return null and 0. Callers therefore index the list themselves, as both fragments do
 * with the click position.
 */
package com.dradevel.freeversiontwo.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.fmwhatsfreeversion.R;

import java.io.File;
import java.util.ArrayList;

public class ListNuAdptr extends BaseAdapter {

    Context context;
    /**
     * Kept as passed, not copied; both fragments pass lists held in BijuCons.
     */
    ArrayList<File> listFiles;
    boolean videoFlag =false;
    public ListNuAdptr(Context context, ArrayList<File> listFiles, boolean videoFlag) {

        this.context = context;
        this.listFiles = listFiles;
        this.videoFlag = videoFlag;
    }


    @Override
    public int getCount() {
        return listFiles.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        view = LayoutInflater.from(context).inflate(R.layout.list_ni_item,viewGroup,false);
        ImageView imageView = view.findViewById(R.id.itemName);
        ImageView play = view.findViewById(R.id.play);

        if (videoFlag) {
            Glide.with(context)
                    .load(Uri.fromFile(listFiles.get(i)))
                    .placeholder(R.drawable.pleasewaitloading)
                    .thumbnail(0.5f)
                    .into(imageView);
            play.setVisibility(View.VISIBLE);
        }
        else {
            Glide.with(context)
                    .load(Uri.fromFile(listFiles.get(i)))
                    .placeholder(R.drawable.pleasewaitloading)
                    .into(imageView);
            play.setVisibility(View.GONE);

        }

        return view;
    }
}
