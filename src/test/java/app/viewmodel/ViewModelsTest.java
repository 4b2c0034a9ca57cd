/*
 * Unit tests for several view-models, run on Robolectric's main looper. They cover
 * SingleLiveEvent's one-time delivery, PhotosViewModel grouping photos read from a fake MediaStore
 * provider, BorderViewModel keeping its values across view-models, PatternViewModel saving and
 * removing a pattern, and the installed modules FontInstallViewModel's manager reports. Work the
 * view-models post is drained by awaitValue, which idles the main looper until a LiveData holds a
 * value. repository() uses the my_shared_preferences file, so two repositories made in one test
 * share the same preferences.
 */
package app.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LiveData;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.R;
import app.background.ui.BorderViewModel;
import app.collage.nav.FontInstallViewModel;
import app.database.CacheRepository;
import app.database2.CollageDbProvider;
import app.database2.DatabaseModule;
import app.gallery.photos.PhotosViewModel;
import app.gradient.picker.PatternViewModel;
import app.model.ImageModel;
import example.test.phong.core.db.CollageDb;

import com.google.android.play.core.splitinstall.SplitInstallManagerFactory;

@RunWith(RobolectricTestRunner.class)
public class ViewModelsTest {

    private final Application app = ApplicationProvider.getApplicationContext();

    private CacheRepository repository() {
        CollageDb db = (CollageDb) new CollageDbProvider(new DatabaseModule(), () -> app).get();
        return new CacheRepository(app, app.getSharedPreferences("my_shared_preferences", 0), db);
    }

    /** Lets the main looper run the posted work until the holder has a value. */
    private static <T> T awaitValue(LiveData<T> data) throws InterruptedException {
        // At most 1000 rounds of 10 ms, about ten seconds. If no value comes, null is returned and
        // the caller's assertion fails instead of hanging.
        for (int i = 0; i < 1000 && data.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return data.getValue();
    }

    @Test
    public void singleLiveEventReachesItsObserverOncePerEvent() {
        // The one-element array lets the owner lambda return a registry that can only be created
        // once the owner exists.
        LifecycleRegistry[] lifecycle = new LifecycleRegistry[1];
        LifecycleOwner owner = () -> lifecycle[0];
        lifecycle[0] = new LifecycleRegistry(owner);
        // RESUMED makes observers active, so setValue delivers to them at once.
        lifecycle[0].setCurrentState(Lifecycle.State.RESUMED);
        SingleLiveEvent<String> event = new SingleLiveEvent<>();
        List<String> first = new ArrayList<>();
        List<String> later = new ArrayList<>();
        event.observe(owner, first::add);
        event.setValue("edit");
        // call() sends a second event, which the first observer records as null according to the
        // assertion below.
        event.call();
        // This observer is added after both events. The assertion below requires it to receive
        // neither, so nothing is replayed to a late observer.
        event.observe(owner, later::add);
        assertEquals(Arrays.asList("edit", null), first);
        assertEquals(Collections.emptyList(), later);
    }

    /** Two folders of the device, the newest photo first as the query asks. */
    public static class FakeMediaStore extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"/dcim/3.jpg", "Camera"});
            cursor.addRow(new Object[]{"/dl/2.jpg", "Download"});
            cursor.addRow(new Object[]{"/dcim/1.jpg", "Camera"});
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void photosComeGroupedByFolderWithRecentFirst() throws InterruptedException {
        // Registered under the MediaStore authority so the view-model's content query reaches the
        // fake.
        Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
        // Granted so that loadImagesIfPermitted goes on to run the query.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PhotosViewModel viewModel = new PhotosViewModel(app);
        viewModel.loadImagesIfPermitted();
        // The expected grouping is a Recent group with every photo in provider order, then one
        // group per folder in first-seen order, each keeping provider order. That puts 3 and 1
        // under Camera and 2 under Download.
        assertEquals(Arrays.asList(
                new ImageModel(app.getString(R.string.recent), Arrays.asList("/dcim/3.jpg", "/dl/2.jpg", "/dcim/1.jpg")),
                new ImageModel("Camera", Arrays.asList("/dcim/3.jpg", "/dcim/1.jpg")),
                new ImageModel("Download", Collections.singletonList("/dl/2.jpg"))), awaitValue(viewModel.getPhotos()));
    }

    @Test
    public void borderAndRadiusAreKeptWhenTheViewModelIsCleared() {
        BorderViewModel viewModel = new BorderViewModel(repository());
        viewModel.getBorder().setValue(12);
        viewModel.getRadius().setValue(30);
        // onCleared is called directly. A second view-model over a new repository must then read
        // back 12 and 30, so clearing has to store them.
        viewModel.onCleared();
        BorderViewModel next = new BorderViewModel(repository());
        assertEquals(Integer.valueOf(12), next.getBorder().getValue());
        assertEquals(Integer.valueOf(30), next.getRadius().getValue());
    }

    @Test
    public void patternSavedAndRemovedThroughPatternViewModel() throws InterruptedException {
        PatternViewModel viewModel = new PatternViewModel(repository());
        viewModel.savePattern("pattern/7.png");
        assertEquals("pattern/7.png", awaitValue(viewModel.savedPatternLiveData));
        viewModel.getPatterns();
        assertEquals(Collections.singletonList("pattern/7.png"), awaitValue(viewModel.namesLiveData));
        // Removes index 0, the only saved pattern. The true flag is expected back as
        // removeCurrentData.
        viewModel.removeSavePattern(0, "pattern/7.png", true);
        assertTrue(awaitValue(viewModel.removedPatternLiveData).removeCurrentData);
        // Reset to null so awaitValue waits for the next load instead of returning the old list at
        // once.
        viewModel.namesLiveData.setValue(null);
        viewModel.getPatterns();
        assertEquals(Collections.emptyList(), awaitValue(viewModel.namesLiveData));
    }

    @Test
    public void requestedModulesAreReportedInstalled() {
        FontInstallViewModel viewModel = new FontInstallViewModel(app);
        // Robolectric's split-install manager is expected to list all four modules, and the
        // view-model's own manager must include font.
        assertTrue(SplitInstallManagerFactory.create(app).getInstalledModules()
                .containsAll(Arrays.asList("assets", "frameassets", "pattern", "font")));
        assertTrue(viewModel.installManager.getInstalledModules().contains("font"));
    }
}
