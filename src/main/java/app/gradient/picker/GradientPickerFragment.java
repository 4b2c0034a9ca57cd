/*
 * Shows the presets in LIST_GRADIENT as a four-column grid and reports the user's choice to the
 * activity-scoped EditorViewModel. Dagger injects the fields in onAttach, and onCreate uses the
 * injected factory to fetch EditorViewModel. onViewCreated then wires the title, the close button
 * and the grid, and each step depends on the one before it in that lifecycle order.
 * GradientAdapter binds list entries to tiles and keeps one selected index, which
 * GradientClickListener updates. The adapter's listener is pointed at EditorViewModel's
 * setGradient holder. Views found by id are cached in viewCache until onDestroyView clears it.
 */
package app.gradient.picker;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.collage.nav.IdRes;
import app.collage.nav.LayoutIds;
import app.collage.nav.StringIds;

import app.model.GradientModel;
import app.viewmodel.EditorViewModel;

import example.test.phong.core.ui.widget.GradientView;
import example.test.phong.core.ui.widget.SquareImageView;

import java.util.ArrayList;
import java.util.HashMap;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;


import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.AndroidSupportInjection;
import dagger.android.support.HasSupportFragmentInjector;

import kotlin.collections.CollectionsKt;

public final class GradientPickerFragment extends Fragment implements HasSupportFragmentInjector {
    /**
     * Fixed preset table read by both the adapter and GradientClickListener, which index it with
     * the adapter position, so its order is the grid order. Each entry pairs a color array with a
     * stop-offset array of the same length, rising from 0 to 1, plus an angle and a flag. Some
     * entries also pass 8. Color.parseColor throws IllegalArgumentException on a malformed string,
     * and that would surface when this class is initialized.
     */
    public static final ArrayList<GradientModel> LIST_GRADIENT = CollectionsKt.arrayListOf(new GradientModel[]{
            new GradientModel(new int[]{Color.parseColor("#fad0c4"), Color.parseColor("#ff9a9e")},
            new float[]{0.0F, 1.0F}, GradientAngle.A_45, false),
            new GradientModel(new int[]{Color.parseColor("#fbc2eb"), Color.parseColor("#a18cd1")},
            new float[]{0.0F, 1.0F}, GradientAngle.A_90, false),
            new GradientModel(new int[]{Color.parseColor("#fad0c4"), Color.parseColor("#ffd1ff")},
            new float[]{0.0F, 1.0F}, GradientAngle.A_90, false),
            new GradientModel(new int[]{Color.parseColor("#ffecd2"), Color.parseColor("#fcb69f")},
            new float[]{0.0F, 1.0F}, GradientAngle.A_0, false),
            new GradientModel(new int[]{Color.parseColor("#ff8177"), Color.parseColor("#ff8c7f"),
            Color.parseColor("#f99185"), Color.parseColor("#cf556c"), Color.parseColor("#b12a5b")},
            new float[]{0.0F, 0.21F, 0.52F, 0.78F, 1.0F}, GradientAngle.A_0, false),
            new GradientModel(new int[]{Color.parseColor("#fecfef"), Color.parseColor("#ff9a9e")},
            new float[]{0.0F, 1.0F}, GradientAngle.A_90, false),
            new GradientModel(new int[]{Color.parseColor("#f6d365"), Color.parseColor("#fda085")},
            new float[]{0.0F, 1.0F}, GradientAngle.A_minus30, false),
            new GradientModel(new int[]{Color.parseColor("#fbc2eb"), Color.parseColor("#a6c1ee")},
            new float[]{0.0F, 1.0F}, GradientAngle.A_90, false),
            new GradientModel(new int[]{Color.parseColor("#fdcbf1"), Color.parseColor("#e6dee9")},
            new float[]{0.0F, 1.0F}, GradientAngle.A_90, false),
            new GradientModel(new int[]{Color.parseColor("#a1c4fd"), Color.parseColor("#c2e9fb")},
            new float[]{0.0F, 1.0F}, GradientAngle.A_minus30, false),
            new GradientModel(new int[]{Color.parseColor("#d4fc79"), Color.parseColor("#96e6a1")},
            new float[]{0.0F, 1.0F}, GradientAngle.A_minus30, false),
            new GradientModel(new int[]{Color.parseColor("#84fab0"), Color.parseColor("#8fd3f4")},
            new float[]{0.0F, 1.0F}, GradientAngle.A_minus30, false),
            new GradientModel(new int[]{Color.parseColor("#cfd9df"), Color.parseColor("#e2ebf0")},
            new float[]{0.0F, 1.0F}, GradientAngle.A_90, false),
            new GradientModel(new int[]{Color.parseColor("#a6c0fe"), Color.parseColor("#f68084")},
            new float[]{0.0F, 1.0F}, GradientAngle.A_minus30, false, 8),
            new GradientModel(new int[]{Color.parseColor("#fccb90"), Color.parseColor("#d57eeb")},
            new float[]{0.0F, 1.0F}, GradientAngle.A_minus30, false, 8),
            new GradientModel(new int[]{Color.parseColor("#e0c3fc"), Color.parseColor("#8ec5fc")},
            new float[]{0.0F, 1.0F}, GradientAngle.A_minus30, false, 8),
            new GradientModel(new int[]{Color.parseColor("#f093fb"), Color.parseColor("#f5576c")},
            new float[]{0.0F, 1.0F}, GradientAngle.A_minus30, false, 8),
            new GradientModel(new int[]{Color.parseColor("#fdfbfb"), Color.parseColor("#ebedee")},
            new float[]{0.0F, 1.0F}, GradientAngle.A_minus30, false, 8),
            new GradientModel(new int[]{Color.parseColor("#4facfe"), Color.parseColor("#00f2fe")},
            new float[]{0.0F, 1.0F}, GradientAngle.A_0, false, 8),
            new GradientModel(new int[]{Color.parseColor("#43e97b"), Color.parseColor("#38f9d7")},
            new float[]{0.0F, 1.0F}, GradientAngle.A_0, false, 8),
            new GradientModel(new int[]{Color.parseColor("#fa709a"), Color.parseColor("#fee140")},
            new float[]{0.0F, 1.0F}, GradientAngle.A_0, false, 8),
            new GradientModel(new int[]{Color.parseColor("#30cfd0"), Color.parseColor("#330867")},
            new float[]{0.0F, 1.0F}, GradientAngle.A_90, false, 8),
            new GradientModel(new int[]{Color.parseColor("#a8edea"), Color.parseColor("#fed6e3")},
            new float[]{0.0F, 1.0F}, GradientAngle.A_90, false, 8),
            new GradientModel(new int[]{Color.parseColor("#5ee7df"), Color.parseColor("#b490ca")},
            new float[]{0.0F, 1.0F}, GradientAngle.A_90, false, 8),
            new GradientModel(new int[]{Color.parseColor("#d299c2"), Color.parseColor("#fef9d7")},
            new float[]{0.0F, 1.0F}, GradientAngle.A_90, false, 8),
            new GradientModel(new int[]{Color.parseColor("#f5f7fa"), Color.parseColor("#c3cfe2")},
            new float[]{0.0F, 1.0F}, GradientAngle.A_minus45, false, 8),
            new GradientModel(new int[]{Color.parseColor("#16d9e3"), Color.parseColor("#46aef7")},
            new float[]{0.0F, 1.0F}, GradientAngle.A_90, true),
            new GradientModel(new int[]{Color.parseColor("#667eea"), Color.parseColor("#764ba2")},
            new float[]{0.0F, 1.0F}, GradientAngle.A_minus45, false, 8),
            new GradientModel(new int[]{Color.parseColor("#e2d1c3"), Color.parseColor("#fdfcfb")},
            new float[]{0.0F, 1.0F}, GradientAngle.A_minus45, false, 8),
            new GradientModel(new int[]{Color.parseColor("#89f7fe"), Color.parseColor("#66a6ff")},
            new float[]{0.0F, 1.0F}, GradientAngle.A_minus30, false, 8),
            new GradientModel(new int[]{Color.parseColor("#fddb92"), Color.parseColor("#d1fdff")},
            new float[]{0.0F, 1.0F}, GradientAngle.A_90, false, 8),
            new GradientModel(new int[]{Color.parseColor("#9890e3"), Color.parseColor("#b1f4cf")},
            new float[]{0.0F, 1.0F}, GradientAngle.A_90, false, 8),
            new GradientModel(new int[]{Color.parseColor("#ebc0fd"), Color.parseColor("#d9ded8")},
            new float[]{0.0F, 1.0F}, GradientAngle.A_90, false, 8),
            new GradientModel(new int[]{Color.parseColor("#96fbc4"), Color.parseColor("#f9f586")},
            new float[]{0.0F, 1.0F}, GradientAngle.A_90, false, 8),
            new GradientModel(new int[]{Color.parseColor("#009efd"), Color.parseColor("#2af598")},
            new float[]{0.0F, 1.0F}, GradientAngle.A_minus90, false, 8),
            new GradientModel(new int[]{Color.parseColor("#cd9cf2"), Color.parseColor("#f6f3ff")},
            new float[]{0.0F, 1.0F}, GradientAngle.A_90, false, 8),
            new GradientModel(new int[]{Color.parseColor("#fcb69f"), Color.parseColor("#ffecd2")},
            new float[]{0.0F, 1.0F}, GradientAngle.A_90, true),
            new GradientModel(new int[]{Color.parseColor("#b465da"), Color.parseColor("#cf6cc9"),
            Color.parseColor("#ee609c"), Color.parseColor("#ee609c")}, new float[]{0.0F, 0.33F, 0.66F, 1.0F},
            GradientAngle.A_0, false, 8),
            new GradientModel(new int[]{Color.parseColor("#6a11cb"), Color.parseColor("#2575fc")},
            new float[]{0.0F, 1.0F}, GradientAngle.A_0, false, 8),
            new GradientModel(new int[]{Color.parseColor("#37ecba"), Color.parseColor("#72afd3")},
            new float[]{0.0F, 1.0F}, GradientAngle.A_90, false, 8),
            new GradientModel(new int[]{Color.parseColor("#ebbba7"), Color.parseColor("#cfc7f8")},
            new float[]{0.0F, 1.0F}, GradientAngle.A_90, false, 8),
            new GradientModel(new int[]{Color.parseColor("#fff1eb"), Color.parseColor("#ace0f9")},
            new float[]{0.0F, 1.0F}, GradientAngle.A_90, false, 8),
            new GradientModel(new int[]{Color.parseColor("#b49fda"), Color.parseColor("#836df0")},
            new float[]{0.0F, 1.0F}, GradientAngle.A_0, true),
            new GradientModel(new int[]{Color.parseColor("#c471f5"), Color.parseColor("#fa71cd")},
            new float[]{0.0F, 1.0F}, GradientAngle.A_90, false, 8),
            new GradientModel(new int[]{Color.parseColor("#48c6ef"), Color.parseColor("#6f86d6")},
            new float[]{0.0F, 1.0F}, GradientAngle.A_90, false, 8),
            new GradientModel(new int[]{Color.parseColor("#f78ca0"), Color.parseColor("#f9748f"),
            Color.parseColor("#fd868c"), Color.parseColor("#fe9a8b")}, new float[]{0.0F, 0.19F, 0.6F, 1.0F},
            GradientAngle.A_0, false, 8),
            new GradientModel(new int[]{Color.parseColor("#00c6fb"), Color.parseColor("#005bea")},
            new float[]{0.0F, 1.0F}, GradientAngle.A_90, false, 8),
            new GradientModel(new int[]{Color.parseColor("#74ebd5"), Color.parseColor("#9face6")},
            new float[]{0.0F, 1.0F}, GradientAngle.A_0, false, 8),
            new GradientModel(new int[]{Color.parseColor("#6a85b6"), Color.parseColor("#bac8e0")},
            new float[]{0.0F, 1.0F}, GradientAngle.A_90, false, 8),
            new GradientModel(new int[]{Color.parseColor("#a3bded"), Color.parseColor("#6991c7")},
            new float[]{0.0F, 1.0F}, GradientAngle.A_90, false, 8),
            new GradientModel(new int[]{Color.parseColor("#9795f0"), Color.parseColor("#fbc8d4")},
            new float[]{0.0F, 1.0F}, GradientAngle.A_90, false, 8),
            new GradientModel(new int[]{Color.parseColor("#a7a6cb"), Color.parseColor("#8989ba")},
            new float[]{0.0F, 1.0F}, GradientAngle.A_90, false, 8)});
    /**
     * Set by Dagger in onAttach; onCreate throws if it is still null.
     */
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Assigned in onCreate. Both click callbacks built in onViewCreated throw if it is null when
     * they run.
     */
    public EditorViewModel editorViewModel;
    /**
     * Injected with viewModelFactory and handed out by supportFragmentInjector.
     */
    public DispatchingAndroidInjector<Fragment> childInjector;
    /**
     * Maps boxed view ids to views found under getView(). It is created lazily by
     * findCachedViewById.
     */
    public HashMap viewCache;

    /**
     * Clearing the cache stops findCachedViewById from returning views of a destroyed hierarchy
     * after the fragment creates a new view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Injection runs before super.onAttach(context), so the injected fields are set before any later
     * lifecycle step reads them.
     */
    @Override
    public void onAttach(Context context) {
        // Intrinsics.checkNotNullParameter throws an exception that names the parameter, so the
        // throw after it is never reached. The same pattern guards the other parameters below.
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        // Injection must come before onCreate, which reads viewModelFactory.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // getActivity() is null when the fragment is detached; that case ends in a
        // NullPointerException from Intrinsics.throwNpe.
        FragmentActivity activity = getActivity();
        if (activity == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
        // Scoping the provider to the activity makes get return the same EditorViewModel to this
        // fragment after recreation and to other fragments of that activity. The injected factory
        // creates it only when the activity has none yet.
        ViewModelProvider provider = new ViewModelProvider(activity, factory);
        ViewModel viewModel = provider.get(EditorViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProvider(activi\u2026otoViewModel::class.java]");
        this.editorViewModel = (EditorViewModel)viewModel;
    }

    // Looks views up in the fragment's root view once and caches them by id.
    public View findCachedViewById(int id) {
        // Building the map on first use lets this run before onCreateView or after onDestroyView.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // A stored null counts as a miss, so an id that was not found is looked up again on the
        // next call.
        View view = (View)this.viewCache.get(id);
        if (view == null) {
            View root = getView();
            // With no root view, null is returned and nothing is cached.
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    /**
     * Inflated without attaching, because the fragment manager adds the returned view to the
     * container itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        if (inflater == null) {
            Intrinsics.checkNotNullParameter(null, "inflater");
            throw null;
        }
        return inflater.inflate(LayoutIds.fragment_gradient_picker_bs, group, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
        // getView() is already set here, since onViewCreated runs after onCreateView returns the
        // root.
        TextView title = (TextView)this.findCachedViewById(IdRes.tvTitle);
        Intrinsics.checkExpressionValueIsNotNull(title, "tvTitle");
        title.setText(this.getString(StringIds.bg_gradient));
        ((ImageView)this.findCachedViewById(IdRes.imgvClose)).setOnClickListener(new View.OnClickListener() {
            // Posts null to EditorViewModel's closeGradient holder, so observers react to the
            // emission rather than to a value. LiveData.setValue must run on the main thread, and
            // click callbacks do.
            public final void onClick(View clicked) {
                EditorViewModel viewModel = GradientPickerFragment.this.editorViewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editorViewModel");
                    throw null;
                }

                viewModel.getCloseGradient().setValue(null);
            }
        });
        RecyclerView recyclerView = (RecyclerView)this.findCachedViewById(IdRes.rcv);
        Context context = recyclerView.getContext();
        // Span count 4 lays the tiles out four per row in LIST_GRADIENT order.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        Context adapterContext = recyclerView.getContext();
        // A null context ends in a NullPointerException; otherwise it is passed to the adapter,
        // whose constructor also rejects null.
        if (adapterContext == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            GradientPickerFragment.GradientAdapter adapter = new GradientPickerFragment.GradientAdapter(adapterContext);
            // Forwards each new selection into EditorViewModel's setGradient holder. It is set
            // before setAdapter, so it is in place before any tile is shown.
            GradientPickerFragment.GradientAdapter.OnGradientSelectedListener listener = new GradientPickerFragment.GradientAdapter.OnGradientSelectedListener() {
                public void onGradientSelected(GradientModel gradientModel) {
                    if (gradientModel == null) {
                        Intrinsics.checkNotNullParameter(null, "gradientModel");
                        throw null;
                    }
                    EditorViewModel viewModel = GradientPickerFragment.this.editorViewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editorViewModel");
                        throw null;
                    }

                    viewModel.getSetGradient().setValue(gradientModel);
                }
            };
            adapter.listener = listener;
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Lets Dagger inject fragments nested in this one, and throws if injection has not run yet.
     */
    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        DispatchingAndroidInjector<Fragment> injector = this.childInjector;
        if (injector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("childInjector");
            throw null;
        }

        return injector;
    }

    /**
     * Keeps the selection only in the adapter. Each onViewCreated builds a new adapter, so the
     * grid then starts with nothing selected.
     */
    public static final class GradientAdapter extends RecyclerView.Adapter<GradientPickerFragment.GradientAdapter.GradientViewHolder> {
        /**
         * Index into LIST_GRADIENT of the selected tile, or -1 for none. GradientClickListener
         * writes it, and every bind reads it.
         */
        public int selectedPosition;
        /**
         * May be null; taps then still move the selection but report nothing.
         */
        public GradientPickerFragment.GradientAdapter.OnGradientSelectedListener listener;

        /**
         * Binding paints the tile with the entry at the same index, so adapter positions and
         * LIST_GRADIENT indexes must match.
         */
        @Override
        public void onBindViewHolder(GradientPickerFragment.GradientAdapter.GradientViewHolder holder, int position) {
            if (holder == null) {
                Intrinsics.checkNotNullParameter(null, "holder");
                throw null;
            }
            View itemView = holder.itemView;
            GradientView gradientView = (GradientView)itemView.findViewById(IdRes.cardView);
            GradientModel gradient = GradientPickerFragment.LIST_GRADIENT.get(position);
            Intrinsics.checkExpressionValueIsNotNull(gradient, "LIST_GRADIENT[position]");
            gradientView.setGradientInternal(gradient);
            ImageView overlay;
            int visibility;
            // The overlay is set on every bind, both shown and hidden, because recycled holders
            // can still show a previous tile's overlay. INVISIBLE keeps the overlay's layout space.
            if (this.selectedPosition == position) {
                overlay = (SquareImageView)itemView.findViewById(IdRes.imgvOver);
                Intrinsics.checkExpressionValueIsNotNull(overlay, "imgvOver");
                visibility = View.VISIBLE;
            } else {
                overlay = (SquareImageView)itemView.findViewById(IdRes.imgvOver);
                Intrinsics.checkExpressionValueIsNotNull(overlay, "imgvOver");
                visibility = View.INVISIBLE;
            }

            overlay.setVisibility(visibility);
        }

        /**
         * The grid shows the whole table, so the count follows LIST_GRADIENT's size.
         */
        @Override
        public int getItemCount() {
            return GradientPickerFragment.LIST_GRADIENT.size();
        }

        /**
         * Uses the parent for layout params without attaching, because RecyclerView attaches item
         * views itself. Each holder gets its listener once, here. The listener reads the adapter
         * position at tap time, so it stays correct after the holder is rebound to another entry.
         */
        @Override
        public GradientPickerFragment.GradientAdapter.GradientViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (parent == null) {
                Intrinsics.checkNotNullParameter(null, "parent");
                throw null;
            }
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_gradient, parent, false);
            Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(pare\u2026_gradient, parent, false)");
            GradientPickerFragment.GradientAdapter.GradientViewHolder holder = new GradientPickerFragment.GradientAdapter.GradientViewHolder(view);
            holder.itemView.setOnClickListener(new GradientClickListener(this, holder));
            return holder;
        }

        /**
         * The context is only null-checked, and the adapter keeps no reference to it. Starting at
         * -1 means no overlay is shown and the first tap has no previous tile to refresh.
         */
        public GradientAdapter(Context context) {
            super();
            if (context == null) {
                Intrinsics.checkNotNullParameter(null, "context");
                throw null;
            }
            this.selectedPosition = -1;
        }

        /**
         * Holder for one tile; item is the same view RecyclerView keeps as itemView.
         */
        public static final class GradientViewHolder extends RecyclerView.ViewHolder {
            public final View item;

            public GradientViewHolder(View item) {
                super(item);
                if (item == null) {
                    Intrinsics.checkNotNullParameter(null, "item");
                    throw null;
                }
                this.item = item;
            }
        }

        /**
         * Called by GradientClickListener only when the selection moves to a different tile.
         */
        public interface OnGradientSelectedListener {
            void onGradientSelected(GradientModel gradientModel);
        }
    }
}
