/*
 * Lists the items of one preset group and marks one of them as selected. The row count and each
 * row's content come from layoutType, an index into the preset groups that LayoutPresets returns
 * for this context. selectedPosition picks the highlighted row. A tap goes through
 * LayoutTypeClickListener, which updates selectedPosition and sends Deselect and Select payloads.
 * That way only the two affected rows rebind their selected state, not the whole row content.
 */
package app.background.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.collage.nav.IdRes;
import app.collage.nav.LayoutIds;
import app.asset.list.LayoutPresets;
import example.test.phong.core.ui.widget.LayoutTypeView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LayoutTypeAdapter extends RecyclerView.Adapter {

    /**
     * Index into the outer preset list, defaulting to 0. It must be a valid index, or getItemCount
     * throws IndexOutOfBoundsException.
     */
    public int layoutType;
    /**
     * Defaults to 0, so the first row shows as selected until a tap changes it.
     */
    public int selectedPosition;
    public final Context context;
    /**
     * May stay null; the click listener checks for null before calling it.
     */
    public Listener listener;

    public interface Listener {

        void onSelected(int position);
    }

    public static final class LayoutTypeViewHolder extends RecyclerView.ViewHolder {

        public final View view;

        public LayoutTypeViewHolder(View view) {
            super(view);
            if (view == null) {
                Intrinsics.checkNotNullParameter(view, "view");
                throw null;
            }
            this.view = view;
        }
    }

    public LayoutTypeAdapter(Context context) {
        super();
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // For example, with layoutType 2 the count is the size of the third inner list. The preset
        // list is fetched from LayoutPresets on every call.
        return ((ArrayList) ((ArrayList) LayoutPresets.presets.getInstance(this.context)).get(this.layoutType)).size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            throw null;
        }
        View itemView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
        LayoutTypeView layoutTypeView = (LayoutTypeView) itemView.findViewById(IdRes.layoutTypeView);
        Intrinsics.checkNotNullExpressionValue(layoutTypeView, "holder.itemView.layoutTypeView");
        layoutTypeView.setType(this.layoutType);
        layoutTypeView.setPos(position);
        // Only the row whose position equals selectedPosition is drawn as selected.
        layoutTypeView.setSelected(this.selectedPosition == position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        if (holder == null) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            throw null;
        }
        if (payloads == null) {
            Intrinsics.checkNotNullParameter(payloads, "payloads");
            throw null;
        }
        // Only the first payload is checked. If the list is non-empty and its first item is
        // neither payload type, the row is left untouched rather than given a full bind.
        if (!payloads.isEmpty()) {
            Object payload = payloads.get(0);
            if (payload instanceof DeselectPayload) {
                View itemView = holder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
                LayoutTypeView layoutTypeView = (LayoutTypeView) itemView.findViewById(IdRes.layoutTypeView);
                Intrinsics.checkNotNullExpressionValue(layoutTypeView, "holder.itemView.layoutTypeView");
                // Type and position are rewritten as in a full bind, then the selected flag is
                // cleared; the Select branch below sets it instead.
                layoutTypeView.setType(this.layoutType);
                layoutTypeView.setPos(position);
                layoutTypeView.setSelected(false);
                return;
            }
            if (payload instanceof SelectPayload) {
                View itemView = holder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
                LayoutTypeView layoutTypeView = (LayoutTypeView) itemView.findViewById(IdRes.layoutTypeView);
                Intrinsics.checkNotNullExpressionValue(layoutTypeView, "holder.itemView.layoutTypeView");
                layoutTypeView.setType(this.layoutType);
                layoutTypeView.setPos(position);
                layoutTypeView.setSelected(true);
                return;
            }
            return;
        }
        // With no payload, the row gets a full rebind.
        onBindViewHolder(holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewGroup == null) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            throw null;
        }
        // attachToRoot is false because RecyclerView adds the row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.item_layout_type, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        LayoutTypeViewHolder layoutTypeViewHolder = new LayoutTypeViewHolder(inflate);
        // Each holder gets its own click listener tied to this adapter.
        layoutTypeViewHolder.itemView.setOnClickListener(new LayoutTypeClickListener(layoutTypeViewHolder, this));
        return layoutTypeViewHolder;
    }
}
