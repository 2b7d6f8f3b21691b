/*
 * Saves a screenshot of one activity, run as a single Robolectric test with native graphics so
 * that drawing produces real pixels. The activity is chosen by a system property, started with a
 * launcher intent, and taken to the resumed state. Its window is then drawn into a bitmap and
 * written as a PNG, and the path is printed.
 */
package ctit.ir.khedmat;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: the app has no main(), Robolectric is its host. Starts the activity named by
 * -Dactivity (a class under ctit.ir.khedmat.Activity, FoodDelivery.MainActivity by default) as a
 * launcher tap would and saves what it shows to target/start-NAME.png. Run through the README.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        // With no -Dactivity property, FoodDelivery.MainActivity is used. The value is appended to
        // the package name, so sub-packages are written with a dot.
        String name = System.getProperty("activity", "FoodDelivery.MainActivity");
        // An unknown name throws ClassNotFoundException. A class that is not an Activity throws
        // ClassCastException from asSubclass.
        Class<? extends Activity> screen = Class.forName("ctit.ir.khedmat.Activity." + name).asSubclass(Activity.class);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity activity = Robolectric.buildActivity(screen, launch).setup().get();
        // Runs the tasks still posted to the main looper after setup, so the drawing includes what
        // they change.
        ShadowLooper.idleMainLooper();
        View decor = activity.getWindow().getDecorView();
        // The bitmap matches the decor view's laid-out size. A width or height of 0 makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The file goes in the target directory relative to the working directory.
        // FileOutputStream throws if that directory does not exist.
        File png = new File("target", "start-" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("start: " + name + " shown in " + png.getAbsolutePath());
    }
}
