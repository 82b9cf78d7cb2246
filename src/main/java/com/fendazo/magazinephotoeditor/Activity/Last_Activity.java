/*
 * Displays a grid of other apps built from parallel static arrays, and shows a full-screen
 * interstitial ad as soon as it loads. name, desc and pkg are public so Last_Adapter can read the
 * entry at each grid position, while icon is passed to the adapter and sets the row count. Opening
 * or installing an app is handled inside the adapter, and the grid's own item listener only shows
 * a toast. The action bar home button and Back both finish the screen, and onDestroy releases the
 * ad.
 */
package com.fendazo.magazinephotoeditor.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.fendazo.magazinephotoeditor.R;

public class Last_Activity extends AppCompatActivity implements InterstitialAdListener {
    /**
     * Titles are read by position in Last_Adapter. name, desc and pkg are parallel, so entry i of
     * each describes the same app, and reordering one of them means reordering all three.
     */
    public static String[] name = {"MissYou Photo Frame", "Photo Video Maker with Music", "Stylish Name Maker", "Rajasthani Turban Photo", "Wedding Card Frame",
            "Natural Photo Frame", "Anniversary Photo Card", "Valentine Photo Frame", "Bedroom Photo Frame", "Birthday Photo Frame", "3D Collage Maker",
            "Cartoon Photo Effect", "Check Bank Balance", "HD Video Player", "IPL DP Maker", "Focus N Filter"};
    public static String[] desc = {"MissYou Photo", "Photo Video Maker with Music", "Stylish Name On Pic", "Best Rajasthani Turban Photo", "Wedding Card Photo Frame",
            "Natural Photo Frame", "Anniversary Photo Card & Photo", "Valentine Photo Frame", "Bedroom Photo Frame", "Birthday Wishes Photo Frame",
            "Stylis 3D Collage Maker", "Latest Cartoon Photo Effect", "Check Bank Balance", "HD Video Player", "IPL DP Maker", "Focus N Filter"};
    /**
     * Package names used to check whether an app is installed and then to launch it or open its
     * store page; each must line up with the same index in name and desc.
     */
    public static String[] pkg = {
            "com.fendazo.missyouphotoframe",
            "fendazo.photovideomakerwithmusic",
            "com.fendazo.stylishnamemaker",
            "com.fendazo.turbuns",
            "com.fendazo.weddingcard",
            "com.fendazo.naturalphoto",
            "com.fendazo.anniversaryphotocard",
            "com.fendazo.valentinephotoframe",
            "com.fendazo.bedroomphotoframe",
            "com.fendazo.happybirthdayphotoframe",
            "com.fendazo.a3dcollagemaker",
            "fendazo.cartoonphotoeffect",
            "fendazo.checkbankbalance",
            "com.fendazo.hdvideoplayer",
            "com.fendazo.dp_maker",
            "com.fendazo.focusnfilter"
    };
    /**
     * The grid's row count comes from this array's length, 15, so only the first 15 of the 16
     * name, desc and pkg entries are shown; the last three entries reuse l_1 to l_3. Any index
     * that exists here must also exist in all three string arrays, or binding that row throws.
     */
    int[] icon = {
            R.drawable.l_1,
            R.drawable.l_2,
            R.drawable.l_3,
            R.drawable.l_4,
            R.drawable.l_5,
            R.drawable.l_6,
            R.drawable.l_7,
            R.drawable.l_8,
            R.drawable.l_9,
            R.drawable.l_10,
            R.drawable.l_11,
            R.drawable.l_12,
            R.drawable.l_1,
            R.drawable.l_2,
            R.drawable.l_3,};
    private InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.last_activity);

        // The ad request starts before the grid is built and completes asynchronously through the
        // listener methods below.
        showFBFull();

        GridView grid_mask = findViewById(R.id.grid_mask);
        grid_mask.setAdapter(new Last_Adapter(this,icon));
        // Grid item clicks only show a short toast; the launch or install action comes from the
        // card listener that Last_Adapter sets on each row.
        grid_mask.setOnItemClickListener(new GridView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Toast.makeText(getApplicationContext(),"click",Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (interstitial != null) {
            interstitial.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the action bar's up button; here it simply closes this screen
        // rather than navigating to a parent.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return(super.onOptionsItemSelected(item));
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    /**
     * Stores the ad in interstitial before loading it, so onAdLoaded and onDestroy can reach it.
     */
    void showFBFull() {
        // Instantiate an InterstitialAd object; it is shown as soon as it has loaded.
        interstitial = new InterstitialAd(this, getString(R.string.fb_interstitial));
        interstitial.setAdListener(this);

        interstitial.loadAd();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Shown the moment it loads, which can be after the user has begun browsing the grid.
        interstitial.show();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }
}
