/*
 * Holds only its item view. The null check comes after super(item), so RecyclerView's base
 * constructor rejects a null view first.
 */
package app.collage.share;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SelectedPhotoViewHolder extends RecyclerView.ViewHolder {
    public SelectedPhotoViewHolder(View item) {
        super(item);
        if (item == null) {
            Intrinsics.checkNotNullParameter(item, "item");
            throw null;
        }
    }
}
