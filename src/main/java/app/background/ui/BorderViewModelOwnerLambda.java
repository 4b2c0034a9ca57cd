/*
 * Supplies the hosting activity's ViewModelStore on demand, so view models created through it are
 * shared with the activity. requireActivity throws if the fragment is not attached when it is
 * invoked.
 */
package app.background.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BorderViewModelOwnerLambda extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }


    public BorderViewModelOwnerLambda(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

}
