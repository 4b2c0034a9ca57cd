package com.altador.collagemaker;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import example.test.phong.core.CollageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): runs the launcher activity with App in Robolectric, the storage
 * permission granted or refused (-Dpermission), the photos of a folder (-Dphotos) as the device's
 * media store, and writes a PNG of the screen (-Dscreenshot).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // The photo folder comes from -Dphotos and defaults to a folder of the app's pattern
        // assets.
        FolderMediaStore.serve(new File(System.getProperty("photos", "src/main/assets/pattern/1")));
        Application app = ApplicationProvider.getApplicationContext();
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Granted unless -Dpermission=refused; any other value, or none, grants.
        boolean granted = !"refused".equals(System.getProperty("permission"));
        if (granted) {
            shadowOf(app).grantPermissions(storage);
        }
        Activity shown = Robolectric.buildActivity(MainActivity.class).setup().get();
        if (!granted) {
            // Request code 100 is answered as denied, as the system dialog would answer it.
            shown.onRequestPermissionsResult(100, storage, new int[]{PackageManager.PERMISSION_DENIED});
        }
        Intent next = shadowOf(app).getNextStartedActivity();
        // With no started activity, as when refused, the screenshot is of MainActivity itself.
        if (next != null) {
            shown = Robolectric.buildActivity(CollageActivity.class, next).setup().get();
        }
        // The photos load off the main thread; let them arrive and be drawn.
        for (int i = 0; i < 30; i++) {
            // About 3 s in all. idle runs only tasks due now, not later delayed posts.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View screen = shown.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // Defaults to target/start.png. The folder must already exist, or opening the stream
        // throws.
        File out = new File(System.getProperty("screenshot", "target/start.png"));
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screen written to " + out.getAbsolutePath());
    }
}
