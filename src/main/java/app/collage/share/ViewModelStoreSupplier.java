/*
 * Supplies the ViewModelStore for a view-model lazy, with index choosing where it comes from.
 * Indices 0 to 2 take the owner fragment's activity store, so those view models are shared through
 * the activity and outlive the fragment's view. Index 3 treats owner as a Function0 producing a
 * ViewModelStoreOwner, which RecommendLayoutFragment supplies as a FragmentSupplier, so that view
 * model lives in the fragment's own store.
 */
package app.collage.share;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final int index;
    public final Object owner;

    @Override
    public final Object invoke() {
        ComponentActivity activity;
        ViewModelStore store;
        switch (this.index) {
            case 0:
                // requireActivity throws when the fragment is not attached, so these stores can
                // only be read while it is attached.
                activity = ((Fragment) this.owner).requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                store = activity.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "requireActivity().viewModelStore");
                return store;
            case 1:
                activity = ((Fragment) this.owner).requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                store = activity.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "requireActivity().viewModelStore");
                return store;
            case 2:
                activity = ((Fragment) this.owner).requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                store = activity.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "requireActivity().viewModelStore");
                return store;
            case 3:
                // The owner function is invoked on every call, so the store comes from whatever
                // owner it returns at that moment.
                store = ((ViewModelStoreOwner) ((Function0) this.owner).invoke()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
                return store;
            // Any other index throws a NullPointerException.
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
