/*
 * Gives a view model lazy the hosting activity's ViewModelStore, so the view models it creates are
 * shared with that activity.
 */
package app.background.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityStoreProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public ActivityStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // requireActivity throws if the fragment is not attached, so invoke only after the
        // fragment has an activity.
        return this.fragment.requireActivity().getViewModelStore();
    }

}
