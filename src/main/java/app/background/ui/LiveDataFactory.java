/*
 * Builds a new, empty MutableLiveData of Integer on each invoke. The constants borderFactory
 * (index 0) and radiusFactory (index 1) back BorderViewModel's lazies.
 */
package app.background.ui;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LiveDataFactory extends Lambda<MutableLiveData<Integer>> implements Function0<MutableLiveData<Integer>> {
    public final int index;

    public static final LiveDataFactory borderFactory = new LiveDataFactory(0);
    public static final LiveDataFactory radiusFactory = new LiveDataFactory(1);

    public LiveDataFactory(int index) {
        super(0);
        this.index = index;
    }

    @Override
    public final MutableLiveData<Integer> invoke() {
        int index = this.index;
        // Both known indexes build the same kind of object. Any other index reaches throw null,
        // which raises a NullPointerException.
        if (index != 0) {
            if (index != 1) {
                throw null;
            }
            return new MutableLiveData<>();
        }
        return new MutableLiveData<>();
    }
}
