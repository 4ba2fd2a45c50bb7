/*
 * Launches the activity named by the package's launch intent, draws its whole window into a bitmap
 * and writes the bitmap as a PNG. Native graphics mode makes draw produce real pixels. The
 * qualifiers fix the screen at 360 by 740 dp at xhdpi, so the picture depends on the configuration
 * rather than on the machine running it.
 */
package com.ixdavel.munajjim;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start, kept out of the test run: launches the activity that AndroidManifest.xml marks
 * MAIN/LAUNCHER, as a phone does, and saves what the screen shows as target/start.png.
 * Run: mvn -q test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class StartExample {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class is looked up by name, so whichever activity the manifest names is the one
        // launched. asSubclass throws ClassCastException if that class is not an Activity.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        View screen = activity.getWindow().getDecorView();
        // The size is taken from the decor view as setup laid it out. A zero width or height would
        // make createBitmap throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory. FileOutputStream throws
        // FileNotFoundException if the target folder does not exist.
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("The start screen is saved as " + png.getAbsolutePath());
    }
}
