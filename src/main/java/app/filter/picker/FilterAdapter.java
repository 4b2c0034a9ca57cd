/*
 * Feeds a RecyclerView with filter previews from the mutable filters list, drawing each row from
 * one shared drawable passed through that row's filter and labelled with its typeName.
 * selectedType is state shared with ItemClickListener: a row whose type equals it shows its
 * overlay image and the selected text color, and every other row hides the overlay and uses the
 * unselected color. onCreateViewHolder gives each inflated row an ItemClickListener, which changes
 * selectedType, rebinds all rows and reports the chosen model to listener.
 */
package app.filter.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.collage.nav.ColorIds;
import app.collage.nav.DrawableResources;
import app.collage.nav.LayoutIds;
import app.picker.filter.FilterBitmapTransformation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import example.test.phong.core.ui.widget.SquareImageView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

import com.zomato.photofilters.imageprocessors.Filter;

public final class FilterAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * Compared by value with FilterModel.type during binding, so if several rows share a type they
     * are all highlighted together.
     */
    public int selectedType;

    /**
     * May stay null; clicks then still move the highlight, but nobody is told.
     */
    public OnFilterSelectedListener listener;

    /**
     * Read directly by getItemCount, binding and the click listener, so a caller that changes it
     * must also notify the adapter.
     */
    public List<FilterModel> filters = new ArrayList<>();

    /**
     * Both colors are resolved once in the constructor, so later binds only reuse the stored ints.
     */
    public final int selectedColor;

    public final int unselectedColor;

    public FilterAdapter(Context context) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
        this.context = context;
        this.selectedColor = ContextCompat.getColor(this.context, ColorIds.onSecondary);
        this.unselectedColor = ContextCompat.getColor(this.context, ColorIds.onSecondarySub);
    }

    /**
     * Both branches below set the overlay visibility and the text color, because a recycled row
     * keeps whatever state its previous item left.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            throw null;
        }
        final ViewHolder viewHolder = (ViewHolder) holder;
        FilterModel item = filters.get(position);
        SquareImageView thumbnail = (SquareImageView) viewHolder.itemView.findViewById(app.collage.nav.IdRes.imgv);
        Intrinsics.checkExpressionValueIsNotNull(thumbnail, "holder.itemView.imgv");
        // Every thumbnail starts from this same drawable; rows differ only in the transformation
        // applied to it.
        int model = DrawableResources.model_filter;

        Filter filter = item.filter; int type = item.type;
        // RGB_565 stores 2 bytes per pixel instead of 4, halving thumbnail memory at the cost of
        // alpha.
        BaseRequestOptions options = new RequestOptions().format(DecodeFormat.PREFER_RGB_565);
        Intrinsics.checkExpressionValueIsNotNull(options, "RequestOptions().format(\u2026odeFormat.PREFER_RGB_565)");
        RequestOptions glideOptions = (RequestOptions) options;
        // A null filter gives the plain cropped image; otherwise the crop runs first and the
        // filter works on the cropped bitmap.
        options = filter == null ? glideOptions.centerCrop() :
                glideOptions.transform(new MultiTransformation(new CenterCrop(), new FilterBitmapTransformation(filter, type)));

        Intrinsics.checkExpressionValueIsNotNull(options, filter == null ? "requestOptions.centerCrop()" : "requestOptions.transform\u2026Transform(filter, type)))");
        // Tying the request to the view lets Glide replace an earlier load when a recycled row is
        // bound again.
        Glide.with(thumbnail).load(Integer.valueOf(model)).apply(options).into(thumbnail);

        TextView tv = (TextView) viewHolder.itemView.findViewById(app.collage.nav.IdRes.tv);
        Intrinsics.checkExpressionValueIsNotNull(tv, "holder.itemView.tv");
        tv.setText(item.typeName);
        if (item.type == selectedType) {
            SquareImageView imgSel = (SquareImageView) viewHolder.itemView.findViewById(app.collage.nav.IdRes.imgvOver);
            Intrinsics.checkExpressionValueIsNotNull(imgSel, "holder.itemView.imgvOver");
            imgSel.setVisibility(View.VISIBLE);
            TextView tvSel = (TextView) viewHolder.itemView.findViewById(app.collage.nav.IdRes.tv);
            tvSel.setTextColor(this.selectedColor);
        } else {
            SquareImageView imgSel = (SquareImageView) viewHolder.itemView.findViewById(app.collage.nav.IdRes.imgvOver);
            Intrinsics.checkExpressionValueIsNotNull(imgSel, "holder.itemView.imgvOver");
            imgSel.setVisibility(View.INVISIBLE);

            TextView tvSel = (TextView) viewHolder.itemView.findViewById(app.collage.nav.IdRes.tv);
            tvSel.setTextColor(this.unselectedColor);
        }
    }

    /**
     * The click listener is attached once per holder and looks up the holder's position only when
     * clicked, so it stays correct after recycling.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            throw null;
        }
        // attachToRoot is false because the RecyclerView adds the row view itself.
        final View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_filter, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        final ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(new ItemClickListener(this, holder));
        return holder;
    }

    @Override
    public int getItemCount() {
        return this.filters.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final View view;

        public ViewHolder(View item) {
            super(item);
            if (item == null) {
                Intrinsics.checkNotNullParameter(item, "item");
                throw null;
            }
            this.view = item;
        }
    }

    /**
     * Called only when a click changes the selected type, never for a click on the
     * already-selected one.
     */
    public interface OnFilterSelectedListener {
        void onFilterSelected(FilterModel filterModel);
    }
}
