/*
 * Shows the list from FrameSources.FRAMES as a horizontal image list and keeps the chosen index in
 * the shared EditorViewModel. onCreate must run first, since it obtains the activity-scoped view
 * model through the injected factory. onViewCreated builds the adapter and sends taps into the
 * view model's frame index. It also observes that index, so the adapter highlights the current
 * item. Views are found through an id cache that onDestroyView empties.
 */
package app.background.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.List;

import app.collage.nav.IdRes;
import app.collage.nav.LayoutIds;
import app.asset.list.FrameSources;
import app.photo.layout.UniformSpaceDecoration;
import app.viewmodel.EditorViewModel;
import app.ui.SingletonHolder;
import dagger.android.support.DaggerFragment;
import kotlin.jvm.internal.Intrinsics;
import app.ui.UiUtils;

public final class ImagePickerFragment extends DaggerFragment {

    /**
     * Must be injected before onCreate runs, or obtaining the view model throws.
     */
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * Set in onCreate, which must run before onViewCreated uses it.
     */
    public EditorViewModel viewModel;
    /**
     * Maps view ids to looked-up views. findCachedView creates it lazily, and onDestroyView
     * empties it.
     */
    public HashMap viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the cached views releases the destroyed hierarchy, so the next view's lookups
        // start fresh.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (layoutInflater != null) {
            // Inflated without attaching, because the fragment adds the returned view to the
            // container itself.
            return layoutInflater.inflate(LayoutIds.recyclerview, viewGroup, false);
        }
        Intrinsics.checkNotNullParameter(null, "inflater");
        throw null;
    }

    /**
     * A null lookup result is cached, but a null entry reads as missing, so it is searched again.
     * When the fragment has no view, it returns null without caching.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        HashMap cache = this.viewCache;
        View view = (View) cache.get(Integer.valueOf(id));
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            cache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
        // getInstance with the context yields the List of source strings that the adapter shows.
        SingletonHolder<List<String>, Context> singletonHolder = FrameSources.FRAMES;
        Context context = getContext();
        // getContext is null once the fragment is detached, and that branch ends in throwNpe.
        if (context != null) {
            Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
            ImageAdapter imageAdapter = new ImageAdapter((List<String>) singletonHolder.getInstance(context));
            imageAdapter.listener = new ImageAdapter.OnItemClickListener() {

                @Override
                public void onItemClick(int position) {
                    // The field is read when the click happens, so it must still be set then.
                    EditorViewModel viewModel = ImagePickerFragment.this.viewModel;
                    if (viewModel != null) {
                        viewModel.getFrameIndex().setValue(Integer.valueOf(position));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                }
            };
            EditorViewModel editorViewModel = this.viewModel;
            if (editorViewModel != null) {
                LiveData<Integer> frameIndex = editorViewModel.getFrameIndex();
                LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
                Intrinsics.checkExpressionValueIsNotNull(lifecycleOwner, "viewLifecycleOwner");
                // Each frameIndex change sets selectedPosition and rebinds all rows. Because the
                // observer is bound to the view lifecycle, it stops when the view is destroyed.
                // LiveData also delivers the current value, if one is set, once the view is
                // active.
                frameIndex.observe(lifecycleOwner, new ItemsObserver<>(imageAdapter));
                RecyclerView recyclerView = (RecyclerView) findCachedView(IdRes.rcv);
                Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rcv");
                UiUtils.setLinearAdapter(recyclerView, RecyclerView.HORIZONTAL, imageAdapter);
                RecyclerView decoratedView = (RecyclerView) findCachedView(IdRes.rcv);
                // The context is read and null-checked again, and a detached fragment throws here.
                Context decorationContext = getContext();
                if (decorationContext != null) {
                    Intrinsics.checkExpressionValueIsNotNull(decorationContext, "context!!");
                    decoratedView.addItemDecoration(new UniformSpaceDecoration(decorationContext, 0, 2));
                    return;
                }
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A null activity ends in throwNpe at the bottom of the method.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ViewModelProvider.Factory factory = this.viewModelFactory;
            if (factory == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mViewModelFactory");
                throw null;
            }
            // Scoped to the activity, so this is the same EditorViewModel instance that
            // EditSheetFragment gets from the activity's store.
            ViewModel viewModel = new ViewModelProvider(activity, factory).get(EditorViewModel.class);
            Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProvider(activi\u2026otoViewModel::class.java]");
            this.viewModel = (EditorViewModel) viewModel;
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
