/*
 * Fills a grid with BijuCons.imageFileList through ListNuAdptr, with play icons off, and sets up a
 * banner card that is handed to PelaCons.moveQurekaLink. Tapping a cell opens ImageShower with the
 * tapped position only when BijuCons.isGallery is false. When it is true, taps do nothing.
 */
package com.dradevel.freeversiontwo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.dradevel.freeversion.PelaCons;
import com.dradevel.freeversiontwo.BijuCons;
import com.dradevel.freeversiontwo.activity.ImageShower;
import com.dradevel.freeversiontwo.adapter.ListNuAdptr;
import com.fmwhatsfreeversion.R;

public class ImageNuFragment extends Fragment {

    private GridView gvImageList;
    CardView cv_mainAd;
    ImageView iv_mainAd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.img_list_fregment, container, false);
        gvImageList=inflate.findViewById(R.id.rv_imagelist);
        cv_mainAd=inflate.findViewById(R.id.cv_main_ad);
        iv_mainAd=inflate.findViewById(R.id.iv_adImage);
        iv_mainAd.setBackground(getResources().getDrawable(R.drawable.qureka_banner3));
        PelaCons.moveQurekaLink(cv_mainAd,getActivity());
        // Passing false hides the play icon; the adapter reads the shared list each time it binds
        // a cell.
        ListNuAdptr listNuAdptr = new ListNuAdptr(getContext(), BijuCons.imageFileList,false);
        gvImageList.setAdapter(listNuAdptr);

        gvImageList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                callnextActivity(i);
            }
        });

        return inflate;
    }

    private void callnextActivity(int i) {
        // Guarded on the opposite isGallery value from VideoNuFragment, which opens its player
        // only when the flag is true.
        if(!BijuCons.isGallery){
            Intent intent=new Intent(getActivity(), ImageShower.class);
            // Only the index is passed, not the file. The grid position matches imageFileList
            // order because the adapter binds that same list.
            intent.putExtra("pos",i);
            startActivity(intent);
        }
    }
}
