/*
 * Feeds a RecyclerView with five fixed background options, each row showing a label and an icon
 * taken from its BackgroundType. The item list is created lazily on the first getMItems call and
 * filled once in the constructor, so list order is display order and a position maps straight to a
 * list index. The row equal to selected is drawn as selected. Taps go through a
 * BackgroundOptionClickListener built from this adapter and the tapped holder.
 */
package app.background.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.collage.nav.IdRes;
import app.collage.nav.LayoutIds;
import example.test.phong.core.ui.widget.BackgroundView;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;


public final class BackgroundOptionAdapter extends RecyclerView.Adapter {

    /**
     * Starts null; the owner assigns it.
     */
    public Listener listener;
    public final Context context;
    /**
     * Compared by identity during binding; null leaves every row unselected. Assigning it does not
     * redraw any rows by itself.
     */
    public BackgroundType selected;
    /**
     * Holds the lazily built list; read it only through getMItems.
     */
    public final Lazy mItems$delegate;

    public static final class BackgroundViewHolder extends RecyclerView.ViewHolder {

        public final View view;

        public BackgroundViewHolder(View view) {
            super(view);
            if (view != null) {
                this.view = view;
            } else {
                Intrinsics.checkNotNullParameter(null, "item");
                throw null;
            }
        }
    }

    public interface Listener {

        void onGradientSelected();

        void onItemSelected(BackgroundType backgroundType);

        void onColorSelected();

        void onPatternSelected();

        void onBlurSelected();

        void onCustomSelected();
    }

    public BackgroundOptionAdapter(Context context) {
        super();
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        this.context = context;
        this.mItems$delegate = LazyKt.lazy(BackgroundItemListFactory.INSTANCE);
        // Display order is custom, color, pattern, gradient, blur, which is not the enum
        // declaration order, so a position is not an ordinal. For example, position 1 is BG_COLOR,
        // but BG_COLOR's ordinal is 2.
        getMItems().add(BackgroundType.BG_CUSTOM);
        getMItems().add(BackgroundType.BG_COLOR);
        getMItems().add(BackgroundType.BG_PATTERN);
        getMItems().add(BackgroundType.BG_GRADIENT);
        getMItems().add(BackgroundType.BG_BLUR);
    }

    @Override
    public int getItemCount() {
        return getMItems().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        boolean isSelected;
        if (holder == null) {
            Intrinsics.checkNotNullParameter(null, "holder");
            throw null;
        }
        View itemView = holder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView, "holder.itemView");
        // Views are looked up on every bind rather than kept in the holder.
        TextView labelView = (TextView) itemView.findViewById(IdRes.tv);
        Intrinsics.checkExpressionValueIsNotNull(labelView, "holder.itemView.tv");
        labelView.setText(this.context.getString(getMItems().get(position).labelRes));
        // An identity comparison is enough because each enum constant is a singleton.
        if (getMItems().get(position) == this.selected) {
            isSelected = true;
        } else {
            isSelected = false;
        }
        labelView.setSelected(isSelected);
        BackgroundView backgroundView = (BackgroundView) itemView.findViewById(IdRes.bgView);
        // One flag drives both the label's selected state and the icon highlight, so the two
        // always agree.
        backgroundView.setIcon(ContextCompat.getDrawable(this.context, getMItems().get(position).iconRes), isSelected);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewGroup == null) {
            Intrinsics.checkNotNullParameter(null, "parent");
            throw null;
        }
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so that item_bg's layout params are applied.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.item_bg, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "LayoutInflater.from(pare\u2026t.item_bg, parent, false)");
        BackgroundViewHolder backgroundViewHolder = new BackgroundViewHolder(inflate);
        // Each holder gets its own listener, built from this adapter and that holder.
        backgroundViewHolder.itemView.setOnClickListener(new BackgroundOptionClickListener(this, backgroundViewHolder));
        return backgroundViewHolder;
    }

    public final List<BackgroundType> getMItems() {
        return (List) this.mItems$delegate.getValue();
    }
}
