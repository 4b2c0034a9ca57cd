/*
 * Mirrors the shared selected background type into a BackgroundOptionAdapter, redrawing the whole
 * list only when the new value differs from the adapter's current selection.
 */
package app.background.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class BackgroundObserver<T> implements Observer<T> {

    @Override
    public final void onChanged(T it) {
        BackgroundType bgType = (BackgroundType) it;
        // A null value fails this check and throws.
        Intrinsics.checkExpressionValueIsNotNull(bgType, "it");
        if (bgType != this.adapter.selected) {
            this.adapter.selected = bgType;
            this.adapter.notifyDataSetChanged();
        }
    }

    public final BackgroundOptionAdapter adapter;

    public BackgroundObserver(BackgroundOptionAdapter adapter) {
        super();
        this.adapter = adapter;
    }
}
