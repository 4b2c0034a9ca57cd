/*
 * Drives the start of the app from MainActivity through CollageActivity under Robolectric, with
 * the storage permission granted or refused. Each test builds MainActivity, then openCollage takes
 * the intent it started, checks its action and builds the collage activity from it, so
 * MainActivity must have started that intent first. The fragment in navHost shows which screen is
 * up. The last test walks the shared SaveViewModel from edit to save, checks the JPEG on external
 * storage and the share chooser, then goes back home.
 */
package com.altador.collagemaker;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import app.model.PhotoModel;
import app.viewmodel.SaveViewModel;

import example.test.phong.core.CollageActivity;
import example.test.phong.core.PermissionFragment;
import example.test.phong.core.ui.screen1.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.Collections;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * The Robolectric application, whose shadow records permissions and started activities.
     */
    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * The one permission every test grants or refuses.
     */
    private final String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Consumes the next recorded start, so each call needs a fresh start from MainActivity or from
     * the permission screen.
     */
    private CollageActivity openCollage() {
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals("action.collageMaker.open", open.getAction());
        CollageActivity activity = Robolectric.buildActivity(CollageActivity.class, open).setup().get();
        // Runs the main looper's queued work so the first screen's fragment is in place before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * The fragment currently in the navHost container, or null if none.
     */
    private Fragment shown(CollageActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.navHost);
    }

    @Test
    public void grantedOpensHome() {
        // Granted before setup, so MainActivity goes on to the collage without asking.
        shadowOf(app).grantPermissions(storage);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(shown(openCollage()) instanceof HomeFragment);
    }

    @Test
    public void refusedShowsPermissionScreenUntilGrantedInSettings() {
        // No permission granted here, so MainActivity stays on its permission handling.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Simulates the user refusing the request made with code 100.
        main.onRequestPermissionsResult(100, storage, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        Fragment permission = main.getSupportFragmentManager().findFragmentById(R.id.root);
        assertTrue(permission instanceof PermissionFragment);
        // Clears earlier starts so the next check sees only what onActivityResult starts.
        shadowOf(app).clearNextStartedActivities();
        // Coming back from settings with code 101 while still refused starts nothing.
        permission.onActivityResult(101, 0, null);
        assertNull(shadowOf(app).getNextStartedActivity());

        shadowOf(app).grantPermissions(storage);
        // The same result after granting now opens the collage on Home.
        permission.onActivityResult(101, 0, null);
        assertTrue(shown(openCollage()) instanceof HomeFragment);
    }

    @Test
    public void saveWritesJpegSharesItAndDoneGoesHome() throws Exception {
        // With storage reported as mounted, the save writes to external storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(app).grantPermissions(storage);
        Robolectric.buildActivity(MainActivity.class).setup();
        CollageActivity activity = openCollage();
        // Scoped to the activity, so this is the same SaveViewModel instance the activity's
        // fragments get from that owner and factory.
        SaveViewModel navigation = new ViewModelProvider(activity, activity.viewModelFactory).get(SaveViewModel.class);
        // One selected photo gives the editor something to show.
        activity.sharedViewModel.getSelectedImages().setValue(Collections.singletonList(new PhotoModel("a.jpg", null, 2)));
        navigation.getGoToEdit().call();
        navigation.getGoToSave().call();
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap collage = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        // A 20x10 bitmap posted as the saved result triggers the write.
        navigation.getSavedBitmap().setValue(collage);
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one file, ending in .jpg, must appear under CollageMaker.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "CollageMaker").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg"));
        ResolveInfo shareTarget = new ResolveInfo();
        shareTarget.activityInfo = new ActivityInfo();
        shareTarget.activityInfo.packageName = "share.app";
        shareTarget.activityInfo.name = "Share";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("image/*"), shareTarget);
        // Clears earlier starts so the next one read is the share chooser.
        shadowOf(app).clearNextStartedActivities();
        shown(activity).requireView().findViewById(R.id.imgvInsta).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        // The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared image goes out as a content uri of the app's provider authority.
        assertEquals("com.altador.collagemaker.provider", ((android.net.Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());

        navigation.getGoToHome().call();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof HomeFragment);
        // Going home also empties the selected images.
        assertTrue(activity.sharedViewModel.getSelectedImages().getValue().isEmpty());
    }
}
