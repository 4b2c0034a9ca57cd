/*
 * Shows the photos chosen for sharing as rounded, center-cropped thumbnails loaded with Glide.
 * Each item has a close button whose DeletePhotoClickListener edits mItems directly and then
 * reports through OnSelectionChangedListener. The list itself is the shared state: the adapter
 * reads it when binding and counting, the delete listener removes from it, and whoever owns the
 * listener receives that same list after each removal. Views leaving the screen have their Glide
 * requests cleared, so a recycled view never shows a late image from its previous item.
 */
package app.collage.share;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import example.test.phong.core.R;
import app.model.SelectedImage;
import example.test.phong.core.ui.widget.SquareImageView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SelectedPhotoAdapter
        extends RecyclerView.Adapter<SelectedPhotoViewHolder> {

    public final Context mContext;
    /**
     * Corner radius in pixels, read once from the radius dimension, so every thumbnail gets the
     * same rounding.
     */
    public final int mRadius;

    /**
     * The delete listener calls onItemRemoved with the removed index first, then onItemsChanged
     * with the updated list.
     */
    public interface OnSelectionChangedListener {
        void onItemRemoved(int pos);

        void onItemsChanged(List<SelectedImage> items);
    }

    public OnSelectionChangedListener listener;

    /**
     * Mutable and not copied: the delete listener removes from it in place, and onItemsChanged
     * receives this same list object.
     */
    public List<SelectedImage> mItems;

    public SelectedPhotoAdapter(final Context context) {
        super();

        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }

        this.mContext = context;
        this.mRadius = context.getResources().getDimensionPixelSize(R.dimen.radius);
        this.mItems = new ArrayList<SelectedImage>();
    }

    @Override
    public void onViewRecycled(SelectedPhotoViewHolder holder) {
        if (holder == null) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            throw null;
        } else {
            // Both lookups find the same imgv view. The clear stops any pending load for it and
            // frees its resources before the view is reused.
            final ImageView imageView = (ImageView)holder.itemView.findViewById(R.id.imgv);
            final RequestManager requestManager = Glide.with(imageView.getContext());
            final SquareImageView squareImageView = (SquareImageView)holder.itemView.findViewById(R.id.imgv);
            requestManager.clear(squareImageView);
        }
    }

    @Override
    public void onBindViewHolder(SelectedPhotoViewHolder holder, int position) {
        if (holder == null) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            throw null;
        } else {
            final SelectedImage model = this.mItems.get(position);
            final View itemView = holder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView, "holder.itemView");
            final ImageView imgv = (ImageView)itemView.findViewById(R.id.imgv);
            Intrinsics.checkExpressionValueIsNotNull(imgv, "holder.itemView.imgv");
            final String url = model.url;
            // An item with a null url throws during binding.
            if (url == null) {
                Intrinsics.checkNotNullParameter(url, "url");
                throw null;
            }

            // CenterCrop runs before the rounded corners; the corners are applied last to the
            // cropped bitmap.
            RequestOptions requestOptions = new RequestOptions().transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(this.mRadius)));
            // PREFER_RGB_565 asks Glide for a 2-byte-per-pixel decode where the image allows it.
            RequestOptions options = requestOptions.format(DecodeFormat.PREFER_RGB_565);
            Intrinsics.checkExpressionValueIsNotNull(options, "RequestOptions()\n       \u2026odeFormat.PREFER_RGB_565)");
            Glide.with(imgv.getContext()).load(url).apply(options).listener(null).into(imgv);
        }

    }

    @Override
    public SelectedPhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            throw null;
        } else {
            final Context context = parent.getContext();
            final LayoutInflater inf = LayoutInflater.from(context);
            // attachToRoot is false because RecyclerView attaches item views itself.
            final View v = inf.inflate(R.layout.item_selected_photo, parent, false);
            Intrinsics.checkExpressionValueIsNotNull(v, "v");
            final SelectedPhotoViewHolder vh = new SelectedPhotoViewHolder(v);
            final View view = vh.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view, "vh.itemView");
            final ImageView imageView = (ImageView)view.findViewById(R.id.imgvClose);

            // The delete listener is attached once per holder, not on every bind. It looks up the
            // position when tapped, so it stays correct as items shift.
            imageView.setOnClickListener(new DeletePhotoClickListener(this, vh));
            return vh;
        }

    }

    @Override
    public int getItemCount()    {
        // Counts the live list, so a removal shows up here at once, matching the notifyItemRemoved
        // call that follows it.
        return this.mItems.size();
    }
}
