/*
 * RecyclerView adapter for a grid of photo paths that loads each thumbnail and draws a selection
 * overlay on it. Selection is kept in two forms: selectionMap counts picks per path for multi
 * mode, and selectedPosition marks the one cell in single mode. PhotoClickListener changes both,
 * and bindOverlay draws them. ThumbnailLoadListener records failed positions in loadFailed so that
 * taps on those cells can be refused. A SharedInstanceHolder payload requests an overlay-only
 * rebind, which leaves the loaded image alone.
 */
package app.collage.share;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextSwitcher;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import example.test.phong.core.ui.widget.SquareImageView;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import app.collage.nav.IdRes;
import app.collage.nav.LayoutIds;
import app.model.PhotoModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import app.ui.UiUtils;

public final class PhotoGridAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * The list is built on the first getData call and is then the same list for the adapter's
     * lifetime, cleared and refilled rather than replaced.
     */
    public final Lazy data$delegate = LazyKt.lazy(DataInitializer.INSTANCE);
    /**
     * This map is keyed by position, not path, so its entries hold only for the list they were
     * recorded against; updateImageList clears them.
     */
    public final HashMap<Integer, Boolean> loadFailed = new HashMap<>();
    public SelectionListener selectListener;
    public boolean selectSingle;
    /**
     * A value of -1 means there is no single selection.
     */
    public int selectedPosition = -1;
    /**
     * Insertion order follows the order in which paths were first picked, and every value is a
     * pick count of at least 1.
     */
    public LinkedHashMap<String, Integer> selectionMap = new LinkedHashMap<>();

    public interface SelectionListener {
        void onSelect(String path);

        void onSingleSelect(String path);
    }


    public PhotoGridAdapter(Context context, RequestManager requestManager) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
        if (requestManager == null) {
            Intrinsics.checkNotNullParameter(requestManager, "mRequestManager");
            throw null;
        }
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return getData().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PhotoViewHolder photoViewHolder = (PhotoViewHolder) viewHolder;
        if (photoViewHolder == null) {
            Intrinsics.checkNotNullParameter(photoViewHolder, "holder");
            throw null;
        }
        String path = getData().get(position);
        View view = photoViewHolder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view, "holder.itemView");
        SquareImageView squareImageView = (SquareImageView) view.findViewById(IdRes.imgv);
        Intrinsics.checkExpressionValueIsNotNull(squareImageView, "holder.itemView.imgv");
        // Each bind makes a listener tied to this position, so a failure is recorded against the
        // row being bound.
        UiUtils.loadImage(squareImageView, path, null, null, new ThumbnailLoadListener(this, position));
        bindOverlay(photoViewHolder, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, List payloads) {
        PhotoViewHolder photoViewHolder = (PhotoViewHolder) viewHolder;
        if (photoViewHolder == null) {
            Intrinsics.checkNotNullParameter(photoViewHolder, "holder");
            throw null;
        }
        if (payloads == null) {
            Intrinsics.checkNotNullParameter(payloads, "payloads");
            throw null;
        }
        // Only the first payload is looked at, and a payload of any other type does nothing; an
        // empty list means a full rebind that reloads the image.
        if (!payloads.isEmpty()) {
            Object payload = payloads.get(0);
            if (payload instanceof SharedInstanceHolder) {
                bindOverlay(photoViewHolder, position);
            }
        } else {
            onBindViewHolder(photoViewHolder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewGroup == null) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            throw null;
        }
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.item_photo, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "v");
        PhotoViewHolder photoViewHolder = new PhotoViewHolder(view);
        photoViewHolder.itemView.setOnClickListener(new PhotoClickListener(this, photoViewHolder));
        return photoViewHolder;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        PhotoViewHolder photoViewHolder = (PhotoViewHolder) viewHolder;
        if (photoViewHolder == null) {
            Intrinsics.checkNotNullParameter(photoViewHolder, "holder");
            throw null;
        }
        View view = photoViewHolder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view, "holder.itemView");
        ImageView imageView = (SquareImageView) view.findViewById(IdRes.imgv);
        Intrinsics.checkExpressionValueIsNotNull(imageView, "holder.itemView.imgv");
        // Clearing the Glide request on recycle stops an old load from landing in the view after
        // it is reused for another row.
        RequestManager requestManager = Glide.with(imageView.getContext());
        View view2 = photoViewHolder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view2, "holder.itemView");
        SquareImageView squareImageView = (SquareImageView) view2.findViewById(IdRes.imgv);
        if (requestManager == null) {
            throw null;
        }
        requestManager.clear(squareImageView);
    }

    public final void bindOverlay(PhotoViewHolder photoViewHolder, int position) {
        String path = getData().get(position);
        // A cell is marked when its path has picks or it is the single selection; otherwise the
        // overlay and badge are hidden but keep their layout space.
        if (!this.selectionMap.containsKey(path) && this.selectedPosition != position) {
            View view4 = photoViewHolder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view4, "holder.itemView");
            SquareImageView squareImageView2 = (SquareImageView) view4.findViewById(IdRes.imgvOver);
            Intrinsics.checkExpressionValueIsNotNull(squareImageView2, "holder.itemView.imgvOver");
            UiUtils.setInvisible(squareImageView2);
            View view5 = photoViewHolder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view5, "holder.itemView");
            TextSwitcher textSwitcher2 = (TextSwitcher) view5.findViewById(IdRes.tvNumb);
            Intrinsics.checkExpressionValueIsNotNull(textSwitcher2, "holder.itemView.tvNumb");
            UiUtils.setInvisible(textSwitcher2);
            return;
        }
        View view = photoViewHolder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view, "holder.itemView");
        SquareImageView squareImageView = (SquareImageView) view.findViewById(IdRes.imgvOver);
        Intrinsics.checkExpressionValueIsNotNull(squareImageView, "holder.itemView.imgvOver");
        UiUtils.setVisible(squareImageView);
        // The count badge is set and shown only in multi mode; in single mode it is left as it
        // was.
        if (!this.selectSingle) {
            View view2 = photoViewHolder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view2, "holder.itemView");
            ((TextSwitcher) view2.findViewById(IdRes.tvNumb)).setCurrentText(String.valueOf(this.selectionMap.get(path)));
            View view3 = photoViewHolder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view3, "holder.itemView");
            TextSwitcher textSwitcher = (TextSwitcher) view3.findViewById(IdRes.tvNumb);
            Intrinsics.checkExpressionValueIsNotNull(textSwitcher, "holder.itemView.tvNumb");
            UiUtils.setVisible(textSwitcher);
        }
    }

    /** Shows another folder's photos, with the badges of the current selection; old failures no longer apply. */
    public final void updateImageList(List<String> images, List<PhotoModel> selected) {
        getData().clear();
        getData().addAll(images);
        selectionMap.clear();
        if (selected != null) {
            // Each listed photo adds one to its url's count, e.g. urls [a, b, a] give {a=2, b=1}.
            for (PhotoModel photo : selected) {
                Integer count = selectionMap.get(photo.url);
                selectionMap.put(photo.url, count == null ? 1 : count + 1);
            }
        }
        loadFailed.clear();
        // This reset keeps an old position from staying marked in the new list.
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    public final List<String> getData() {
        return (List) this.data$delegate.getValue();
    }
}
