/*
 * Reads one int from the launching intent and puts that drawable into the layout's img_frame view;
 * nothing else is kept or changed.
 */
package com.fendazo.magazinephotoeditor.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.fendazo.magazinephotoeditor.R;

/**
 * Shows the frame chosen in FramelistActivity, whose drawable id comes in the "FrmID" extra.
 */
public class ImageEditingActivity extends Activity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_editing);
        ImageView img_frame = findViewById(R.id.img_frame);
        // An intent without the extra yields 0, which Android never uses as a resource id.
        img_frame.setImageResource(getIntent().getIntExtra("FrmID", 0));
    }
}
