/*
 * Backs the category grid with one cell per string in the array given to the constructor. Each
 * cell is a freshly inflated fm_gridview layout whose name TextView shows the string at that
 * position.
 */
package com.dradevel.freeversiontwo.activity.startkrocaption;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fmwhatsfreeversion.R;

class FmStatusAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private String[] categories;

    FmStatusAdapter(Context applicationContext, String[] data) {
        context = applicationContext;
        this.categories = data;
        inflater = LayoutInflater.from(applicationContext);
    }

    @Override
    public int getCount() {
        return categories.length;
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
    public View getView(int position, View view, ViewGroup viewGroup) {
        // A new view is inflated on every call and the recycled view passed in is not reused, so a
        // cell carries no state from an earlier position.
        view = inflater.inflate(R.layout.fm_gridview, null);
        TextView names = view.findViewById(R.id.name);
        names.setText(categories[position]);

        return view;
    }
}
