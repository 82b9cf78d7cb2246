/*
 * Shows a grid of selectable frames and hands the chosen one to ImageEditingActivity, while
 * running two Facebook Audience Network ads. onCreate fills the frame list and binds the GridView
 * before it requests a full-screen interstitial and a banner, and the interstitial is shown from
 * onAdLoaded as soon as it arrives. A tap reads the frame model at the tapped position and passes
 * its frame id as the "FrmID" extra. onDestroy releases both ads.
 */
package com.fendazo.magazinephotoeditor.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.fendazo.magazinephotoeditor.Adapter.FrameAdapter;
import com.fendazo.magazinephotoeditor.Model.FrameModel;
import com.fendazo.magazinephotoeditor.R;

import java.util.ArrayList;

public class FramelistActivity extends Activity implements AdapterView.OnItemClickListener, InterstitialAdListener {

    /**
     * Frame entries backing the grid; FrameAdapter and onItemClick both work from grid positions
     * into this list, so its order is the display order.
     */
    ArrayList<FrameModel> framList;
    private GridView grid_frames;
    private FrameAdapter frameAdapter;
    private AdView adView;
    /**
     * Full-screen ad created in showFBFull; this activity is its listener, so the interstitial
     * callbacks below react to it.
     */
    private InterstitialAd interstitial;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_framelist);
        // The grid is built before any ad is requested, and both ad requests below complete
        // asynchronously through their listeners.
        bindView();
        showFBFull();


        // Banner uses the placement id from resources and the fixed 320x50 size; its listener is
        // attached before loadAd so a failed request still reaches the toast.
        adView = new AdView(FramelistActivity.this, getString(R.string.fb_banner), AdSize.BANNER_320_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Only errors reach the user, as a long toast carrying the library's message; load and
        // click need no handling.
        adView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Toast.makeText(FramelistActivity.this, "Error: " + adError.getErrorMessage(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ad loaded callback
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }
        });
        // Request an ad
        adView.loadAd();

    }

    @Override
    protected void onDestroy() {
        // Both ads are created in onCreate, so either can only be missing here if onCreate failed
        // before that point.
        if (interstitial != null) {
            interstitial.destroy();
        }
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * The list is filled first because the adapter is created over framList; the activity itself
     * becomes the click listener, so taps arrive in onItemClick.
     */
    private void bindView() {
        setArraylist();
        grid_frames = findViewById(R.id.grid_frames);
        frameAdapter = new FrameAdapter(this, framList);
        grid_frames.setAdapter(frameAdapter);
        grid_frames.setOnItemClickListener(this);
    }

    /**
     * function to add frame resource in array list
     */
    private void setArraylist() {
        // A fresh list on each call; each of the 34 entries pairs two drawable resources, an fr
        // image and a frame image. There is no entry for fr7 or frame_7, so from the eighth frame
        // on a frame's position is its number minus two; for example, position 6 holds fr8.
        framList = new ArrayList<>();
        framList.add(new FrameModel(R.drawable.fr1, R.drawable.frame_1));
        framList.add(new FrameModel(R.drawable.fr2, R.drawable.frame_2));
        framList.add(new FrameModel(R.drawable.fr3, R.drawable.frame_3));
        framList.add(new FrameModel(R.drawable.fr4, R.drawable.frame_4));
        framList.add(new FrameModel(R.drawable.fr5, R.drawable.frame_5));
        framList.add(new FrameModel(R.drawable.fr6, R.drawable.frame_6));
        framList.add(new FrameModel(R.drawable.fr8, R.drawable.frame_8));
        framList.add(new FrameModel(R.drawable.fr9, R.drawable.frame_9));
        framList.add(new FrameModel(R.drawable.fr10, R.drawable.frame_10));
        framList.add(new FrameModel(R.drawable.fr11, R.drawable.frame_11));
        framList.add(new FrameModel(R.drawable.fr12, R.drawable.frame_12));
        framList.add(new FrameModel(R.drawable.fr13, R.drawable.frame_13));
        framList.add(new FrameModel(R.drawable.fr14, R.drawable.frame_14));
        framList.add(new FrameModel(R.drawable.fr15, R.drawable.frame_15));
        framList.add(new FrameModel(R.drawable.fr16, R.drawable.frame_16));
        framList.add(new FrameModel(R.drawable.fr17, R.drawable.frame_17));
        framList.add(new FrameModel(R.drawable.fr18, R.drawable.frame_18));
        framList.add(new FrameModel(R.drawable.fr19, R.drawable.frame_19));
        framList.add(new FrameModel(R.drawable.fr20, R.drawable.frame_20));
        framList.add(new FrameModel(R.drawable.fr21, R.drawable.frame_21));
        framList.add(new FrameModel(R.drawable.fr22, R.drawable.frame_22));
        framList.add(new FrameModel(R.drawable.fr23, R.drawable.frame_23));
        framList.add(new FrameModel(R.drawable.fr24, R.drawable.frame_24));
        framList.add(new FrameModel(R.drawable.fr25, R.drawable.frame_25));
        framList.add(new FrameModel(R.drawable.fr26, R.drawable.frame_26));
        framList.add(new FrameModel(R.drawable.fr27, R.drawable.frame_27));
        framList.add(new FrameModel(R.drawable.fr28, R.drawable.frame_28));
        framList.add(new FrameModel(R.drawable.fr29, R.drawable.frame_29));
        framList.add(new FrameModel(R.drawable.fr30, R.drawable.frame_30));
        framList.add(new FrameModel(R.drawable.fr31, R.drawable.frame_31));
        framList.add(new FrameModel(R.drawable.fr32, R.drawable.frame_32));
        framList.add(new FrameModel(R.drawable.fr33, R.drawable.frame_33));
        framList.add(new FrameModel(R.drawable.fr34, R.drawable.frame_34));
        framList.add(new FrameModel(R.drawable.fr35, R.drawable.frame_35));
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        Intent intent = new Intent(FramelistActivity.this, ImageEditingActivity.class);
        intent.putExtra("FrmID", framList.get(position).getFrmId());
        startActivity(intent);
        // Finishing removes this screen from the back stack, so leaving the editor does not return
        // to the frame grid.
        finish();
    }

    /**
     * Called once from onCreate; it stores the ad in interstitial so that onAdLoaded and onDestroy
     * can reach it.
     */
    void showFBFull() {
        // Instantiate an InterstitialAd object; it is shown as soon as it has loaded.
        interstitial = new InterstitialAd(this, getString(R.string.fb_interstitial));
        // Because this activity is registered before loadAd, the result of the load is delivered
        // to onAdLoaded or onError below.
        interstitial.setAdListener(this);

        interstitial.loadAd();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    /**
     * Interstitial failures are ignored without notice, unlike banner failures, which show a
     * toast; the frame grid works without the ad.
     */
    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // interstitial is assigned before loadAd, so it is set when this runs; the ad can appear
        // over the grid at any moment after the screen opens.
        interstitial.show();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }
}
