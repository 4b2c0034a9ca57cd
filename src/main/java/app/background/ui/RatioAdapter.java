/*
 * Lists one cell per PhotoRatio constant in declaration order, each showing the ratio's label and
 * a RatioTypeView of that ratio, with selectedPos marking the chosen one. RatioItemClickListener
 * reports a tap through listener, then sends DeselectPayload to the old cell and SelectPayload to
 * the new one. The payload bind flips only the selection state, while a bind without payloads
 * redraws label, shape and selection.
 */
package app.background.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import example.test.phong.core.ui.widget.RatioTypeView;

import java.util.List;

import app.collage.nav.IdRes;
import app.collage.nav.LayoutIds;
import app.photo.layout.PhotoRatio;
import kotlin.jvm.internal.Intrinsics;

public final class RatioAdapter extends RecyclerView.Adapter {
    /**
     * Set from outside; while it is null, taps still move the selection but report nothing.
     */
    public OnRatioSelectedListener listener;
    /**
     * Index into PhotoRatio.values(); an int field starts at 0, so the first ratio shows as
     * selected until a tap changes it.
     */
    public int selectedPos;

    public interface OnRatioSelectedListener {
        void onRatioSelected(PhotoRatio photoRatio);
    }

    public static final class RatioHolder extends RecyclerView.ViewHolder {
        public RatioHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
        }
    }

    /**
     * Only checks context for null and does not keep it.
     */
    public RatioAdapter(Context context) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RatioHolder ratioHolder = (RatioHolder) holder;
        if (ratioHolder != null) {
            boolean selected = position == this.selectedPos;
            View itemView = ratioHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
            TextView labelView = (TextView) itemView.findViewById(IdRes.tv);
            Intrinsics.checkNotNullExpressionValue(labelView, "holder.itemView.tv");
            labelView.setSelected(selected);
            // Position doubles as the enum ordinal, which holds because getItemCount is the number
            // of PhotoRatio constants.
            labelView.setText(PhotoRatio.values()[position].label);
            RatioTypeView ratioTypeView = (RatioTypeView) itemView.findViewById(IdRes.ratioTypeView);
            ratioTypeView.setType(PhotoRatio.values()[position]);
            // Label and shape take the same selected state here and in the payload bind, so they
            // stay in step.
            ratioTypeView.setSelect(selected);
            return;
        }
        Intrinsics.checkNotNullParameter(ratioHolder, "holder");
        throw null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        RatioHolder ratioHolder = (RatioHolder) holder;
        if (ratioHolder == null) {
            Intrinsics.checkNotNullParameter(ratioHolder, "holder");
            throw null;
        } else if (payloads == null) {
            Intrinsics.checkNotNullParameter(payloads, "payloads");
            throw null;
        } else if (!payloads.isEmpty()) {
            Object payload = payloads.get(0);
            if (payload instanceof DeselectPayload) {
                View itemView = ratioHolder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
                ((RatioTypeView) itemView.findViewById(IdRes.ratioTypeView)).setSelect(false);
                TextView labelView = (TextView) itemView.findViewById(IdRes.tv);
                Intrinsics.checkNotNullExpressionValue(labelView, "holder.itemView.tv");
                labelView.setSelected(false);
            } else if (payload instanceof SelectPayload) {
                View itemView = ratioHolder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
                ((RatioTypeView) itemView.findViewById(IdRes.ratioTypeView)).setSelect(true);
                TextView labelView = (TextView) itemView.findViewById(IdRes.tv);
                Intrinsics.checkNotNullExpressionValue(labelView, "holder.itemView.tv");
                labelView.setSelected(true);
            }
        } else {
            onBindViewHolder(ratioHolder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewGroup != null) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.item_ratio, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "LayoutInflater.from(pare\u2026tem_ratio, parent, false)");
            RatioHolder ratioHolder = new RatioHolder(inflate);
            // The click listener is attached once per holder and resolves the position when
            // tapped, so recycled holders need no new listener.
            ratioHolder.itemView.setOnClickListener(new RatioItemClickListener(this, ratioHolder));
            return ratioHolder;
        }
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        throw null;
    }

    @Override
    public int getItemCount() {
        return PhotoRatio.values().length;
    }
}
