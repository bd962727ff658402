/*
 * Finds the launcher activity of the app's package through the package manager and builds it
 * through Robolectric's full lifecycle. It then lets the main looper run once, draws the window's
 * decor view into an ARGB bitmap and writes that bitmap as a PNG. Native graphics mode lets the
 * canvas produce actual pixels.
 */
package com.alralix.jxsap.app;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as its launcher does, in Robolectric (the app's host here), against the server
 * the property novel.server names (this machine's stand-in by default), and saves the first
 * screen as target/start.png. README: mvn test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.alralix.jxsap.app");
        // get(0) throws IndexOutOfBoundsException when no launcher activity matches the intent;
        // when several match, the first one is used.
        String screen = org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0).get(0).activityInfo.name;
        Class<? extends android.app.Activity> type = Class.forName(screen).asSubclass(android.app.Activity.class);
        View root = Robolectric.buildActivity(type).setup().get().getWindow().getDecorView();
        // The condition is always true, so this only idles the main looper once and lets posted
        // work run before the view is drawn.
        TestSupport.waitFor(() -> true);
        // The bitmap takes the decor view's laid-out size; createBitmap throws if either side is
        // zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist, or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream(new File("target/start.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
