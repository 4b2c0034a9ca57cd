/*
 * Shows one sticker category as a six-column grid, for the pager page whose index arrives in the
 * "xData" argument. onCreate must run first: it resolves an EditorViewModel shared through the
 * activity, a StickerViewModel private to this fragment and the category index, and onViewCreated
 * and the click path rely on all three. onViewCreated configures the grid and starts
 * StickerLoadJob in the sticker view model's scope. It then observes stickerGroups through
 * StickerListObserver, which swaps in a fresh adapter for this fragment's category on each
 * emission.
 */
package app.photo.sticker;

import kotlin.jvm.internal.Intrinsics;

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

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import dagger.android.support.DaggerFragment;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class StickerListFragment extends DaggerFragment {
    /**
     * Must be injected before onCreate; a null factory throws there.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public EditorViewModel photoViewModel;
    public StickerViewModel stickerViewModel;
    /**
     * Index into the list of sticker groups, equal to this fragment's pager position.
     */
    public int categoryIndex;
    /**
     * Views by id, cleared in onDestroyView so a recreated view is searched afresh.
     */
    public HashMap viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup,
                  Bundle bundle) {
        if (layoutInflater == null) {
            Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
            throw null;
        }
        return layoutInflater.inflate(LayoutIds.recyclerview, viewGroup, false);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Scoping to the activity gives the same EditorViewModel instance that other fragments of
        // the activity obtain with this factory, so a chosen sticker reaches them.
        FragmentActivity activity = this.getActivity();
        if (activity == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            ViewModelProvider.Factory activityFactory = this.viewModelFactory;
            if (activityFactory == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mViewModelFactory");
                throw null;
            }
            ViewModel editorModel = new ViewModelProvider(activity, activityFactory).get(EditorViewModel.class);
            Intrinsics.checkExpressionValueIsNotNull(editorModel, "ViewModelProvider(activi\u2026otoViewModel::class.java]");
            this.photoViewModel = (EditorViewModel) editorModel;
        }

        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModelFactory");
            throw null;
        }
        // Scoped to this fragment, so each pager page holds its own StickerViewModel and runs its
        // own load.
        ViewModel stickerModel = new ViewModelProvider(this, factory).get(StickerViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(stickerModel, "ViewModelProvider(this, \u2026y)[StickerVM::class.java]");
        this.stickerViewModel =
                (StickerViewModel) stickerModel;
        Bundle arguments = this.getArguments();
        if (arguments == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // A missing arguments bundle throws; a missing key reads as 0, the first category.
        this.categoryIndex = arguments.getInt("xData");
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        } else {
            // Cached lookup of the list view in the fragment's root view
            int rcv = IdRes.rcv;
            if (this.viewCache == null) {
                this.viewCache = new HashMap();
            }
            View cached = (View) this.viewCache.get(rcv);
            if (cached == null) {
                View root = this.getView();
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
                Intrinsics.throwNpe();
                throw null;
            }
            // Six spans here must equal the span count given to GridSpacingDecoration below, or
            // its last-row test would pick the wrong items.
            recyclerView.setLayoutManager(new GridLayoutManager(
                    context, 6));
            StickerViewModel viewModel = this.stickerViewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vmSticker");
                throw null;
            }
            Context viewContext = recyclerView.getContext();
            if (viewContext == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // The job runs in the view model's scope, so it outlives view recreation and is
            // cancelled when the view model is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new StickerLoadJob(viewModel, viewContext).execute(cont));

            final StickerViewModel stickerViewModel = this.stickerViewModel;
            if (stickerViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vmSticker");
                throw null;
            }
            final LiveData stickerGroups = stickerViewModel.stickerGroups;
            final LifecycleOwner owner = getViewLifecycleOwner();
            Intrinsics.checkExpressionValueIsNotNull(owner, "viewLifecycleOwner");
            // Observed with the view's lifecycle, so updates stop after onDestroyView and the
            // latest value is delivered again when a new view is created.
            stickerGroups.observe(owner, new StickerListObserver(recyclerView,
                            this));
            recyclerView.addItemDecoration(new GridSpacingDecoration(recyclerView,
                    6));
        }
    }
}
