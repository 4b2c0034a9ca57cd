package app.ui.injection;

import android.content.Context;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.AndroidSupportInjection;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * Fragment base that hands out childInjector through supportFragmentInjector(); the field must
 * be set before that is called.
 */
public class InjectableFragment extends Fragment implements HasSupportFragmentInjector {

    public DispatchingAndroidInjector<Fragment> childInjector;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public void onAttach(Context context) {
        // A null context throws at once, before any injection is attempted.
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }

        // Injection runs before super.onAttach so injected fields are set when the fragment attaches.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override

    public AndroidInjector<Fragment> supportFragmentInjector() {
        DispatchingAndroidInjector<Fragment> injector = this.childInjector;
        if (injector != null) {
            return injector;
        }
        // Reading the injector before it was set throws rather than returning null.
        Intrinsics.throwUninitializedPropertyAccessException("childInjector");
        throw null;
    }


    public InjectableFragment(int layoutResId) {
        super(layoutResId);
    }

    // The base class keeps no view cache of its own.
    public void clearViewCache() {
    }
}
