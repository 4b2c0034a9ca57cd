/*
 * Zero-argument function that returns the fragment it was built with; RecommendLayoutFragment
 * passes one to ViewModelStoreSupplier index 3 so a view model uses the fragment's own store.
 */
package app.collage.share;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return this.fragment;
    }
}
