/*
 * Shows a sheet with a title, a close button and a horizontal list of three layout options
 * (layout, border, ratio). Each tap becomes an event on an activity-scoped EditLayoutViewModel.
 * onCreate must run first: it builds the view model from the injected factory, and every click
 * handler reads it back through getLayoutViewModel. onViewCreated wires up the views, finding them
 * through a small id-to-view cache that onDestroyView clears. The nested LayoutOptionAdapter holds
 * the option list and binds rows with the same item_bg layout and BackgroundView widget that
 * BackgroundOptionAdapter uses.
 */
package app.background.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.collage.nav.IdRes;
import app.collage.nav.LayoutIds;
import app.collage.nav.StringIds;
import app.photo.layout.AsymmetricSpaceDecoration;
import app.viewmodel.SingleLiveEvent;
import example.test.phong.core.ui.widget.BackgroundView;

import java.util.HashMap;
import java.util.List;

import androidx.core.content.ContextCompat;
import dagger.android.support.DaggerFragment;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import app.ui.UiUtils;

public final class BackgroundSheetFragment extends DaggerFragment {

    /**
     * Id-to-view cache for findCachedView. It is created on the first lookup and emptied in
     * onDestroyView.
     */
    public HashMap viewCache;
    /**
     * Set in onCreate. It is null before then, and getLayoutViewModel turns that null into an
     * exception.
     */
    public EditLayoutViewModel layoutViewModel;
    /**
     * Must be non-null when onCreate runs, or onCreate throws an uninitialized-property exception.
     */
    public ViewModelProvider.Factory viewModelFactory;

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clearing drops the views of the destroyed hierarchy. Without it, a recreated view would
        // be handed stale widgets from the old one.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (layoutInflater == null) {
            Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
            throw null;
        }
        return layoutInflater.inflate(LayoutIds.fragment_bs, viewGroup, false);
    }

    /**
     * Returns the cached view for the id, or looks it up under getView() and caches it. Returns
     * null when there is no root view, that is, before onCreateView returns or after the view is
     * destroyed. A lookup that finds nothing stores null, so later calls search again.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        }
        // Views come through the cache, so the second lookup of rcv below returns the same
        // instance as the first.
        TextView textView = (TextView) findCachedView(IdRes.tvTitle);
        Intrinsics.checkNotNullExpressionValue(textView, "tvTitle");
        textView.setText(getString(StringIds.layout));
        ((ImageView) findCachedView(IdRes.imgvClose)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Posting null is the close signal; observers of the event act on it, not this
                // fragment.
                getLayoutViewModel(BackgroundSheetFragment.this).getCloseLayoutTool().setValue(null);
            }
        });
        // A missing context throws a NullPointerException here, as does the second check before
        // the decoration is added.
        Context context = getContext();
        if (context != null) {
            Intrinsics.checkNotNullExpressionValue(context, "context!!");
            LayoutOptionAdapter layoutOptionAdapter = new LayoutOptionAdapter(context);
            layoutOptionAdapter.listener = new LayoutOptionAdapter.Listener() {
                @Override
                public void onRatioSelected() {
                    // Each callback fetches the view model at click time.
                    getLayoutViewModel(BackgroundSheetFragment.this).getClickRatio().setValue(null);
                }

                @Override
                public void onBorderSelected() {
                    getLayoutViewModel(BackgroundSheetFragment.this).getClickBorder().setValue(null);
                }

                @Override
                public void onLayoutSelected() {
                    getLayoutViewModel(BackgroundSheetFragment.this).getClickLayout().setValue(null);
                }
            };
            RecyclerView recyclerView = (RecyclerView) findCachedView(IdRes.rcv);
            Intrinsics.checkNotNullExpressionValue(recyclerView, "rcv");
            // Passes HORIZONTAL orientation together with the adapter.
            UiUtils.setLinearAdapter(recyclerView, RecyclerView.HORIZONTAL, layoutOptionAdapter);
            RecyclerView decoratedView = (RecyclerView) findCachedView(IdRes.rcv);
            Context decorationContext = getContext();
            if (decorationContext != null) {
                Intrinsics.checkNotNullExpressionValue(decorationContext, "context!!");
                // The decoration is added each time onViewCreated runs. It lands on a fresh
                // RecyclerView each time because the cache was cleared along with the old view.
                decoratedView.addItemDecoration(new AsymmetricSpaceDecoration(decorationContext));
                return;
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // The provider is scoped to the activity, so this fragment shares one EditLayoutViewModel
        // with anything else that asks the same activity for it. The instance also survives
        // configuration changes.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ViewModelProvider.Factory factory = this.viewModelFactory;
            if (factory != null) {
                ViewModel viewModel = new ViewModelProvider(activity, factory).get(EditLayoutViewModel.class);
                Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(activi\u2026ry)[LayoutVM::class.java]");
                this.layoutViewModel = (EditLayoutViewModel) viewModel;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mViewModelFactory");
                throw null;
            }
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    /**
     * A new instance is built each time onViewCreated runs, so its selected value does not outlive
     * the view.
     */
    public static final class LayoutOptionAdapter extends RecyclerView.Adapter {

        public Listener listener;
        public final Context context;
        /**
         * Compared by identity when binding; null highlights no row.
         */
        public LayoutOption selected;
        public final Lazy mItems$delegate;

        public static final class LayoutOptionViewHolder extends RecyclerView.ViewHolder {

            public final View view;

            public LayoutOptionViewHolder(View view) {
                super(view);

                if (view != null) {
                    this.view = view;
                } else {
                    Intrinsics.checkNotNullParameter(view, "item");
                    throw null;
                }
            }
        }

        public interface Listener {

            void onRatioSelected();

            void onBorderSelected();

            void onLayoutSelected();
        }

        public LayoutOptionAdapter(Context context) {
            super();
            if (context == null) {
                Intrinsics.checkNotNullParameter(context, "context");
                throw null;
            }
            this.context = context;
            // The factory returns a fresh ArrayList on each call, so two adapters never share an
            // item list.
            this.mItems$delegate = LazyKt.lazy(LayoutItemListFactory.INSTANCE);
            // Display order is layout, border, ratio. LayoutOptionClickListener turns the tapped
            // option into a callback.
            getMItems().add(LayoutOption.LAYOUT);
            getMItems().add(LayoutOption.BORDER);
            getMItems().add(LayoutOption.RATIO);
        }

        @Override
        public int getItemCount() {
            return getMItems().size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            boolean isSelected;
            if (holder == null) {
                Intrinsics.checkNotNullParameter(holder, "holder");
                throw null;
            }
            // Selection is decided first, then applied to both the label and the icon so they
            // agree.
            if (getMItems().get(position) == this.selected) {
                isSelected = true;
            } else {
                isSelected = false;
            }
            View itemView = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
            TextView labelView = (TextView) itemView.findViewById(IdRes.tv);
            Intrinsics.checkNotNullExpressionValue(labelView, "holder.itemView.tv");
            labelView.setText(this.context.getString(getMItems().get(position).labelRes));
            labelView.setSelected(isSelected);
            BackgroundView backgroundView = (BackgroundView) itemView.findViewById(IdRes.bgView);
            backgroundView.setIcon(ContextCompat.getDrawable(this.context, getMItems().get(position).iconRes), isSelected);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            if (viewGroup == null) {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                throw null;
            }
            // Reuses item_bg, so that layout must contain views with the ids tv and bgView.
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.item_bg, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "LayoutInflater.from(pare\u2026t.item_bg, parent, false)");
            LayoutOptionViewHolder layoutOptionViewHolder = new LayoutOptionViewHolder(inflate);
            // LayoutOptionClickListener takes the holder first and the adapter second.
            layoutOptionViewHolder.itemView.setOnClickListener(new LayoutOptionClickListener(layoutOptionViewHolder, this));
            return layoutOptionViewHolder;
        }

        /**
         * The first call creates the lazy list; the constructor's add calls then fill it.
         */
        public final List<LayoutOption> getMItems() {
            return (List) this.mItems$delegate.getValue();
        }
    }

    /**
     * Throws if called before onCreate has stored the view model, for example from a click that arrives
     * before creation.
     */
    public static final EditLayoutViewModel getLayoutViewModel(BackgroundSheetFragment fragment) {
        EditLayoutViewModel layoutViewModel = fragment.layoutViewModel;
        if (layoutViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vmLayout");
            throw null;
        }
        return layoutViewModel;
    }
}
