/*
 * Shows the preset filters in a horizontal list and writes the user's pick into an EditorViewModel
 * shared with the activity. onCreate fetches that view model, and onViewCreated depends on it: it
 * builds the adapter, seeds the selection from the current filter, attaches the list and posts a
 * delayed scroll to the selected item. The preset list comes from a static lazy holder, so it is
 * built on first use and reused by every instance. View lookups go through a per-view cache, which
 * onDestroyView clears along with any pending handler callbacks.
 */
package app.filter.picker;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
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
import app.photo.layout.UniformSpaceDecoration;
import app.viewmodel.EditorViewModel;

import java.util.HashMap;
import java.util.List;

import dagger.android.support.DaggerFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import util.CenterLayoutManager;

public final class FilterSheetFragment extends DaggerFragment {

    /**
     * Bound to the looper of the thread that constructs the fragment. The delayed scroll posted in
     * onViewCreated runs on that looper, and onDestroyView cancels it.
     */
    public final Handler handler = new Handler();
    /**
     * Maps a view id to its looked-up View for the current view hierarchy only. It is created on
     * the first lookup.
     */
    public HashMap viewCache;
    /**
     * DaggerFragment injects this before onCreate, and onCreate throws if it is still null.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public EditorViewModel mVm;

    public static final Companion Companion = new Companion(null);
    /**
     * Being static, the list's FilterModels and their Filter objects are built once, on the first
     * getValue, and shared by every instance of the fragment.
     */
    public static final Lazy sFilterData = LazyKt.lazy(DefaultFilters.INSTANCE);

    public FilterSheetFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        if (inflater == null) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            throw null;
        }
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(LayoutIds.fragment_bs, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        }
        ((ImageView) findCachedView(IdRes.imgvClose)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                EditorViewModel viewModel = FilterSheetFragment.this.mVm;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mVm");
                    throw null;
                }
                // Closing posts null to the shared closeFilter value instead of removing the
                // fragment here.
                viewModel.getCloseFilter().setValue(null);
            }
        });
        TextView textView = (TextView) findCachedView(IdRes.tvTitle);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tvTitle");
        textView.setText(getString(StringIds.filter));
        Context context = getContext();
        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
        FilterAdapter filterAdapter = new FilterAdapter(context);
        EditorViewModel editorViewModel = this.mVm;
        if (editorViewModel != null) {
            FilterModel filterModel = editorViewModel.getChangeFilter().getValue();
            // With no current filter, the selection falls back to type 0, the "None" entry.
            filterAdapter.selectedType = filterModel != null ? filterModel.type : 0;
            // This is posted instead of run now because the RecyclerView gets its layout manager
            // and adapter further down. It runs 300 ms later and treats selectedType as a list
            // position.
            this.handler.postDelayed(new ScrollRunnable(filterAdapter, this), 300);
            if (Companion != null) {
                // The first call runs DefaultFilters.invoke, and later calls return the cached
                // list.
                List<FilterModel> list = (List) sFilterData.getValue();
                if (list != null) {
                    filterAdapter.filters = list;
                    // tell the adapter's observers that the data set changed
                    filterAdapter.notifyDataSetChanged();
                    // Each tap replaces the view model's changeFilter value, and observers receive
                    // the model itself, whose filter is null for "None".
                    filterAdapter.listener = new FilterAdapter.OnFilterSelectedListener() {
                        @Override
                        public void onFilterSelected(FilterModel filterModel) {
                            if (filterModel == null) {
                                Intrinsics.checkNotNullParameter(filterModel, "filterModel");
                                throw null;
                            }
                            EditorViewModel editorViewModel = FilterSheetFragment.this.mVm;
                            if (editorViewModel != null) {
                                editorViewModel.getChangeFilter().setValue(filterModel);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mVm");
                                throw null;
                            }
                        }
                    };
                    RecyclerView recyclerView = (RecyclerView) findCachedView(IdRes.rcv);
                    Context recyclerContext = recyclerView.getContext();
                    if (recyclerContext != null) {
                        // Horizontal and not reversed, so the presets form one scrolling row.
                        recyclerView.setLayoutManager(new CenterLayoutManager(recyclerContext, RecyclerView.HORIZONTAL, false));
                        recyclerView.setAdapter(filterAdapter);
                        RecyclerView recyclerView2 = (RecyclerView) findCachedView(IdRes.rcv);
                        Context decorationContext = getContext();
                        if (decorationContext != null) {
                            Intrinsics.checkExpressionValueIsNotNull(decorationContext, "context!!");
                            recyclerView2.addItemDecoration(new UniformSpaceDecoration(decorationContext, 0, 2));
                            return;
                        }
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.checkNotNullParameter(list, "data");
                throw null;
            }
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mVm");
        throw null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // getActivity returns null when the fragment is not attached, and in that case this throws
        // instead of fetching a view model.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ViewModelProvider.Factory viewModelFactory = this.viewModelFactory;
            if (viewModelFactory == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mViewModelFactory");
                throw null;
            }
            // The provider is scoped to the activity, so this sheet shares one EditorViewModel with
            // the editor that opened it.
            ViewModelProvider viewModelProvider = new ViewModelProvider(activity, viewModelFactory);
            ViewModel model = viewModelProvider.get(EditorViewModel.class);
            Intrinsics.checkExpressionValueIsNotNull(model, "ViewModelProvider(activi…otoViewModel::class.java]");
            this.mVm = (EditorViewModel) model;
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the pending scroll so it cannot run after the view is gone, when findCachedView
        // would return null for the list.
        this.handler.removeCallbacksAndMessages(null);
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            // The cached views belong to the destroyed hierarchy, and clearing them makes the next
            // view's lookups go to its own views.
            hashMap.clear();
        }
    }

    // Looks up a view in the fragment's root view and caches it by id.
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        // A miss, including an id cached earlier as not found, falls through to a fresh
        // findViewById on the root view.
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                // When there is no root view, this returns null without caching, so callers that
                // use the result directly must run only while the view exists.
                return null;
            }
            view = rootView.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }
    }
}
