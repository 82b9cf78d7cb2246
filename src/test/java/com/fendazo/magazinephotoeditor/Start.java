/*
 * Renders every launcher screen of the app once. It asks the package manager for this package's
 * MAIN/LAUNCHER activities and builds each through the full create-to-resume lifecycle. It then
 * drains the main looper, reports the latest toast and draws the decor view into a PNG. Each
 * activity is handled on its own pass of one loop, so toast state is cleared on every pass.
 */
package com.fendazo.magazinephotoeditor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;

/**
 * The app's start under Robolectric, its host here: starts each launcher activity of the manifest
 * as the launcher does, prints its name and latest toast, and writes target/ActivityName.png.
 * Run by `mvn -q test -Dtest=Start`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        // setPackage limits the query to this app's own activities, so components of other
        // packages are skipped.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0)) {
            // Without this reset, a screen that shows no toast would print the previous screen's
            // text; with it, such a screen prints null.
            ShadowToast.reset();
            Intent intent = new Intent(launcher).setClassName(info.activityInfo.packageName, info.activityInfo.name);
            // The class is loaded by the name the manifest gives, so every launcher entry must
            // name an Activity subclass or asSubclass throws ClassCastException.
            Activity activity = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            String name = activity.getClass().getSimpleName();
            System.out.println(name + ": " + ShadowToast.getTextOfLatestToast());
            View screen = activity.getWindow().getDecorView();
            // ARGB_8888 keeps alpha; createBitmap throws if the decor view has zero width or
            // height.
            Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(picture));
            // The path is relative to the working directory, and target must already exist or
            // FileOutputStream throws FileNotFoundException.
            try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
                // PNG is lossless, so the quality of 100 is ignored.
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }
}
