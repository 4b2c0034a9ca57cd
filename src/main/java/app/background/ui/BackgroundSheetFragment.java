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

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import p.e.b.a.g.a.h62;

/**
 * Bottom sheet with a title, a close button and a horizontal list of layout options. Option clicks
 * and close are forwarded as events on the activity-scoped EditLayoutViewModel.
 */
public final class BackgroundSheetFragment extends q.a.e.b {

    public HashMap viewCache;
    public EditLayoutViewModel layoutViewModel;
    public ViewModelProvider.Factory viewModelFactory;

    @Override
    public void A() {
        // Looked-up views are dropped when the view is destroyed, so a recreated view never gets
        // stale references.
        I = true;

        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View a(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (layoutInflater == null) {
            Intrinsics.a("inflater");
            throw null;
        }
        return layoutInflater.inflate(LayoutIds.fragment_bs, viewGroup, false);
    }

    /**
     * Caches views by id for the current root view. It returns null with no root view and does not
     * cache that miss. A null found by id is cached as null, so the lookup repeats.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = K;
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void a(View view, Bundle bundle) {
        if (view == null) {
            Intrinsics.a("view");
            throw null;
        }
        TextView textView = (TextView) findCachedView(IdRes.tvTitle);
        Intrinsics.a(textView, "tvTitle");
        textView.setText(a(StringIds.layout));
        ((ImageView) findCachedView(IdRes.imgvClose)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Close is signalled through the shared view model instead of dismissing here, so
                // the owner of the event decides what happens.
                access$getLayoutViewModel(BackgroundSheetFragment.this).getCloseLayout().a((Unit) null);
            }
        });
        Object properties = LayoutOptionAdapter.delegates;
        // Needs an attached context. Without one, the calls below throw.
        Context context = l();
        if (context != null) {
            Intrinsics.a(context, "context!!");
            LayoutOptionAdapter layoutOptionAdapter = new LayoutOptionAdapter(context);
            layoutOptionAdapter.listener = new LayoutOptionAdapter.Listener() {
                @Override
                public void onRatioSelected() {
                    // Each callback fetches the view model at click time. Index 0 is the ratio
                    // event, 1 border and 2 layout, and these must match
                    // EditLayoutViewModel.delegates.
                    Lazy lazy = access$getLayoutViewModel(BackgroundSheetFragment.this).showRatio$delegate;
                    KProperty property = EditLayoutViewModel.delegates[0];
                    ((SingleLiveEvent) lazy.getValue()).a((Object) null);
                }

                @Override
                public void onBorderSelected() {
                    Lazy lazy = access$getLayoutViewModel(BackgroundSheetFragment.this).showBorder$delegate;
                    KProperty property = EditLayoutViewModel.delegates[1];
                    ((SingleLiveEvent) lazy.getValue()).a((Object) null);
                }

                @Override
                public void onLayoutSelected() {
                    Lazy lazy = access$getLayoutViewModel(BackgroundSheetFragment.this).showLayout$delegate;
                    KProperty property = EditLayoutViewModel.delegates[2];
                    ((SingleLiveEvent) lazy.getValue()).a((Object) null);
                }
            };
            RecyclerView recyclerView = (RecyclerView) findCachedView(IdRes.rcv);
            Intrinsics.a(recyclerView, "rcv");
            // Attaches the adapter to the list with the argument 0. Its meaning is defined by h62
            // and is not visible here.
            h62.a(recyclerView, 0, layoutOptionAdapter);
            RecyclerView recyclerView2 = (RecyclerView) findCachedView(IdRes.rcv);
            Context context2 = l();
            if (context2 != null) {
                Intrinsics.a(context2, "context!!");
                // Each call to this method adds a decoration. Running it again on the same
                // RecyclerView would stack spacing.
                recyclerView2.a(new AsymmetricSpaceDecoration(context2));
                return;
            } else {
                Intrinsics.a();
                throw null;
            }
        } else {
            Intrinsics.a();
            throw null;
        }
    }

    @Override
    public void b(Bundle bundle) {
        super.b(bundle);

        // The view model is taken from the activity's provider, so other fragments in the same
        // activity see the same events. It fails if the fragment is not attached or no factory was
        // injected.
        FragmentActivity activity = h();
        if (activity != null) {
            ViewModelProvider.Factory factory = this.viewModelFactory;
            if (factory != null) {
                ViewModel viewModel = new ViewModelProvider(activity, factory).get(EditLayoutViewModel.class);
                Intrinsics.a(viewModel, "ViewModelProvider(activi\u2026ry)[LayoutVM::class.java]");
                this.layoutViewModel = (EditLayoutViewModel) viewModel;
            } else {
                Intrinsics.c("mViewModelFactory");
                throw null;
            }
        } else {
            Intrinsics.a();
            throw null;
        }
    }

    public static final class LayoutOptionAdapter extends RecyclerView.Adapter {

        public static final KProperty[] delegates;
        public Listener listener;
        public final Context context;
        /**
         * Compared by identity when binding. Null highlights no option.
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
                    Intrinsics.a("item");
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
                Intrinsics.a("context");
                throw null;
            }
            this.context = context;
            this.mItems$delegate = h62.a(LayoutItemListFactory.INSTANCE);
            // Display order is layout, border, ratio. A click listener not present in this file
            // turns the tapped option into a callback.
            getMItems().add(LayoutOption.LAYOUT);
            getMItems().add(LayoutOption.BORDER);
            getMItems().add(LayoutOption.RATIO);
        }

        @Override
        public int getItemCount() {
            return getMItems().size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            boolean z;
            RecyclerView.ViewHolder holder = viewHolder;
            if (holder == null) {
                Intrinsics.a("holder");
                throw null;
            }
            if (getMItems().get(position) == this.selected) {
                z = true;
            } else {
                z = false;
            }
            View view = holder.itemView;
            Intrinsics.a(view, "holder.itemView");
            TextView textView = (TextView) view.findViewById(IdRes.tv);
            Intrinsics.a(textView, "holder.itemView.tv");
            textView.setText(this.context.getString(((LayoutOption) getMItems().get(position)).labelRes));
            View view2 = holder.itemView;
            Intrinsics.a(view2, "holder.itemView");
            TextView textView2 = (TextView) view2.findViewById(IdRes.tv);
            Intrinsics.a(textView2, "holder.itemView.tv");
            textView2.setSelected(z);
            View view3 = holder.itemView;
            Intrinsics.a(view3, "holder.itemView");
            BackgroundView backgroundView = (BackgroundView) view3.findViewById(IdRes.bgView);
            Context context = this.context;
            backgroundView.setIcon(h62.b(context, ((LayoutOption) getMItems().get(position)).iconRes), z);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            if (viewGroup == null) {
                Intrinsics.a("parent");
                throw null;
            }
            // Reuses the background item layout, so both option lists share the tv and bgView ids.
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.item_bg, viewGroup, false);
            Intrinsics.a(inflate, "LayoutInflater.from(pare\u2026t.item_bg, parent, false)");
            LayoutOptionViewHolder layoutOptionViewHolder = new LayoutOptionViewHolder(inflate);
            layoutOptionViewHolder.itemView.setOnClickListener(new LayoutOptionClickListener(layoutOptionViewHolder, this));
            return layoutOptionViewHolder;
        }

        public final List<LayoutOption> getMItems() {
            Lazy lazy = this.mItems$delegate;
            KProperty property = delegates[0];
            return (List) lazy.getValue();
        }

        static {
            KProperty[] properties = new KProperty[1];
            PropertyReference1Impl mItems = new PropertyReference1Impl(Reflection.a(LayoutOptionAdapter.class), "mItems", "getMItems()Ljava/util/List;");
            Reflection.a(mItems);
            properties[0] = mItems;
            delegates = properties;
        }
    }

    /**
     * Throws if called before b has stored the view model, for example from a click that arrives
     * before creation.
     */
    public static final EditLayoutViewModel access$getLayoutViewModel(BackgroundSheetFragment backgroundSheetFragment) {
        EditLayoutViewModel layoutViewModel = backgroundSheetFragment.layoutViewModel;
        if (layoutViewModel == null) {
            Intrinsics.c("vmLayout");
            throw null;
        }
        return layoutViewModel;
    }
}
