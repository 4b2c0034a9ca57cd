/*
 * Checks that GridPhotoFragment, hosted alone in TestHost, schedules the camera job and reloads
 * its photos when that job runs. The injector lambda fills the fragment's factory and adapters,
 * and it is set before the fragment is added. The test then puts a known list into
 * PhotosViewModel, starts the job and polls until a different list object replaces it.
 */
package example.test.phong.core.ui.screen1;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.collage.share.CategoryAdapter;
import app.collage.share.PhotoGridAdapter;
import app.collage.share.TestHost;
import app.gallery.photos.PhotosViewModel;
import app.model.ImageModel;

import example.test.phong.core.bgTask.CameraJobService;

@RunWith(RobolectricTestRunner.class)
public class GridPhotoFragmentTest {
    @Test
    public void cameraBroadcastReloadsTheGrid() throws Exception {
        Application app = (Application) androidx.test.core.app.ApplicationProvider.getApplicationContext();
        // The grid's setup runs with storage access granted.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TestHost host = Robolectric.buildActivity(TestHost.class).setup().get();
        ViewModelProvider.Factory factory = TestHost.factory(host);
        // Set before the commit below so the fragment gets this factory and these adapters.
        TestHost.injector = fragment -> {
            GridPhotoFragment grid = (GridPhotoFragment) fragment;
            grid.viewModelFactory = factory;
            grid.photoGridAdapter = new PhotoGridAdapter(host, Glide.with(host));
            grid.categoryAdapter = new CategoryAdapter(host);
        };
        // commitNow adds the fragment synchronously, so its setup has run before the scheduler is
        // checked.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, GridPhotoFragment.Companion.newInstance(false)).commitNow();
        // The job that watches the camera's pictures from API 24 on.
        JobScheduler scheduler = (JobScheduler) host.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // The job scheduled under id 1000 must be pending.
        assertTrue(scheduler.getPendingJob(1000) != null);

        // The same activity-scoped PhotosViewModel instance, fetched with the host as owner.
        PhotosViewModel photos = new ViewModelProvider(host).get(PhotosViewModel.class);
        List<ImageModel> shown = new ArrayList<>();
        // A fresh list whose identity marks the value from before the reload.
        photos.getPhotos().setValue(shown);
        // A new picture fires the job, which sends the local "action_image_change" broadcast.
        Robolectric.buildService(CameraJobService.class).create().get().onStartJob(null);
        // At most 100 rounds of about 20 ms; the sleep lets other threads post their result to the
        // main looper.
        for (int i = 0; i < 100 && photos.getPhotos().getValue() == shown; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Compares identity, not contents, so any reload counts, even one yielding an equal list.
        assertNotSame(shown, photos.getPhotos().getValue());
    }
}
