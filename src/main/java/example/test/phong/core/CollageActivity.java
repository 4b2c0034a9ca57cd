/*
 * Runs the collage flow in one activity. Dagger fills the view model factory and fragment
 * injector, and the activity builds view models in its own store, so fragments that ask the
 * activity's provider get the same instances. Three navigation events from SaveViewModel each
 * drive a CollageNavigationConsumer, and back stack changes go to BackStackVisibilityNotifier.
 * HomeFragment is added only on a fresh start.
 */
package example.test.phong.core;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.collage.nav.BackStackVisibilityNotifier;
import app.collage.nav.FontInstallViewModel;
import app.gallery.photos.CollageViewModel;
import app.viewmodel.SaveViewModel;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import example.test.phong.core.ui.screen1.HomeFragment;

import app.ui.UiUtils;

/**
 * The collage screen: Home first, then the editor and the save screen as the navigation events ask.
 */
public class CollageActivity extends AppCompatActivity implements HasSupportFragmentInjector {

    /** Told whether its screen is the one now showing in the nav host. */
    public interface VisibilityListener {
        void onVisibilityChanged(boolean isVisible);
    }

    public DispatchingAndroidInjector<Fragment> fragmentInjector;

    public ViewModelProvider.Factory viewModelFactory;

    public CollageViewModel sharedViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate because fragments restored there call
        // AndroidSupportInjection in onAttach, and that needs fragmentInjector to be set already.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collage);
        ViewModelProvider provider = new ViewModelProvider(this, viewModelFactory);
        sharedViewModel = provider.get(CollageViewModel.class);
        // The result is unused. The call creates the view model in the activity's store, so later
        // requests through this factory get this instance.
        provider.get(FontInstallViewModel.class);
        SaveViewModel navigation = provider.get(SaveViewModel.class);
        // The numbers 0, 1 and 2 tell each consumer which navigation it performs, in the order
        // edit, save, home.
        navigation.getGoToEdit().observe(this, new CollageNavigationConsumer<>(0, this));
        navigation.getGoToSave().observe(this, new CollageNavigationConsumer<>(1, this));
        navigation.getGoToHome().observe(this, new CollageNavigationConsumer<>(2, this));
        getSupportFragmentManager().addOnBackStackChangedListener(new BackStackVisibilityNotifier(this));
        // After recreation the fragment manager restores Home itself, so adding it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            UiUtils.addFragment(this, new HomeFragment(), R.id.navHost, "tag_home", false, null, false);
        }
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        // Fragments injected through AndroidSupportInjection get their injector from here.
        return fragmentInjector;
    }
}
