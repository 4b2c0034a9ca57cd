/*
 * Binds a list of image sources to square image rows and shows an overlay image view only on the
 * row whose position equals selectedPosition. ItemClickListener sends clicks to the optional
 * listener. ItemsObserver updates selectedPosition and rebinds every row when the observed index
 * changes.
 */
package app.background.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import example.test.phong.core.ui.widget.SquareImageView;

import java.util.List;

import app.collage.nav.IdRes;
import app.collage.nav.LayoutIds;
import kotlin.jvm.internal.Intrinsics;
import app.ui.UiUtils;

public final class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageViewHolder> {
    /**
     * The constructor stores this list by reference, so later changes to it only appear after a
     * notify call.
     */
    public final List<String> items;
    /**
     * Optional. Clicks are ignored while it is null.
     */
    public OnItemClickListener listener;
    /**
     * With -1 no row is highlighted, because no bound position equals -1.
     */
    public int selectedPosition = -1;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public static final class ImageViewHolder extends RecyclerView.ViewHolder {
        public final View view;

        public ImageViewHolder(View view) {
            super(view);
            if (view != null) {
                this.view = view;
                return;
            }
            // Reached only for a null view. checkNotNullParameter throws here, so the throw null
            // never runs.
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
    }

    public ImageAdapter(List<String> items) {
        if (items != null) {
            this.items = items;
            return;
        }
        Intrinsics.checkNotNullParameter(null, "data");
        throw null;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        if (holder != null) {
            // Child views are found by id on every bind rather than kept in the holder.
            SquareImageView squareImageView = (SquareImageView) holder.itemView.findViewById(IdRes.imgv);
            Intrinsics.checkExpressionValueIsNotNull(squareImageView, "holder.itemView.imgv");
            // Loads the image source at position into the square image view.
            UiUtils.loadImage(squareImageView, null, null, this.items.get(position), null);
            // With selectedPosition 2, only the row bound at position 2 shows its overlay. Every
            // other row hides it, which also clears the overlay on recycled views that were
            // showing it.
            if (position == this.selectedPosition) {
                SquareImageView imgvOver = (SquareImageView) holder.itemView.findViewById(IdRes.imgvOver);
                Intrinsics.checkExpressionValueIsNotNull(imgvOver, "holder.itemView.imgvOver");
                UiUtils.setVisible(imgvOver);
                return;
            }
            SquareImageView imgvOver = (SquareImageView) holder.itemView.findViewById(IdRes.imgvOver);
            Intrinsics.checkExpressionValueIsNotNull(imgvOver, "holder.itemView.imgvOver");
            UiUtils.setGone(imgvOver);
            return;
        }
        Intrinsics.checkNotNullParameter(null, "holder");
        throw null;
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewGroup != null) {
            // attachToRoot is false, so RecyclerView attaches the row itself.
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.item_frame, viewGroup, false);
            Intrinsics.checkExpressionValueIsNotNull(inflate, "view");
            ImageViewHolder viewHolder = new ImageViewHolder(inflate);
            // The listener keeps the holder and reads its position when the click happens, so the
            // position stays correct after rows move.
            viewHolder.itemView.setOnClickListener(new ItemClickListener(viewHolder, this));
            return viewHolder;
        }
        Intrinsics.checkNotNullParameter(null, "parent");
        throw null;
    }
}
