/*
 * Hosts fragments in tests, standing in for dependency injection and for a Refreshable host.
 * supportFragmentInjector hands out the static injector a test sets before adding a fragment.
 * refresh only counts calls. factory builds the app's view models over one in-memory Room
 * database.
 */
package app.collage.share;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.Room;

import app.background.ui.BorderViewModel;
import app.database.CacheRepository;
import app.gallery.photos.PhotosViewModel;
import app.viewmodel.EditorViewModel;

import dagger.android.AndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import example.test.phong.core.db.CollageDb;

/** Hosts the Home screens' fragments in tests; the injector gives each fragment what the DI would. */
public class TestHost extends FragmentActivity implements HasSupportFragmentInjector, Refreshable {
    /**
     * Static and shared across tests; each test sets its own before a fragment attaches.
     */
    public static AndroidInjector<Fragment> injector;
    /**
     * Counts calls to refresh so a test can assert on them.
     */
    public int refreshes;

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return injector;
    }

    @Override
    public void refresh() {
        refreshes++;
    }

    /** Makes the app's view models as the DI's factories do. */
    public static ViewModelProvider.Factory factory(Context context) {
        // Each call builds a new database, so separate hosts share no data. allowMainThreadQueries
        // lets the repository query on the test's main thread.
        CacheRepository repository = new CacheRepository(context, context.getSharedPreferences("test", 0),
                Room.inMemoryDatabaseBuilder(context, CollageDb.class).allowMainThreadQueries().build());
        return new ViewModelProvider.Factory() {
            @SuppressWarnings("unchecked")
            @Override
            public <T extends ViewModel> T create(Class<T> c) {
                if (c == EditorViewModel.class) return (T) new EditorViewModel(repository);
                if (c == GridPhotoViewModel.class) return (T) new GridPhotoViewModel(repository);
                if (c == CachedPhotosViewModel.class) return (T) new CachedPhotosViewModel(repository);
                if (c == BorderViewModel.class) return (T) new BorderViewModel(repository);
                if (c == PhotosViewModel.class) return (T) new PhotosViewModel(context);
                // Any other class needs an accessible no-argument constructor; failing that, the
                // error is rethrown unchecked.
                try {
                    return c.newInstance();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        };
    }
}
