/*
 * Plain RecyclerView holder for one photo cell that keeps no child references, so adapter code
 * finds child views by id on each bind.
 */
package app.collage.share;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoViewHolder extends RecyclerView.ViewHolder {
    public PhotoViewHolder(View view) {
        super(view);
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "itemView");
            throw null;
        }
    }
}
