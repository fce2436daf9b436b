/*
 * Backs a ListView with an array of caption strings. getView builds a row that shows one string
 * and wires its two buttons to act on that same array entry. Copy puts the string on the clipboard
 * and confirms with a toast; share hands it to any app that accepts plain text.
 */
package com.dradevel.freeversiontwo.activity.startkrocaption;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.fmwhatsfreeversion.R;

/**
 * List adapter for one category's captions; each row offers copy to clipboard and share as plain
 * text.
 */
class FMStatusCustomAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * The row count and both button actions read this array; the adapter never changes it.
     */
    private String[] items;

    FMStatusCustomAdapter(Context applicationContext, String[] data) {
        context = applicationContext;
        this.items = data;
        // The inflater comes from the same context, so rows take that context's theme.
        inflater = LayoutInflater.from(applicationContext);
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // A fresh row is inflated on every call; the recycled view passed in is not reused.
        view = inflater.inflate(R.layout.fm_listview_item, null);
        final TextView names = view.findViewById(R.id.textView);
        names.setText(items[position]);
        ImageView share = view.findViewById(R.id.share_button);
        View copy_button = view.findViewById(R.id.copy_button);
        copy_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is captured when the row is built, so the copied text is the string
                // shown in that row.
                String temp = items[position];
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // The label is a user-visible description of the clip, not the copied content.
                ClipData clip = ClipData.newPlainText("Copied Text", temp);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(context, "Copied To Clipboard", Toast.LENGTH_SHORT).show();
            }
        });
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String s = items[position];
                Intent sendIntent = new Intent();
                // The context here is the application context, not an activity, so starting an
                // activity from it needs FLAG_ACTIVITY_NEW_TASK.
                sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, s);
                // When no installed app handles ACTION_SEND for text/plain, startActivity throws
                // ActivityNotFoundException and a toast is shown instead.
                try {
                    context.startActivity(sendIntent);
                } catch (ActivityNotFoundException anfe) {
                    Toast.makeText(context, "Some problems", Toast.LENGTH_SHORT).show();
                }
            }
        });
        return view;
    }
}
