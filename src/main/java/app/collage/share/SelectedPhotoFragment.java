/*
 * Shows the images picked for a collage as a horizontal strip under a count label, kept in step
 * with a CollageViewModel taken from the activity. Picks reach it in two ways: each selectedImages
 * emission rebuilds the whole strip, while each imageSelected event adds one photo to the current
 * list in place and appends one row. When the adapter reports a removal, the shortened list is
 * written back with firstLoad cleared, so that one emission skips the rebuild. Every change to the
 * adapter's items goes to the EditorViewModel layout index and the SaveViewModel data.
 * viewModelFactory and adapter must be set before onCreate and onViewCreated read them.
 */
package app.collage.share;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.asset.list.LayoutPresets;
import app.collage.nav.DimenIds;
import app.collage.nav.IdRes;
import app.collage.nav.LayoutIds;
import app.collage.nav.StringIds;
import app.gallery.photos.CollageViewModel;
import app.model.PhotoModel;
import app.model.SelectedImage;
import app.viewmodel.EditorViewModel;
import app.viewmodel.SaveViewModel;
import app.viewmodel.SingleLiveEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SelectedPhotoFragment extends dagger.android.support.DaggerFragment {
    public static final Companion Companion;
    /**
     * Read by onCreate for the CollageViewModel and, only when first requested, by both lazy view
     * models.
     */
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Must be set from outside before onViewCreated; getAdapter throws while it is unset.
     */
    public SelectedPhotoAdapter adapter;
    public CollageViewModel viewModel;
    public HashMap viewCache;
    /**
     * SaveViewModel taken from the activity's ViewModelStore, so other fragments of the same
     * activity share it; it receives the adapter's current items.
     */
    public final Lazy navigationViewModel;
    /**
     * EditorViewModel, also taken from the activity's store; it receives a layout index derived
     * from the item count.
     */
    public final Lazy editPhotoViewModel;
    public final Handler handler;
    /**
     * Gate read by the selectedImages observer: true lets an emission rebuild the strip, and
     * onItemRemoved sets it false just before its own setValue so that emission is skipped once.
     */
    public final AtomicBoolean firstLoad;

    static {
        Companion = new Companion(null);
    }

    public SelectedPhotoFragment() {
        // Both providers return the same factory and the activity store for either id, so the ids
        // only pick a branch inside invoke.
        ViewModelFactoryProvider navigationFactory = new ViewModelFactoryProvider(1, this);
        navigationViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SaveViewModel.class), new ViewModelStoreProvider(0, this), navigationFactory);
        ViewModelFactoryProvider editPhotoFactory = new ViewModelFactoryProvider(0, this);
        editPhotoViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(EditorViewModel.class), new ViewModelStoreProvider(1, this), editPhotoFactory);
        // Posted scroll runnables are removed in onStop(), so none of them runs against a
        // torn-down view.
        handler = new Handler();
        firstLoad = new AtomicBoolean(true);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FragmentActivity activity = getActivity();
        if (activity == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModelFactory");
            throw null;
        }
        // Scoped to the activity, so fragments of that activity that use the same factory share
        // this CollageViewModel.
        ViewModel model = new ViewModelProvider(activity, factory).get(CollageViewModel.class);
        Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(activi\u2026tedViewModel::class.java]");
        this.viewModel = (CollageViewModel) model;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        if (layoutInflater == null) {
            Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
            throw null;
        }
        return layoutInflater.inflate(LayoutIds.fragment_selected_photo, container, false);
    }

    @Override
    public void onStop() {
        // A null token removes every pending callback and message, including delayed
        // ScrollRunnable posts.
        this.handler.removeCallbacksAndMessages(null);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap map = this.viewCache;
        if (map != null) {
            map.clear();
        }
    }

    /**
     * Memoizes view lookups in viewCache; it returns null while there is no view, and a stored
     * null is looked up again on the next call.
     */
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    public final SelectedPhotoAdapter getAdapter() {
        SelectedPhotoAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        return adapter;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        }
        ((LinearLayout) findViewCached(IdRes.root)).setOnTouchListener(ConsumeTouchListener.INSTANCE);
        ((ImageView) findViewCached(IdRes.imgvDelete)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Replaces the selection with a new empty list; when firstLoad is true, the
                // observer below then empties the strip and sets the label count to 0.
                SelectedPhotoFragment.getViewModel(SelectedPhotoFragment.this).getSelectedImages().setValue(new ArrayList());
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // Shrinks the button to 80% and springs it back to full size over 500 ms, with an
                // overshoot tension of 4.
                it.setScaleX(0.8f);
                it.setScaleY(0.8f);
                it.animate().scaleX(1.0f).scaleY(1.0f).setInterpolator(new OvershootInterpolator(4.0f)).setDuration(500L).start();
            }
        });
        CollageViewModel collageViewModel = this.viewModel;
        if (collageViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            throw null;
        }
        LiveData data = collageViewModel.getSelectedImages();
        // Observing with the view lifecycle detaches the observer when the view is destroyed, so a
        // new view registers its own without doubling up.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        data.observe(viewLifecycleOwner, new Observer() {
            @Override
            public final void onChanged(Object value) {
                List images = (List) value;
                // compareAndSet(true, true) succeeds only when the flag is true and leaves it
                // true, so it acts as a read; the else branch restores true, so only one emission
                // is skipped. For example, removing index 1 from [a, b, c] clears the flag, and
                // the [a, c] emission just resets it without a rebuild.
                if (SelectedPhotoFragment.this.firstLoad.compareAndSet(true, true)) {
                    SelectedPhotoAdapter adapter = SelectedPhotoFragment.this.getAdapter();
                    Intrinsics.checkNotNullExpressionValue(images, "data");
                    // The loop walks this copy rather than the LiveData's own list.
                    List copy = CollectionsKt.toMutableList(images);
                    adapter.mItems.clear();
                    ArrayList arrayList = new ArrayList<>();
                    for (PhotoModel photoModel : (ArrayList<PhotoModel>) copy) {
                        // Each PhotoModel becomes a SelectedImage built from its url, with the
                        // same extra arguments that SelectionObserver uses.
                        arrayList.add(new SelectedImage(photoModel.url, null, 2));
                    }
                    adapter.mItems.addAll(arrayList);
                    // A full refresh, since the whole item list was replaced.
                    adapter.notifyDataSetChanged();
                    SelectedPhotoAdapter.OnSelectionChangedListener onSelectionChangeListener = adapter.listener;
                    if (onSelectionChangeListener != null) {
                        // Passes the whole new list on, so the editor and save view models match
                        // the strip.
                        onSelectionChangeListener.onItemsChanged(adapter.mItems);
                    }
                    // The label count comes from the emitted list, which has the same size as the
                    // items just built.
                    SelectedPhotoFragment.updateSelectionText(SelectedPhotoFragment.this, images.size());
                } else {
                    SelectedPhotoFragment.this.firstLoad.set(true);
                }
            }
        });
        CollageViewModel collageViewModel2 = this.viewModel;
        if (collageViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            throw null;
        }
        LiveData imageSelected = (SingleLiveEvent) collageViewModel2.imageSelected.getValue();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "viewLifecycleOwner");
        // Handles one photo at a time from the single-event stream; see SelectionObserver.
        imageSelected.observe(viewLifecycleOwner2, new SelectionObserver(this));
        SelectedPhotoAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        adapter.listener = new SelectedPhotoAdapter.OnSelectionChangedListener() {
            @Override
            public void onItemRemoved(int position) {
                // The current selection must already be non-null; a null value throws a
                // NullPointerException here.
                Object value = SelectedPhotoFragment.getViewModel(SelectedPhotoFragment.this).getSelectedImages().getValue();
                if (value == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.checkNotNullExpressionValue(value, "mViewModel.selectedImages.value!!");
                List selectedImages = (List) value;
                // Removes by index from the list the LiveData holds, then sets that same list back
                // so observers are notified.
                selectedImages.remove(position);
                SelectedPhotoFragment.this.firstLoad.set(false);
                SelectedPhotoFragment.getViewModel(SelectedPhotoFragment.this).getSelectedImages().setValue(selectedImages);
                SelectedPhotoFragment selectedPhotoFragment = SelectedPhotoFragment.this;
                // This count is read from the adapter, not from the view model list.
                SelectedPhotoFragment.updateSelectionText(selectedPhotoFragment, selectedPhotoFragment.getAdapter().getItemCount());
            }

            @Override
            public void onItemsChanged(List<SelectedImage> selectedImages) {
                if (selectedImages == null) {
                    Intrinsics.checkNotNullParameter(selectedImages, "selectedImages");
                    throw null;
                }
                // The layout index is the item count minus one, so 3 images give index 2; an empty
                // list writes no index, which avoids -1, but the save view model still receives
                // the empty list.
                if (!selectedImages.isEmpty()) {
                    ((EditorViewModel) SelectedPhotoFragment.this.editPhotoViewModel.getValue()).getLayoutTypeIndex().setValue(Integer.valueOf(selectedImages.size() - 1));
                }
                ((SaveViewModel) SelectedPhotoFragment.this.navigationViewModel.getValue()).getData().setValue(selectedImages);
            }
        };
        RecyclerView rcv = (RecyclerView) findViewCached(IdRes.rcv);
        SelectedPhotoAdapter recyclerAdapter = this.adapter;
        if (recyclerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        rcv.setAdapter(recyclerAdapter);
        // Horizontal, and false means items are not laid out in reverse.
        rcv.setLayoutManager(new LinearLayoutManager(rcv.getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Adds even spacing around the strip items; see SpaceItemDecoration.
        rcv.addItemDecoration(new SpaceItemDecoration(rcv));
    }

    // Swallows every touch so events do not reach views underneath.
    public static final class ConsumeTouchListener implements View.OnTouchListener {
        /**
         * One shared listener is enough because it keeps no state.
         */
        public static final ConsumeTouchListener INSTANCE = new ConsumeTouchListener();

        @Override
        public final boolean onTouch(View view, MotionEvent motionEvent) {
            return true;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    /**
     * Appends a single chosen photo. It adds the photo to the view model's list in place without
     * setValue, so the selectedImages observer does not fire, and it inserts only the new adapter
     * row.
     */
    public static final class SelectionObserver<T> implements Observer<T> {
        public final SelectedPhotoFragment fragment;

        public SelectionObserver(SelectedPhotoFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onChanged(T value) {
            PhotoModel photoModel = (PhotoModel) value;
            Object current = SelectedPhotoFragment.getViewModel(this.fragment).getSelectedImages().getValue();
            if (current == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            List selected = (List) current;
            Intrinsics.checkNotNullExpressionValue(photoModel, "it");
            // The photo is added to the existing list object, so later reads of selectedImages see
            // it without a new emission.
            selected.add(photoModel);
            SelectedPhotoAdapter adapter = this.fragment.getAdapter();
            adapter.mItems.add(new SelectedImage(photoModel.url, null, 2));
            // After the append, the new row sits at size minus one; with 2 items before, it is at
            // index 2.
            int lastIndex = adapter.mItems.size() - 1;
            adapter.notifyItemRangeInserted(lastIndex, 1);
            SelectedPhotoAdapter.OnSelectionChangedListener onSelectionChangeListener = adapter.listener;
            if (onSelectionChangeListener != null) {
                onSelectionChangeListener.onItemsChanged(adapter.mItems);
            }
            int itemCount = this.fragment.getAdapter().getItemCount();
            if (itemCount > 0) {
                // The scroll is delayed 200 ms through handler, so onStop can cancel it if the
                // fragment stops first.
                this.fragment.handler.postDelayed(new ScrollRunnable(itemCount, this), 200L);
            }
            SelectedPhotoFragment.updateSelectionText(this.fragment, itemCount);
        }

        /**
         * Carries the target position and a link back to the fragment, so the scroll finds the
         * RecyclerView through findViewCached when it runs.
         */
        public static final class ScrollRunnable implements Runnable {
            public final int position;
            public final SelectionObserver observer;

            public ScrollRunnable(int position, SelectionObserver selectionObserver) {
                this.position = position;
                this.observer = selectionObserver;
            }

            @Override
            public final void run() {
                ((RecyclerView) this.observer.fragment.findViewCached(IdRes.rcv)).smoothScrollToPosition(this.position);
            }
        }
    }

    /**
     * Spaces the strip items by space_small, in pixels: only the first item gets a left gap, and
     * every item gets right and bottom gaps. With a space of 8 px and three items, the row reads
     * 8|A|8|B|8|C|8, so neighbours are one gap apart, not two.
     */
    public static final class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        public final RecyclerView recyclerView;
        public final int space;

        public SpaceItemDecoration(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
            Context context = this.recyclerView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            this.space = context.getResources().getDimensionPixelSize(DimenIds.space_small);
        }

        @Override
        public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
            if (rect == null) {
                Intrinsics.checkNotNullParameter(rect, "outRect");
                throw null;
            }
            if (view == null) {
                Intrinsics.checkNotNullParameter(view, "view");
                throw null;
            }
            if (recyclerView == null) {
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                throw null;
            }
            if (state == null) {
                Intrinsics.checkNotNullParameter(state, "state");
                throw null;
            }
            // Starts from zero so that only the sides set below get an offset.
            rect.set(0, 0, 0, 0);
            // Position 0 is the first adapter item, so only it receives the leading gap.
            if (recyclerView.getChildAdapterPosition(view) == 0) {
                rect.left = this.space;
            }
            rect.bottom = rect.right = this.space;
        }
    }

    /**
     * Fills the label with two arguments: first the number of layout presets available, then the
     * current count.
     */
    public static final void updateSelectionText(SelectedPhotoFragment fragment, int count) {
        // Needs an attached fragment, because a null context throws a NullPointerException below.
        TextView tv = (TextView) fragment.findViewCached(IdRes.tv);
        Intrinsics.checkNotNullExpressionValue(tv, "tv");
        Object[] args = new Object[2];
        Context context = fragment.getContext();
        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkNotNullExpressionValue(context, "context!!");
        // The first format argument is the size of the preset list that LayoutPresets returns for
        // this context.
        args[0] = LayoutPresets.presets.getInstance(context).size();
        args[1] = count;
        tv.setText(fragment.getResources().getString(StringIds.selectImage, args));
    }

    /**
     * Supplies the injected factory for the view model lazies and reads the field only when
     * invoked, so the factory only has to be set before the first view model access. Ids 0 and 1
     * return the same factory; any other id throws a NullPointerException, and an unset factory
     * throws the uninitialized-property exception.
     */
    public static final class ViewModelFactoryProvider extends Lambda implements Function0 {
        public final Object owner;
        public final int id;

        public ViewModelFactoryProvider(int id, Object owner) {
            super(0);
            this.id = id;
            this.owner = owner;
        }

        @Override
        public final Object invoke() {
            if (this.id == 0) {
                ViewModelProvider.Factory factory = ((SelectedPhotoFragment) this.owner).viewModelFactory;
                if (factory != null) {
                    return factory;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mViewModelFactory");
                throw null;
            }
            if (this.id != 1) {
                throw null;
            }
            ViewModelProvider.Factory factory2 = ((SelectedPhotoFragment) this.owner).viewModelFactory;
            if (factory2 != null) {
                return factory2;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mViewModelFactory");
            throw null;
        }
    }

    /**
     * Supplies the activity's ViewModelStore for either id, which scopes both lazy view models to
     * the activity; requireActivity throws IllegalStateException if the fragment is not attached,
     * and any id other than 0 or 1 throws a NullPointerException.
     */
    public static final class ViewModelStoreProvider extends Lambda implements Function0 {
        public final Object owner;
        public final int id;

        public ViewModelStoreProvider(int id, Object owner) {
            super(0);
            this.id = id;
            this.owner = owner;
        }

        @Override
        public final Object invoke() {
            if (this.id == 0) {
                ComponentActivity activity = ((Fragment) this.owner).requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                ViewModelStore store = activity.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "requireActivity().viewModelStore");
                return store;
            }
            if (this.id != 1) {
                throw null;
            }
            ComponentActivity activity2 = ((Fragment) this.owner).requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity2, "requireActivity()");
            ViewModelStore store2 = activity2.getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(store2, "requireActivity().viewModelStore");
            return store2;
        }
    }

    /**
     * Static accessor used by the inner listeners and observers; it throws the
     * uninitialized-property exception if onCreate has not yet set the view model.
     */
    public static final CollageViewModel getViewModel(SelectedPhotoFragment fragment) {
        CollageViewModel collageViewModel = fragment.viewModel;
        if (collageViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            throw null;
        }
        return collageViewModel;
    }
}
