package app.collage.share;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o.o.c0;
import o.o.d0;

/**
 * Supplies the view model store for a lazy view model, chosen by index.
 */
public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final int index;
    public final Object owner;

    @Override
    public final Object invoke() {
        ComponentActivity activity;
        c0 store;
        switch (this.index) {
            // Indexes 0 to 2 use the activity store, so those models are shared across fragments
            // of the activity.
            case 0:
                activity = ((Fragment) this.owner).G();
                Intrinsics.a(activity, "requireActivity()");
                store = activity.i();
                Intrinsics.a(store, "requireActivity().viewModelStore");
                return store;
            case 1:
                activity = ((Fragment) this.owner).G();
                Intrinsics.a(activity, "requireActivity()");
                store = activity.i();
                Intrinsics.a(store, "requireActivity().viewModelStore");
                return store;
            case 2:
                activity = ((Fragment) this.owner).G();
                Intrinsics.a(activity, "requireActivity()");
                store = activity.i();
                Intrinsics.a(store, "requireActivity().viewModelStore");
                return store;
            case 3:
                // Index 3 asks its owner function for the store owner, here the fragment itself.
                store = ((d0) ((Function0) this.owner).invoke()).i();
                Intrinsics.a(store, "ownerProducer().viewModelStore");
                return store;
            default:
                throw null;
        }
    }

    public ViewModelStoreSupplier(int index, Object owner) {
        super(0);
        this.index = index;
        this.owner = owner;
    }
}
