/*
 * Starts the package's launcher activity under Robolectric, found through the package manager's
 * launch intent rather than a fixed class. It then draws the whole decor view into an ARGB bitmap,
 * writes it to target/intro.png and prints the file's absolute path.
 */
package com.es.picframe;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: Robolectric hosts the app, starts the manifest's launcher screen on a 1080x1920
 * screen (qualifiers in robolectric.properties), and draws it into target/intro.png. Run with: mvn -q test -Dtest=RunIntro
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunIntro {
    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.es.picframe");
        // asSubclass throws ClassCastException if the launcher class is not an Activity, before
        // any activity is built.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        View screen = activity.getWindow().getDecorView();
        // setup() has already taken the activity through create, start, resume and visible, so the
        // decor view is laid out and has a non-zero size here; createBitmap rejects a zero width
        // or height.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/intro.png");
        // PNG is lossless and ignores the quality of 100. Try-with-resources closes the file even
        // if compress throws.
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Intro screen drawn to " + png.getAbsolutePath());
    }
}
