package app.photo.sticker;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.collage.nav.IdRes;
import app.collage.nav.LayoutIds;
import app.viewmodel.EditorViewModel;

import java.util.HashMap;

import o.l.d.e_2;
import o.o.b0_2;
import o.o.m;
import o.o.z_2;

import p.e.b.a.g.a.h62;

/**
 * Shows one sticker category, chosen by the "xData" argument, as a six-column grid.
 */
public final class StickerListFragment extends q.a.e.b {
    public b0_2.b viewModelFactory;
    public EditorViewModel photoViewModel;
    public StickerViewModel stickerViewModel;
    public int categoryIndex;
    public HashMap viewCache;

    @Override
    public void A() {
        I = true;
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public View a(LayoutInflater layoutInflater, ViewGroup viewGroup,
                  Bundle bundle) {
        if (layoutInflater == null) {
            u.p.c.h.a("inflater");
            throw null;
        }
        // The layout root is inflated without attaching; the fragment manager attaches it.
        return layoutInflater.inflate(LayoutIds.recyclerview, viewGroup, false);
    }

    @Override
    public void b(Bundle bundle) {
        super.b(bundle);

        // The editor view model is taken from the activity, so stickers picked here reach the
        // shared editor state.
        e_2 photoVm = this.h();
        if (photoVm == null) {
            u.p.c.h.a();
            throw null;
        } else {
            b0_2.b v = this.viewModelFactory;
            if (v == null) {
                u.p.c.h.c("mViewModelFactory");
                throw null;
            }
            z_2 photoViewModel = (new b0_2(photoVm, v))
                    .a(EditorViewModel.class);
            u.p.c.h.a(photoViewModel, "ViewModelProvider(activi\u2026otoViewModel::class.java]");
            this.photoViewModel = (EditorViewModel) photoViewModel;
        }

        b0_2.b factory = this.viewModelFactory;
        if (factory == null) {
            u.p.c.h.c("mViewModelFactory");
            throw null;
        }
        z_2 v = new b0_2(this, factory).a(StickerViewModel.class);
        u.p.c.h.a(v, "ViewModelProvider(this, \u2026y)[StickerVM::class.java]");
        this.stickerViewModel =
                (StickerViewModel) v;
        Bundle arguments = this.j_2;
        // The arguments bundle is required; a fragment created without it throws here.
        if (arguments == null) {
            u.p.c.h.a();
            throw null;
        }
        // A missing "xData" key yields 0, the first category.
        this.categoryIndex = arguments.getInt("xData");
    }

    @Override
    public void a(View view, Bundle bundle) {
        if (view == null) {
            u.p.c.h.a("view");
            throw null;
        } else {
            // Cached lookup of the list view in the fragment's root view
            int rcv = IdRes.rcv;
            if (this.viewCache == null) {
                this.viewCache = new HashMap();
            }
            View cached = (View) this.viewCache.get(rcv);
            if (cached == null) {
                View root = this.K;
                // Before the root view exists the lookup returns null and the cast below would
                // throw on use.
                if (root == null) {
                    cached = null;
                } else {
                    cached = root.findViewById(rcv);
                    this.viewCache.put(rcv, cached);
                }
            }
            RecyclerView recyclerView = (RecyclerView) cached;
            Context context = recyclerView.getContext();
            if (context == null) {
                u.p.c.h.a();
                throw null;
            }
            // Span count 6 must match the value given to GridSpacingDecoration so the last-row
            // check lines up.
            recyclerView.setLayoutManager(new GridLayoutManager(
                    context, 6));
            StickerViewModel viewModel = this.stickerViewModel;
            if (viewModel == null) {
                u.p.c.h.c("vmSticker");
                throw null;
            }
            Context viewContext = recyclerView.getContext();
            if (viewContext == null) {
                u.p.c.h.a();
                throw null;
            }
            // Loading runs in the sticker view model's scope, not the fragment's.
            h62.b(n.a.a.a.a.a(viewModel), null, null, new StickerGroupLoader(viewModel, viewContext, null), 3, null);

            final StickerViewModel stickerViewModel = this.stickerViewModel;
            if (stickerViewModel == null) {
                u.p.c.h.c("vmSticker");
                throw null;
            }
            final LiveData stickerGroups = stickerViewModel.stickerGroups;
            final m owner = t();
            u.p.c.h.a(owner, "viewLifecycleOwner");
            // The observer is bound to the view lifecycle so it never touches a destroyed
            // RecyclerView.
            stickerGroups.a(owner, new StickerListObserver(recyclerView,
                            this));
            // A decoration is added on each view creation; the RecyclerView is new each time, so
            // they do not stack.
            recyclerView.a(new GridSpacingDecoration(recyclerView,
                    6));
        }
    }
}
