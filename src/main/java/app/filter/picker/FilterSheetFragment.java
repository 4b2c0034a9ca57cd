package app.filter.picker;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.collage.nav.IdRes;
import app.collage.nav.LayoutIds;
import app.collage.nav.StringIds;
import app.photo.layout.UniformSpaceDecoration;
import app.photo.collage.editor.viewmodel.PhotoViewModel;
import app.viewmodel.SingleLiveEvent;

import java.util.HashMap;
import java.util.List;

import o.o.b0_2;
import o.o.z_2;

import p.e.b.a.g.a.h62;

import u.d;
import u.p.c.f;
import u.p.c.h;
import u.p.c.k_2;
import u.p.c.n_2;
import u.s.e_2;

import util.CenterLayoutManager;

public final class FilterSheetFragment extends q.a.e.b {

    public final Handler handler = new Handler();
    public HashMap viewCache;
    public b0_2.b mViewModelFactory;
    public PhotoViewModel mVm;

    public static final Companion Companion = new Companion(null);
    /**
     * The filter list is built once, on first access, and shared by every instance of this
     * fragment.
     */
    public static final d sFilterData = h62.a(DefaultFilters.INSTANCE);

    public FilterSheetFragment() {
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        if (inflater == null) {
            h.a("inflater");
            throw null;
        }
        return inflater.inflate(LayoutIds.fragment_bs, viewGroup, false);
    }

    @Override
    public void a(View view, Bundle bundle) {
        if (view == null) {
            h.a("view");
            throw null;
        }
        ((ImageView) findCachedView(IdRes.imgvClose)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PhotoViewModel viewModel = FilterSheetFragment.this.mVm;
                if (viewModel == null) {
                    h.c("mVm");
                    throw null;
                }
                // Firing the close event is left to observers of the view model; this sheet does
                // not dismiss itself here.
                d lazy = viewModel.closeFilter;
                e_2 property = PhotoViewModel.PROPERTIES[2];
                ((SingleLiveEvent) lazy.getValue()).a((Object) null);
            }
        });
        TextView textView = (TextView) findCachedView(IdRes.tvTitle);
        h.a((Object) textView, "tvTitle");
        textView.setText(a(StringIds.filter));
        Context context = l();
        if (context == null) {
            h.a();
            throw null;
        }
        h.a((Object) context, "context!!");
        FilterAdapter filterAdapter = new FilterAdapter(context);
        PhotoViewModel photoViewModel = this.mVm;
        if (photoViewModel != null) {
            FilterModel filterModel = (FilterModel) photoViewModel.getChangeFilter2().a();
            // A missing current filter selects index 0, the "None" entry, so the list always opens
            // with one item marked.
            filterAdapter.selectedIndex = filterModel != null ? filterModel.type : 0;
            // The scroll waits 300 ms so the RecyclerView has its layout manager and adapter, set
            // further down, before it is asked to move.
            this.handler.postDelayed(new ScrollRunnable(filterAdapter, this), 300);
            if (Companion != null) {
                d lazy = sFilterData;
                e_2 property = Companion.properties[0];
                List<FilterModel> list = (List) lazy.getValue();
                if (list != null) {
                    filterAdapter.filters = list;
                    // tell the adapter's observers that the data set changed
                    filterAdapter.a_4.a();
                    filterAdapter.onFilterSelectedListener = new FilterAdapter.OnFilterSelectedListener() {
                        @Override
                        public void onFilterSelected(FilterModel filterModel) {
                            if (filterModel == null) {
                                h.a("filterModel");
                                throw null;
                            }
                            PhotoViewModel photoViewModel = FilterSheetFragment.this.mVm;
                            if (photoViewModel != null) {
                                // Pushing the chosen model into the shared view model is how the
                                // editor learns of the new filter; the sheet keeps no copy.
                                photoViewModel.getChangeFilter2().a(filterModel);
                            } else {
                                h.c("mVm");
                                throw null;
                            }
                        }
                    };
                    RecyclerView recyclerView = (RecyclerView) findCachedView(IdRes.rcv);
                    Context recyclerContext = recyclerView.getContext();
                    if (recyclerContext != null) {
                        // A horizontal, non-reversed layout manager.
                        recyclerView.setLayoutManager(new CenterLayoutManager(recyclerContext, 0, false));
                        recyclerView.setAdapter(filterAdapter);
                        RecyclerView recyclerView2 = (RecyclerView) findCachedView(IdRes.rcv);
                        Context decorationContext = l();
                        if (decorationContext != null) {
                            h.a((Object) decorationContext, "context!!");
                            // Each call adds another decoration, so this runs once per created
                            // view; the view cache is cleared on destroy.
                            recyclerView2.a(new UniformSpaceDecoration(decorationContext, 0, 2));
                            return;
                        }
                        h.a();
                        throw null;
                    }
                    h.a();
                    throw null;
                }
                h.a("data");
                throw null;
            }
            throw null;
        }
        h.c("mVm");
        throw null;
    }

    @Override
    public void b(Bundle bundle) {
        super.b(bundle);
        o.l.d.e_2 activity = h();
        if (activity != null) {
            b0_2.b viewModelFactory = this.mViewModelFactory;
            if (viewModelFactory == null) {
                h.c("mViewModelFactory");
                throw null;
            }
            // The provider is scoped to the activity, so this sheet shares one PhotoViewModel with
            // the editor that opened it.
            b0_2 viewModelProvider = new b0_2(activity, viewModelFactory);
            z_2 model = viewModelProvider.a(PhotoViewModel.class);
            h.a((Object) model, "ViewModelProvider(activi…otoViewModel::class.java]");
            this.mVm = (PhotoViewModel) model;
            return;
        }
        h.a();
        throw null;
    }

    @Override
    public void A() {
        // Dropping every pending callback stops the delayed scroll from running against a
        // destroyed view.
        this.handler.removeCallbacksAndMessages(null);
        this.I = true;
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    // Looks up a view in the fragment's root view and caches it by id.
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            // Before the root view exists or after it is gone, lookups return null and nothing is
            // cached, so a later call can still find the view.
            View rootView = K;
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            // A null result is cached too, so an id absent from the layout is looked up only once
            // per view lifetime.
            this.viewCache.put(id, view);
        }
        return view;
    }

    public static final class Companion {
        // Property metadata for the lazily built filter list.
        public static final e_2[] properties;

        static {
            k_2 reference = new k_2(n_2.a(Companion.class), "sFilterData", "getSFilterData()Ljava/util/List;");
            n_2.a(reference);
            e_2[] propertyArray = {reference};
            properties = propertyArray;
        }

        public Companion(f marker) {
        }

        public Companion() {
        }
    }
}
