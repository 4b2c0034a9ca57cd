/*
 * Shows a titled panel with a close button and a horizontal list driven by a LayoutTypeAdapter.
 * The adapter must be set on the fragment before its view is created. The fragment shares the
 * activity-scoped EditorViewModel, which is built lazily from ActivityStoreProvider and the
 * factory field. Two SelectionObservers push the view model's layout type and position into the
 * adapter. Taps on the list write the position back into the view model, which closes that loop.
 * Views are found through an id cache that is emptied when the view is destroyed.
 */
package app.background.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

import app.collage.nav.IdRes;
import app.collage.nav.LayoutIds;
import app.collage.nav.StringIds;
import app.ui.injection.InjectableFragment;
import app.photo.layout.AsymmetricSpaceDecoration;
import app.viewmodel.EditorViewModel;
import app.viewmodel.SingleLiveEvent;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.ui.UiUtils;

public final class EditSheetFragment extends InjectableFragment {

    public static final Companion Companion = new Companion(null);
    /**
     * The store comes from the activity, so the instance is shared with other users of that store.
     * FactoryGetter reads viewModelFactory only at the first getValue, so the field must be set by
     * then.
     */
    public final Lazy viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(EditorViewModel.class), new ActivityStoreProvider(this),
            new FactoryGetter());
    /**
     * Must be assigned before getViewModel is first called, or FactoryGetter throws an
     * uninitialised-property error.
     */
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Must be assigned before onViewCreated. Both SelectionObservers also read it each time their
     * value changes.
     */
    public LayoutTypeAdapter adapter;

    /**
     * Maps view ids to looked-up views. findCachedView creates it on first use. It is emptied when
     * the view is destroyed, so views from an old hierarchy are not handed out.
     */
    public HashMap viewCache;

    public EditSheetFragment() {
        super(LayoutIds.fragment_bs);
    }

    /** Supplies the injected view model factory to the view model lazy. */
    final class FactoryGetter extends Lambda implements Function0 {

        FactoryGetter() {
            super(0);
        }

        @Override
        public Object invoke() {
            ViewModelProvider.Factory factory = EditSheetFragment.this.viewModelFactory;
            if (factory == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mViewModelFactory");
                throw null;
            }
            return factory;
        }
    }

    public final EditorViewModel getViewModel() {
        return (EditorViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the cached views releases the destroyed hierarchy, so the next lookup searches
        // the new view.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void clearViewCache() {
        // Does the same clearing as onDestroyView, for callers that use the superclass hook.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // A null view makes checkNotNullParameter throw, so the throw null is never reached.
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        }
        TextView textView = (TextView) findCachedView(IdRes.tvTitle);
        // Throws if tvTitle is missing from the layout, because findCachedView returns null in
        // that case.
        Intrinsics.checkNotNullExpressionValue(textView, "tvTitle");
        textView.setText(getString(StringIds.layout));
        ((ImageView) findCachedView(IdRes.imgvClose)).setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                // Each tap on the close icon sets the view model's close-layout value to null.
                EditSheetFragment.this.getViewModel().getCloseLayout().setValue(null);
            }
        });
        // Kind 0 copies the layout type into the adapter and kind 1 moves its selected row. Both
        // observers are bound to the view lifecycle, so they stop when the view is destroyed.
        getViewModel().getLayoutTypeIndex().observe(getViewLifecycleOwner(), new SelectionObserver(0, this));
        getViewModel().getLayoutPos().observe(getViewLifecycleOwner(), new SelectionObserver(1, this));
        RecyclerView recyclerView = (RecyclerView) findCachedView(IdRes.rcv);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rcv");
        // An adapter that was never set does not produce an empty list. Instead the method ends in
        // the uninitialised-property throw at the bottom.
        LayoutTypeAdapter adapter = this.adapter;
        if (adapter != null) {
            UiUtils.setLinearAdapter(recyclerView, RecyclerView.HORIZONTAL, adapter);
            // Fetches the same RecyclerView again, this time from the cache.
            RecyclerView decoratedView = (RecyclerView) findCachedView(IdRes.rcv);
            Context context = decoratedView.getContext();
            // A null context takes the throwNpe branch further down.
            if (context != null) {
                decoratedView.addItemDecoration(new AsymmetricSpaceDecoration(context));
                // SpacingDecoration gives every row a small top offset and a large bottom offset,
                // read from dimension resources.
                decoratedView.addItemDecoration(new SpacingDecoration(decoratedView));
                // The field is read again before the listener is attached. The later throw runs
                // only if the field is null at this point.
                adapter = this.adapter;
                if (adapter != null) {
                    // A tap only writes layoutPos. The kind-1 SelectionObserver then sees the
                    // change and moves the highlight, so the selection always flows through the
                    // view model.
                    adapter.listener = new LayoutTypeAdapter.Listener() {

                        @Override
                        public void onSelected(int position) {
                            EditSheetFragment.this.getViewModel().getLayoutPos().setValue(Integer.valueOf(position));
                        }
                    };
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        throw null;
    }

    /**
     * Looks up a view once and caches it, but returns null without caching when the fragment has
     * no view. A null lookup result is stored too, yet a null entry reads as missing, so the next
     * call searches again.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = getView();
            if (view == null) {
                return null;
            }
            view = view.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    /**
     * An empty holder, created once for the static Companion field.
     */
    public static final class Companion {

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }


}
