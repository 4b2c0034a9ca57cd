/*
 * Shows a list of image strings as square image cells in a RecyclerView and reports which string
 * was clicked. Each created cell gets its own StickerClickListener bound to its holder. Binding
 * loads the string at that position into the cell's image view through UiUtils.loadImage. The
 * click callback is read from the public onItemClickListener field at click time, so it may be set
 * after the adapter is built.
 */
package app.photo.sticker;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.collage.nav.IdRes;
import app.collage.nav.LayoutIds;

import example.test.phong.core.ui.widget.SquareImageView;

import java.util.List;

import app.ui.UiUtils;

public final class StickerImageAdapter extends RecyclerView.Adapter {
    /**
     * Backing list, stored as given; its size is the item count, and clicks index into it.
     */
    public final List<String> items;
    public OnItemClickListener onItemClickListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ImageHolder imageHolder = (ImageHolder) viewHolder;
        if (imageHolder != null) {
            View itemView = imageHolder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView, "holder.itemView");
            SquareImageView imageView = (SquareImageView) itemView.findViewById(IdRes.imgv);
            Intrinsics.checkExpressionValueIsNotNull(imageView, "holder.itemView.imgv");
            // Only the image source is passed; the other loader arguments are null.
            UiUtils.loadImage(imageView,
                    null, null, this.items.get(position), null);
        } else {
            Intrinsics.checkNotNullParameter(imageHolder, "holder");
            throw null;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewGroup != null) {
            View view =
                    LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.item_image,
                            viewGroup, false);
            Intrinsics.checkExpressionValueIsNotNull(view, "view");
            ImageHolder imageHolder = new ImageHolder(view);
            View itemView = imageHolder.itemView;
            // The listener is attached once per created holder rather than on each bind, because
            // it resolves the position when clicked.
            itemView.setOnClickListener(new StickerClickListener(this, imageHolder));
            return imageHolder;
        } else {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            throw null;
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public StickerImageAdapter(Context context, List<String> list) {
        // The context must be non-null but is not kept.
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        } else if (list != null) {
            this.items = list;
        } else {
            Intrinsics.checkNotNullParameter(list, "data");
            throw null;
        }
    }

    public static final class ImageHolder extends RecyclerView.ViewHolder {
        /**
         * Same view as itemView.
         */
        public final View rootView;

        public ImageHolder(View view) {
            super(view);
            if (view == null) {
                Intrinsics.checkNotNullParameter(view, "item");
                throw null;
            }
            this.rootView = view;
        }
    }

    public interface OnItemClickListener {
        /**
         * Receives the string of the clicked item.
         */
        void onItemClick(String string);
    }
}
