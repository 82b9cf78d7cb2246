/*
 * Drives the frame list screen under Robolectric. Each test builds FramelistActivity as the
 * launcher would and runs the main looper so that posted ad answers arrive. The tests then check
 * the grid size, the tap that hands a frame id to ImageEditingActivity, the toast from the failed
 * banner, and that destroying the screen early leaves no queued work. The ad SDK here answers
 * every load with an error, and the toast test relies on that.
 */
package com.fendazo.magazinephotoeditor.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.fendazo.magazinephotoeditor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FramelistActivityTest {

    private FramelistActivity start() {
        FramelistActivity activity = Robolectric.buildActivity(FramelistActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        // setup() only queues the ads' onError posts; idling runs them, so their toasts exist
        // before the tests look.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Taps position 6, past the missing frame 7, and returns the intent that the list started. */
    private Intent tapSeventhCell(FramelistActivity activity) {
        GridView grid = activity.findViewById(R.id.grid_frames);
        View cell = grid.getAdapter().getView(6, null, grid);
        assertEquals(R.drawable.fr8, shadowOf(((ImageView) cell).getDrawable()).getCreatedFromResId());
        // performItemClick goes through the grid's OnItemClickListener, as a real tap would, with
        // position and id both 6.
        grid.performItemClick(cell, 6, 6);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void tappedFrameOpensInTheEditorAndTheListFinishes() {
        FramelistActivity activity = start();
        // 34 cells are expected, so any change to the frame list must change this count.
        assertEquals(34, ((GridView) activity.findViewById(R.id.grid_frames)).getAdapter().getCount());
        Intent started = tapSeventhCell(activity);
        assertEquals(ImageEditingActivity.class.getName(), started.getComponent().getClassName());
        // The extra carries frame_8, the full frame, not the fr8 thumbnail that the cell showed.
        assertEquals(R.drawable.frame_8, started.getIntExtra("FrmID", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void editorShowsTheTappedFrame() {
        Intent started = tapSeventhCell(start());
        ImageEditingActivity editor = Robolectric.buildActivity(ImageEditingActivity.class, started).setup().get();
        ImageView frame = editor.findViewById(R.id.img_frame);
        assertEquals(R.drawable.frame_8, shadowOf(frame.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void bannerFailureIsToasted() {
        start();
        // The text is "Error: " plus the no-fill message of AdError, so rewording either one
        // breaks this test.
        assertEquals("Error: No fill: no ad could be loaded", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavingBeforeTheAdsAnswerReleasesThem() {
        // create() leaves both ad answers queued; destroying the screen must take them back.
        Robolectric.buildActivity(FramelistActivity.class).create().destroy();
        // The loop is idle only if destroy removed both posted onError calls; any leftover message
        // fails this.
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
    }
}
