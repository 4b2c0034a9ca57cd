/*
 * Copies each observed index into the adapter's selectedPosition and rebinds every row, so the
 * highlight follows the value.
 */
package app.background.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class ItemsObserver<T> implements Observer<T> {
    public final ImageAdapter adapter;

    public ItemsObserver(ImageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(T value) {
        // A null value makes the not-null check throw, and a value that is not an Integer fails
        // the cast.
        Integer position = (Integer) value;
        Intrinsics.checkExpressionValueIsNotNull(position, "pos");
        this.adapter.selectedPosition = position;
        this.adapter.notifyDataSetChanged();
    }
}
