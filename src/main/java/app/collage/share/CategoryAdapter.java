/*
 * Adapts a list of CategoryModel entries into RecyclerView rows that show a thumbnail, a name and
 * a count. The list starts empty and is created lazily on the first getData call; that same
 * mutable list instance is returned on every call, so callers fill it and then notify the adapter.
 * onCreateViewHolder inflates a row and attaches a CategoryClickHandler, which reads the adapter's
 * listener and data when a row is tapped. onBindViewHolder copies the model at the given position
 * into the row's views.
 */
package app.collage.share;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.collage.nav.DimenIds;
import app.collage.nav.IdRes;
import app.collage.nav.LayoutIds;

import example.test.phong.core.ui.widget.SquareImageView;

import java.util.ArrayList;
import java.util.List;

import app.ui.UiUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoryAdapter extends RecyclerView.Adapter {
    /**
     * Receives the model of a tapped row; when it is null, taps are ignored.
     */
    public OnCategoryClickListener listener;
    public final Context context;
    /**
     * Lazy wrapper whose initializer is ArrayListFactory, so the backing list is built only when
     * first needed.
     */
    public final Lazy data$delegate;

    public interface OnCategoryClickListener {
        void onCategoryClick(CategoryModel categoryModel);
    }

    /**
     * Backing list for every row; getItemCount and binding read it directly, so changes only show
     * after a notify call.
     */
    public final List<CategoryModel> getData() {
        return (List) this.data$delegate.getValue();
    }

    @Override
    public int getItemCount() {
        return getData().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, int position) {
        // The cast holds because onCreateViewHolder only ever creates CategoryViewHolder
        // instances.
        RecyclerView.ViewHolder holder = (CategoryViewHolder) viewholder;
        if (holder == null) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            throw null;
        }
        CategoryModel item = getData().get(position);
        // Child views are found through itemView on every bind; the holder caches none of them.
        View view = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
        SquareImageView imgv = (SquareImageView) view.findViewById(IdRes.imgv);
        Intrinsics.checkNotNullExpressionValue(imgv, "holder.itemView.imgv");
        // Loads item.image into the square thumbnail.
        UiUtils.loadImage(imgv, item.image, null, null, null);
        View view2 = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(view2, "holder.itemView");
        TextView tvName = (TextView) view2.findViewById(IdRes.tvName);
        Intrinsics.checkNotNullExpressionValue(tvName, "holder.itemView.tvName");
        tvName.setText(item.text);
        View view3 = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(view3, "holder.itemView");
        TextView tvNumber = (TextView) view3.findViewById(IdRes.tvNumber);
        Intrinsics.checkNotNullExpressionValue(tvNumber, "holder.itemView.tvNumber");
        // The count is turned into a String first, because setText(int) would treat the number as
        // a string resource id.
        tvNumber.setText(String.valueOf(item.number));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewGroup == null) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            throw null;
        }
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.item_category_photo, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "v");
        CategoryViewHolder categoryViewHolder = new CategoryViewHolder(view);
        // One handler per holder; it reads the holder's position only at click time, so a recycled
        // row reports whatever item it currently shows.
        categoryViewHolder.itemView.setOnClickListener(new CategoryClickHandler(this, categoryViewHolder));
        return categoryViewHolder;
    }

    /**
     * Stateless initializer for the data lazy; its single shared instance returns a new empty
     * ArrayList each time it is invoked.
     */
    public static final class ArrayListFactory extends Lambda implements Function0 {
        public static final ArrayListFactory INSTANCE = new ArrayListFactory();

        public ArrayListFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new ArrayList<>();
        }
    }

    public CategoryAdapter(Context context) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
        this.context = context;
        this.data$delegate = LazyKt.lazy(ArrayListFactory.INSTANCE);
        this.context.getResources().getDimension(DimenIds.radius);
    }
}
