/*
 * Fragment for choosing the photo aspect ratio. It shows a titled horizontal list of ratios,
 * writes the picked ratio into an EditorViewModel shared at activity scope, and posts a close
 * event when the close icon is tapped. onCreate obtains the view model, onCreateView inflates the
 * layout, and onViewCreated wires the title, close button, list decorations, adapter listener and
 * initial selection. The view model therefore exists before the view is set up. Child views are
 * found through a per-fragment id cache that is emptied when the view is destroyed.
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
import app.photo.layout.PhotoRatio;
import app.photo.layout.UniformSpaceDecoration;
import app.viewmodel.EditorViewModel;
import app.viewmodel.SingleLiveEvent;
import dagger.android.support.DaggerFragment;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import app.ui.UiUtils;

import java.util.HashMap;

public final class RatioBottomSheet extends DaggerFragment {

    /**
     * Must be assigned before onViewCreated, where its selectedPos is synchronised with the view
     * model and its listener is replaced.
     */
    public RatioAdapter adapter;

    /**
     * Must be assigned before onCreate, which otherwise throws an uninitialized-property
     * exception.
     */
    public ViewModelProvider.Factory viewModelFactory;

    public EditorViewModel editorViewModel;

    /**
     * Maps view ids to views of the current view hierarchy; the map is created on the first
     * lookup.
     */
    public HashMap viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache here stops findCachedView from handing out views of the destroyed
        // hierarchy once the fragment gets a new view.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            throw null;
        } else {
            return inflater.inflate(LayoutIds.fragment_bs, container, false);
        }
    }

    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // While the fragment has no view, a miss caches nothing. A null findViewById result is
        // stored, but a null get counts as a miss, so that lookup simply repeats on the next call.
        View cached = (View) this.viewCache.get(id);
        if (cached == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            cached = root.findViewById(id);
            this.viewCache.put(id, cached);
        }

        return cached;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        } else {
            TextView tvTitle = (TextView) this.findCachedView(IdRes.tvTitle);
            Intrinsics.checkExpressionValueIsNotNull(tvTitle, "tvTitle");
            tvTitle.setText(this.getString(StringIds.ratio));
            ((ImageView) this.findCachedView(IdRes.imgvClose)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    EditorViewModel viewModel = RatioBottomSheet.this.editorViewModel;
                    if (viewModel != null) {
                        // Posting null on the close event only notifies observers of
                        // getCloseRatio; the sheet does not remove itself here.
                        viewModel.getCloseRatio().setValue(null);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("editorViewModel");
                        throw null;
                    }
                }
            });

            RecyclerView recyclerView = (RecyclerView) this.findCachedView(IdRes.rcv);
            Context context = recyclerView.getContext();
            if (context != null) {
                // The spacing decoration needs the list's context, and a null context throws
                // instead.
                recyclerView.addItemDecoration(new UniformSpaceDecoration(context, 0, 2));
                recyclerView.addItemDecoration(new SpacingDecoration(recyclerView));
                RecyclerView rcv = (RecyclerView) this.findCachedView(IdRes.rcv);
                Intrinsics.checkExpressionValueIsNotNull(rcv, "rcv");
                RatioAdapter ratioAdapter = this.adapter;
                if (ratioAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }

                ratioAdapter.listener = new RatioAdapter.OnRatioSelectedListener() {
                    @Override
                    public void onRatioSelected(PhotoRatio ratioType) {
                        if (ratioType == null) {
                            Intrinsics.checkNotNullParameter(ratioType, "ratioType");
                            throw null;
                        } else {
                            EditorViewModel viewModel = RatioBottomSheet.this.editorViewModel;
                            if (viewModel != null) {
                                viewModel.getRatioType().setValue(ratioType);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("editorViewModel");
                                throw null;
                            }
                        }
                    }
                };
                EditorViewModel viewModel = this.editorViewModel;
                if (viewModel != null) {
                    PhotoRatio ratio = viewModel.getRatioType().getValue();
                    // The ratio's ordinal is used as the adapter position, so the adapter rows
                    // must follow PhotoRatio's declaration order; with no ratio set the index is
                    // -1.
                    int selectedIndex = -1;
                    if (ratio != null) {
                        selectedIndex = ratio.ordinal();
                    }

                    int previousIndex = ratioAdapter.selectedPos;
                    // Only when the selection moved is the old row refreshed with DeselectPayload
                    // and the new row with SelectPayload, so the adapter can partially rebind just
                    // those two rows.
                    if (selectedIndex != previousIndex) {
                        ratioAdapter.notifyItemChanged(previousIndex, DeselectPayload.INSTANCE);
                        ratioAdapter.selectedPos = selectedIndex;
                        ratioAdapter.notifyItemChanged(selectedIndex, SelectPayload.INSTANCE);
                    }

                    // The adapter is attached with a horizontal linear layout only after its
                    // selection has been set.
                    UiUtils.setLinearAdapter(rcv, RecyclerView.HORIZONTAL, ratioAdapter);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("editorViewModel");
                    throw null;
                }
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoping to the activity gives this fragment the same EditorViewModel instance as other
        // fragments of that activity; a fragment with no activity throws.
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            ViewModelProvider.Factory factory = this.viewModelFactory;
            if (factory == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mViewModelFactory");
                throw null;
            }
            ViewModel viewModel = (new ViewModelProvider(activity, factory)).get(EditorViewModel.class);
            Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProvider(activi\u2026otoViewModel::class.java]");
            this.editorViewModel = (EditorViewModel) viewModel;
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
