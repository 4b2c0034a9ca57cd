package app.ui.injection;

import android.content.Context;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import p.e.b.a.g.a.h62;

import q.a.a;

/**
 * Fragment base that hands out childFragmentInjector through e(); a subclass must set that field
 * before e() is called.
 */
public class InjectableFragment extends Fragment implements q.a.e.c {

    public q.a.c<Fragment> childFragmentInjector;

    @Override
    public void A() {

        // The base class clearFindViewByIdCache always throws, so a subclass has to override it.
        this.I = true;
        this.clearFindViewByIdCache();
    }

    @Override
    public void a(Context context) {
        // A null context throws at once, before any injection is attempted.
        if (context == null) {
            Intrinsics.a("context");
            throw null;
        }

        // Injection runs before super.a so injected fields are set when the fragment attaches.
        h62.a(this);
        super.a(context);
    }

    @Override

    public a e() {
        q.a.c<Fragment> injector = this.childFragmentInjector;
        if (injector != null) {
            return injector;
        }
        // Reading the injector before it was set throws rather than returning null.
        Intrinsics.c("childFragmentInjector");
        throw null;
    }


    public InjectableFragment(int layoutResId) {
        super(layoutResId);
    }

    // The base class keeps no view cache; calling this here throws.
    public void clearFindViewByIdCache() {
        throw null;
    }
}
