/*
 * A FragmentActivity used as a test host that takes the place of dependency injection. When a
 * fragment asks for its injector, the returned lambda uses reflection to set the fragment's public
 * viewModelFactory field to this activity's factory, and each public CacheRepository field to a
 * new repository. The factory builds EditorViewModel around a repository and every other
 * view-model class through its no-argument constructor. Tests read view-models back through the
 * same factory, with the activity as owner.
 */
package app.photo.sticker;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.Room;

import app.R;
import app.database.CacheRepository;
import app.viewmodel.EditorViewModel;

import dagger.android.AndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import example.test.phong.core.db.CollageDb;

/** Test host: stands in for the DI graph, giving each fragment its view-model factory (and repository). */
public class HostActivity extends FragmentActivity implements HasSupportFragmentInjector {

    /**
     * Any ViewModel class other than EditorViewModel needs an accessible no-argument constructor.
     * Otherwise newInstance fails, and the reflective exception is rethrown unchecked.
     */
    public final ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            try {
                if (modelClass == EditorViewModel.class) {
                    return (T) new EditorViewModel(repository());
                }
                return modelClass.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
    };

    /**
     * Each call builds a new repository over its own in-memory Room database and the "test"
     * preferences file. Database rows are therefore not shared between calls, while preferences
     * are.
     */
    public CacheRepository repository() {
        return new CacheRepository(this, getSharedPreferences("test", MODE_PRIVATE),
                Room.inMemoryDatabaseBuilder(this, CollageDb.class).build());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so that layouts inflated afterwards resolve the
        // app's theme attributes.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragment -> {
            try {
                // getField needs a public field named viewModelFactory. A fragment without one
                // makes it throw NoSuchFieldException, which is rethrown unchecked, so every
                // fragment hosted here must declare that field.
                fragment.getClass().getField("viewModelFactory").set(fragment, factory);
                // getFields lists public fields only, including those inherited from superclasses.
                for (java.lang.reflect.Field field : fragment.getClass().getFields()) {
                    if (field.getType() == CacheRepository.class) {
                        field.set(fragment, repository());
                    }
                }
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        };
    }
}
