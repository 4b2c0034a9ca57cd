package com.altador.collagemaker;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.collage.share.PhotoClickListener;
import app.ui.ViewUtils;

import example.test.phong.core.CollageActivity;
import example.test.phong.core.ui.screen1.HomeFragment;
import example.test.phong.core.ui.screen2.EditPhotoFragment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Runs the app from its start as a user would: the storage permission granted, MainActivity with App,
 * then the collage screen over the photos of one folder served as the device's media store.
 */
public final class Journey {
    public final Application app = ApplicationProvider.getApplicationContext();
    public final CollageActivity activity;

    /** Starts with one photo of each colour, the first colour newest. */
    public Journey(int... colors) throws Exception {
        // A frame runs inside each vsync request here: paused, the reveal animations let the looper rest.
        ShadowChoreographer.setPaused(true);
        // Frames run 16 ms apart in looper time.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        File folder = new File(app.getCacheDir(), "Camera");
        folder.mkdirs();
        for (int i = 0; i < colors.length; i++) {
            // Each photo is a second older than the one before: colour 0 at 1_700_000_000_000 ms,
            // colour 1 at 1_699_999_999_000. The first colour therefore comes first in the grid.
            photo(folder, "photo" + i + ".png", colors[i], 1_700_000_000_000L - 1000L * i);
        }
        // The host's native graphics set up their file handling on the first decode, which must not
        // be on a background thread: decode once here, on the main thread.
        BitmapFactory.decodeFile(new File(folder, "photo0.png").getPath());
        FolderMediaStore.serve(folder);
        // Granted before MainActivity starts, so it goes straight on to the collage screen.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robolectric.buildActivity(MainActivity.class).setup();
        // Robolectric records the intent MainActivity starts but does not launch it; the activity
        // is built from that intent here.
        Intent open = shadowOf(app).getNextStartedActivity();
        activity = Robolectric.buildActivity(CollageActivity.class, open).setup().get();
        // Waits until every photo has a cell in the grid.
        waitFor(() -> grid() != null && grid().getChildCount() == colors.length);
    }

    /** Writes a photo of one colour, dated as given. */
    public static File photo(File folder, String name, int color, long date) throws Exception {
        // 40 by 40 in one colour, stored as lossless PNG so the colour reads back exactly.
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The date the media store reports and sorts by.
        file.setLastModified(date);
        return file;
    }

    public void settle() {
        // Runs every main-looper task due within the next second of looper time, delayed posts and
        // animation frames included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    public void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 100 rounds: 20 ms of real sleep for background threads, then a second of looper
        // time. If the condition still does not hold, the assert fails.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            settle();
        }
        assertTrue(done.getAsBoolean());
    }

    public Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.navHost);
    }

    public HomeFragment home() {
        return (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag("tag_home");
    }

    public RecyclerView grid() {
        View view = home().gridFragment.getView();
        return view == null ? null : view.findViewById(R.id.rcv);
    }

    /** Taps the photo at that place of Home's grid. */
    public void tapPhoto(int position) {
        // Sets the last tap time far in the past, so taps made in quick succession here each
        // count.
        ViewUtils.lastTapTime = -100_000;
        // The cell must be laid out; a position off screen gives null.
        View cell = grid().getLayoutManager().findViewByPosition(position);
        cell.performClick();
        settle();
    }

    /** NEXT in Home's toolbar: the editor, once its collage holds the photos. */
    public EditPhotoFragment next() throws InterruptedException {
        activity.findViewById(R.id.btnNext).performClick();
        settle();
        EditPhotoFragment editor = (EditPhotoFragment) shown();
        // The editor is ready once its collage view has a laid-out width.
        waitFor(() -> editor.getView() != null && editor.findCachedViewById(R.id.photoLayoutView).getWidth() > 0);
        return editor;
    }

    /** Taps the first photos of Home's grid, then NEXT. */
    public EditPhotoFragment edit(int photos) throws InterruptedException {
        for (int i = 0; i < photos; i++) {
            tapPhoto(i);
        }
        return next();
    }

    /** What the view shows, as drawn on the screen. */
    public static Bitmap drawn(View view) {
        // The view must be laid out, because createBitmap throws on a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The window as it shows once its transitions have run: a first frame starts their animations. */
    public Bitmap screen() {
        View decor = activity.getWindow().getDecorView();
        // A device's frame sets the time that view animations run on; a direct draw here does not.
        Object attachInfo = ReflectionHelpers.getField(decor, "mAttachInfo");
        ReflectionHelpers.setField(attachInfo, "mDrawingTime", SystemClock.uptimeMillis());
        drawn(decor);
        // The settle runs the started animations for a second. The second draw, stamped with the
        // new time, shows them finished.
        settle();
        ReflectionHelpers.setField(attachInfo, "mDrawingTime", SystemClock.uptimeMillis());
        return drawn(decor);
    }
}
