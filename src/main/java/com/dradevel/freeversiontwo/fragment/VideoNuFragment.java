/*
 * Fills a grid with BijuCons.videoFileList through ListNuAdptr, with play icons shown, and sets up
 * a banner card that is handed to PelaCons.moveQurekaLink. Tapping a cell opens VideoNihado only
 * when BijuCons.isGallery is true. It passes the tapped file's absolute path as the "url" extra.
 */
package com.dradevel.freeversiontwo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import com.dradevel.freeversiontwo.activity.VideoNihado;
import com.dradevel.freeversiontwo.adapter.ListNuAdptr;
import com.fmwhatsfreeversion.R;

public class VideoNuFragment extends Fragment {

    private GridView gvVideoList;
    CardView cv_mainAd;
    ImageView iv_mainAd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View inflate = inflater.inflate(R.layout.video_list_fregment, container, false);
        gvVideoList=inflate.findViewById(R.id.rv_videolist);
        cv_mainAd=inflate.findViewById(R.id.cv_main_ad);
        iv_mainAd=inflate.findViewById(R.id.iv_adImage);
        iv_mainAd.setBackground(getResources().getDrawable(R.drawable.qureka_banner2));
        PelaCons.moveQurekaLink(cv_mainAd,getActivity());
        // Passing true makes each cell show the play icon over a half-size preview.
        ListNuAdptr listNuAdptr = new ListNuAdptr(getContext(),BijuCons.videoFileList,true);
        gvVideoList.setAdapter(listNuAdptr);

        gvVideoList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                callnextActivity(i);
            }
        });


        return inflate;
    }

    private void callnextActivity(int i) {
        // When isGallery is false, taps do nothing here, whereas ImageNuFragment opens its viewer
        // only in that case.
        if (BijuCons.isGallery){
            Intent intent=new Intent(getContext(),VideoNihado.class);
            // The click position indexes videoFileList directly, which matches the grid because
            // the adapter binds the same list; a list changed after binding could shift or break
            // this lookup.
            intent.putExtra("url",BijuCons.videoFileList.get(i).getAbsolutePath());
            // Logged at error level under the tag "gallery", the same path that is sent to the
            // player.
            Log.e("gallery",BijuCons.videoFileList.get(i).getAbsolutePath());
            startActivity(intent);
        }
    }
}
