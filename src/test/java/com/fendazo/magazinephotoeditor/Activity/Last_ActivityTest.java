/*
 * Checks the grid of other apps that Last_Activity shows. It registers one fake installed app with
 * the package manager and walks all 15 cells, comparing their texts with the activity's name and
 * desc arrays. It then taps one installed and one missing app to see which intent each starts, and
 * finally checks that back finishes the screen.
 */
package com.fendazo.magazinephotoeditor.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.fendazo.magazinephotoeditor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class Last_ActivityTest {

    private static String text(View cell, int id) {
        return ((TextView) cell.findViewById(id)).getText().toString();
    }

    @Test
    public void cellsOpenInstalledAppsOrTheirStorePage() throws Exception {
        // Registering pkg[0] with a launcher filter makes the shadow package manager report that
        // app as installed with a launch intent; pkg[1] is left unregistered, so it reads as
        // missing.
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName installedMain = new ComponentName(Last_Activity.pkg[0], Last_Activity.pkg[0] + ".Main");
        packages.addActivityIfNotPresent(installedMain);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(installedMain, launcher);

        Last_Activity activity = Robolectric.buildActivity(Last_Activity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        GridView grid = activity.findViewById(R.id.grid_mask);
        ListAdapter adapter = grid.getAdapter();
        assertEquals(15, adapter.getCount());
        View cell = null;
        // Each pass hands the previous cell back as convertView, so the texts must be rebound on
        // reuse, not only on first creation.
        for (int position = 0; position < 15; position++) {
            cell = adapter.getView(position, cell, grid);
            assertEquals(Last_Activity.name[position], text(cell, R.id.txt_name));
            assertEquals(Last_Activity.desc[position], text(cell, R.id.txt_desc));
        }

        // A fresh cell for position 0 must show the installed label before the tap.
        cell = adapter.getView(0, null, grid);
        assertEquals("Installed", text(cell, R.id.txt_install));
        cell.findViewById(R.id.card_view).performClick();
        // Tapping an installed app starts its launcher activity, the ComponentName registered
        // above.
        assertEquals(installedMain, shadowOf(activity).getNextStartedActivity().getComponent());

        // The same row, recycled for an app that is not installed, now opens the store page.
        cell = adapter.getView(1, cell, grid);
        assertEquals("Install", text(cell, R.id.txt_install));
        cell.findViewById(R.id.card_view).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store page is opened by URL, with the package name as the id query parameter.
        assertEquals(Uri.parse("http://play.google.com/store/apps/details?id=" + Last_Activity.pkg[1]), store.getData());
        // The test requires FLAG_ACTIVITY_NEW_TASK on the store intent.
        assertTrue((store.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // Back must finish this screen rather than open another.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
