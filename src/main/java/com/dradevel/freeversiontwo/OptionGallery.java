/*
 * RecyclerView adapter for a grid of media files: each row gets a thumbnail and, for videos, a
 * play icon. A tap opens a video player with the file's path and name, or an image viewer with the
 * tapped position. The type string given to the constructor picks video or image handling for the
 * whole list.
 */
package com.dradevel.freeversiontwo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dradevel.freeversiontwo.activity.ImageShower;
import com.dradevel.freeversiontwo.activity.statusSaver.WaProVideoPlayerOrthodox;
import com.fmwhatsfreeversion.R;

import java.io.File;
import java.util.ArrayList;

public class OptionGallery extends RecyclerView.Adapter<OptionGallery.ViewHolder> {
    private ArrayList<File> list;
    String type;
    private Context context;
    /**
     * type "0" means videos; any other value treats every file as an image.
     */
    public OptionGallery(Context context, ArrayList<File> list, String type) {
        this.context = context;
        this.list = list;
        this.type = type;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.gallery_nu_list, parent, false);
        return new ViewHolder(rootView);
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, final int i) {
        Bitmap bitmap;
        File file = list.get(i);
        // Thumbnails are decoded on each bind, on the main thread.
        if (type.equals("0")) {
            bitmap = ThumbnailUtils.createVideoThumbnail(file.getAbsolutePath(), MediaStore.Images.Thumbnails.MINI_KIND);
            holder.imgPlay.setVisibility(View.VISIBLE);
        } else {
             final int THUMBSIZE = 250;
             // The full image is decoded first and then cropped and scaled to 250 by 250;
             // decodeFile returns null for an unreadable file, and extractThumbnail then returns
             // null too.
             bitmap = ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(file.getAbsolutePath()),
                    THUMBSIZE, THUMBSIZE);
            holder.imgPlay.setVisibility(View.GONE);
        }
        // A failed decode clears imgMain, so a recycled row shows no earlier file's picture.
        if (bitmap != null) {
            holder.imgMain.setImageBitmap(bitmap);
        } else {
            holder.imgMain.setImageDrawable(null);
        }
        // The listener keeps the position from this bind, so after the list changes, rows must be
        // rebound through a notify call before a tap opens the right file.
        holder.rlRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callNextActivity(i);
            }
        });
    }
    @Override
    public int getItemCount() {
        return list.size();
    }
    /**
     * Builds the intent from the file at position; the context must be an Activity, because no
     * new-task flag is added.
     */
    private void callNextActivity( final  int position){
        File file = list.get(position);
        Intent intent;
        if (type.equals("0")) {
            intent = new Intent(context, WaProVideoPlayerOrthodox.class);
            // The same file is sent three ways, as a file Uri string, an absolute path and a bare
            // name, with type 0 marking it as a video.
            intent.putExtra("Vplay", Uri.fromFile(file).toString());
            intent.putExtra("filepath", file.getAbsolutePath());
            intent.putExtra("file_name", file.getName());
            intent.putExtra("type", 0);
        } else {
            // ImageShower reads BijuCons.imageFileList, the list that the image grid shows.
            intent = new Intent(context, ImageShower.class);
            intent.putExtra("pos", position);
        }
        context.startActivity(intent);
    }
    /**
     * Holds one row's views, looked up once by id from gallery_nu_list.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgMain;
        RelativeLayout rlRoot;
        ImageView imgPlay;
        public ViewHolder(View itemView) {
            super(itemView);
            imgMain = itemView.findViewById(R.id.itemName);
            rlRoot = itemView.findViewById(R.id.rl_root);
            imgPlay = itemView.findViewById(R.id.play);
        }
    }
}
