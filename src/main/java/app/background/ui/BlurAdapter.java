/*
 * Shows a row of image paths as square thumbnails and tracks one selected index, which is drawn
 * with an overlay on that cell. The owning fragment fills items directly, sets selectedPos to -1
 * and then calls selectItem. selectItem stores the index, reports the path to the callback and
 * rebinds every cell. Taps reach selectItem through BlurItemClickListener, which each holder gets
 * once when it is created.
 */
package app.background.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import example.test.phong.core.ui.widget.SquareImageView;

import java.util.ArrayList;
import java.util.List;

import app.collage.nav.IdRes;
import app.collage.nav.LayoutIds;
import app.ui.UiUtils;

public final class BlurAdapter extends RecyclerView.Adapter {
    public final OnBlurSelectedListener callback;
    /**
     * True once slot 0 of items holds an image picked by the user, so a later pick overwrites it
     * instead of inserting another.
     */
    public boolean hasCustomItem;
    /**
     * Index into items of the selected cell, or -1 when none is selected; no cell shows the
     * overlay at -1.
     */
    public int selectedPos;

    public final List<String> items = new ArrayList<>();

    public interface OnBlurSelectedListener {
        void onItemSelected(int position, String imagePath);
    }

    /**
     * A null context or listener makes Intrinsics throw before any field is set; the context is
     * only checked, never kept.
     */
    public BlurAdapter(Context context, OnBlurSelectedListener onBlurSelectedListener) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        } else if (onBlurSelectedListener != null) {
            this.callback = onBlurSelectedListener;
            this.selectedPos = -1;
        } else {
            Intrinsics.checkNotNullParameter(null, "callback");
            throw null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BlurHolder blurHolder = (BlurHolder) holder;
        if (blurHolder != null) {
            String path = this.items.get(position);
            View itemView = blurHolder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView, "holder.itemView");
            SquareImageView squareImageView = (SquareImageView) itemView.findViewById(IdRes.imgv);
            Intrinsics.checkExpressionValueIsNotNull(squareImageView, "holder.itemView\n                .imgv");
            UiUtils.loadImage(squareImageView, path, null, null, null);
            View overItemView = blurHolder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(overItemView, "holder.itemView");
            SquareImageView imgvOver = (SquareImageView) overItemView.findViewById(IdRes.imgvOver);
            Intrinsics.checkExpressionValueIsNotNull(imgvOver, "holder.itemView.imgvOver");
            // The overlay shows only on the selected cell.
            imgvOver.setVisibility(position == this.selectedPos ? View.VISIBLE : View.GONE);
            return;
        }
        Intrinsics.checkNotNullParameter(null, "holder");
        throw null;
    }

    /**
     * Does nothing when position is already selected, so callers reset selectedPos to -1 to force
     * the callback to fire again. position must index into items, since the path is read before
     * the listener runs. notifyDataSetChanged rebinds all cells so the overlay moves from the old
     * cell to the new one.
     */
    public final void selectItem(int position) {
        if (this.selectedPos != position) {
            this.selectedPos = position;
            String path = this.items.get(position);
            OnBlurSelectedListener listener = this.callback;
            if (listener != null) {
                listener.onItemSelected(position, path);
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewGroup != null) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.item_blur, viewGroup, false);
            Intrinsics.checkExpressionValueIsNotNull(inflate, "view");
            BlurHolder blurHolder = new BlurHolder(inflate);
            blurHolder.item.setOnClickListener(new BlurItemClickListener(this, blurHolder));
            return blurHolder;
        }
        Intrinsics.checkNotNullParameter(null, "parent");
        throw null;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public static final class BlurHolder extends RecyclerView.ViewHolder {
        public final View item;

        public BlurHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "item");
            this.item = view;
        }
    }
}
