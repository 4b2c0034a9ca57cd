/*
 * Shows a horizontal list of layout previews built from the current photos and reports a tapped
 * preview through the navigation view model. onViewCreated creates a main-thread coroutine scope,
 * the PhotoAdapter and its selection listener, then registers five RecommendObserver instances
 * that push data, background, border, radius and ratio changes into the adapter. Three view models
 * come from the activity's store, while the cached-photos one uses the fragment's own store; all
 * four are built with the factory from getViewModelFactory. PhotoAdapter sizes previews in setData
 * and hands the rest to a coroutine, and onBindViewHolder configures each PhotoLayoutTypeView from
 * the adapter's shared style fields. onDestroyView cancels the scope and empties the view cache,
 * so both belong to a single view lifetime.
 */
package app.collage.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.collage.nav.DimenIds;
import app.collage.nav.IdRes;
import app.collage.nav.LayoutIds;
import app.picker.filter.ControlledRunner;
import app.model.ItemModel;
import app.background.ui.BorderViewModel;
import app.photo.layout.PhotoLayoutInvalidator;
import app.photo.layout.PhotoRatio;
import app.ui.ClickThrottle;
import app.ui.transition.BitmapTransitionView;
import app.viewmodel.EditorViewModel;
import app.viewmodel.SaveViewModel;

import example.test.phong.core.ui.widget.PhotoBgView;
import example.test.phong.core.ui.widget.PhotoLayoutTypeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import dagger.android.support.AndroidSupportInjection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import app.ui.UiUtils;

public final class RecommendLayoutFragment extends Fragment {
    /**
     * Property references read by index: 0 editor, 1 navigation, 2 cached photos, 3 border,
     * matching the lazies they sit beside in each accessor.
     */
    public static final KProperty[] viewModelProperties;

    /**
     * Created in onViewCreated; getAdapter throws until then, so anything that reaches the adapter
     * must run after it is set.
     */
    public PhotoAdapter adapter;

    /**
     * Must be set before any view model is first read, because every lazy's factory supplier calls
     * getViewModelFactory, which throws while this is null.
     */
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * Created in onViewCreated and cancelled in onDestroyView; setData and onDestroyView throw if
     * it was never created.
     */
    public CoroutineScope scope;

    /**
     * Maps view ids to views found in the current root; created on first lookup and cleared when
     * the view is destroyed.
     */
    public HashMap viewCache;

    /**
     * Layout type handed to every bound preview; starts at -1.
     */
    public int layoutType = -1;

    /**
     * Editor view model from the activity's store (store supplier index 0), so it is shared with
     * other users of that store; it is created on the first getValue.
     */
    public final Lazy editPhotoVm$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(EditorViewModel.class), new ViewModelStoreSupplier(0, this), new ViewModelFactorySupplier(1, this));
    public final Lazy navigationVm$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SaveViewModel.class), new ViewModelStoreSupplier(1, this), new ViewModelFactorySupplier(2, this));
    /**
     * Cached-photos view model from this fragment's own store: FragmentSupplier hands the fragment
     * to ViewModelStoreSupplier index 3, so this one lives with the fragment rather than the
     * activity.
     */
    public final Lazy recommendLayoutVm$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CachedPhotosViewModel.class), new ViewModelStoreSupplier(3, new FragmentSupplier(this)), new ViewModelFactorySupplier(3, this));
    public final Lazy borderVm$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(BorderViewModel.class), new ViewModelStoreSupplier(2, this), new ViewModelFactorySupplier(0, this));

    static {
        // Built once when the class loads, in the same index order the accessors read.
        KProperty[] properties = new KProperty[4];
        PropertyReference1Impl editPhotoProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RecommendLayoutFragment.class), "vmEditPhoto", "getVmEditPhoto()Lexample/test/phong/core/viewmodel/EditPhotoViewModel;");
        Reflection.property1(editPhotoProperty);
        properties[0] = editPhotoProperty;
        PropertyReference1Impl navigationProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RecommendLayoutFragment.class), "vmNavigationVM", "getVmNavigationVM()Lexample/test/phong/core/viewmodel/NavigationViewModel;");
        Reflection.property1(navigationProperty);
        properties[1] = navigationProperty;
        PropertyReference1Impl recommendLayoutProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RecommendLayoutFragment.class), "vmRecommendLayoutVM", "getVmRecommendLayoutVM()Lexample/test/phong/core/ui/screen1/RecommendLayoutVM;");
        Reflection.property1(recommendLayoutProperty);
        properties[2] = recommendLayoutProperty;
        PropertyReference1Impl borderProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RecommendLayoutFragment.class), "vmBorderVM", "getVmBorderVM()Lexample/test/phong/core/ui/screen2/BorderVM;");
        Reflection.property1(borderProperty);
        properties[3] = borderProperty;
        viewModelProperties = properties;
    }

    public RecommendLayoutFragment() {
        // Passing the layout id lets Fragment inflate fragment_recommend_layout itself, so
        // onViewCreated receives that view.
        super(LayoutIds.fragment_recommend_layout);
    }

    /**
     * Static accessor used by the adapter and the selection listener; the first call creates the
     * navigation view model in the activity's store.
     */
    public static final SaveViewModel getNavigationVm(RecommendLayoutFragment fragment) {
        Lazy navigationVm = fragment.navigationVm$delegate;
        KProperty property = viewModelProperties[1];
        return (SaveViewModel) navigationVm.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        }

        // A fresh scope per view; onDestroyView() cancels it, so coroutines started by setData end
        // with the view.
        this.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
        // A null context throws here before any view is set up.
        Context context = this.getContext();
        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkNotNullExpressionValue(context, "context!!");
        PhotoAdapter photoAdapter = new PhotoAdapter(context);
        // Fired for a chosen preview: reads the editor's layout type index, which must be
        // non-null, stores it with the tapped position in the cached-photos view model, then
        // clears goToEdit and publishes the tapped view as the shared element.
        photoAdapter.listener = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position, BitmapTransitionView view) {
                if (view == null) {
                    Intrinsics.checkNotNullParameter(view, "view");
                    throw null;
                }

                Object layoutTypeIndex = getEditPhotoVm().getLayoutTypeIndex().getValue();
                if (layoutTypeIndex == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.checkNotNullExpressionValue(layoutTypeIndex, "vmEditPhoto.layoutTypeIndex.value!!");
                int layoutType = ((Number) layoutTypeIndex).intValue();
                Lazy recommendLayoutVm = RecommendLayoutFragment.this.recommendLayoutVm$delegate;
                KProperty property = viewModelProperties[2];
                ((CachedPhotosViewModel) recommendLayoutVm.getValue())
                        .cache.setMetaData(layoutType, position);
                getNavigationVm(RecommendLayoutFragment.this).getGoToEdit().setValue(null);
                getNavigationVm(RecommendLayoutFragment.this).getShareElementEdit().setValue(view);
            }
        };
        // Assigned before any observer is registered below, because each RecommendObserver reaches
        // the adapter through getAdapter, which throws while it is null.
        this.adapter = photoAdapter;
        RecyclerView rcv = (RecyclerView) this.findViewCached(IdRes.rcv);
        Intrinsics.checkNotNullExpressionValue(rcv, "rcv");
        PhotoAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }

        // Horizontal linear list; the spacing decoration added below treats the first position as
        // the left edge and the last as the right edge.
        UiUtils.setLinearAdapter(rcv, RecyclerView.HORIZONTAL, adapter);
        Lazy viewModel = this.navigationVm$delegate;
        KProperty property = viewModelProperties[1];
        LiveData liveData = ((SaveViewModel) viewModel.getValue()).getData();
        LifecycleOwner owner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
        // Observer 0: the navigation data list drives the visibility swap and adapter.setData.
        liveData.observe(owner, new RecommendObserver(0, this));
        // findViewCached returns the same RecyclerView stored by the lookup above.
        RecyclerView recyclerView = (RecyclerView) this.findViewCached(IdRes.rcv);
        float spaceLarge = UiUtils.dimension(this, DimenIds.space_large);
        float spaceNormal = UiUtils.dimension(this, DimenIds.space_normal);
        // Edge spacing uses the normal dimension and the gap between items the large one.
        recyclerView.addItemDecoration(new ItemSpacingDecoration(recyclerView, (int) spaceNormal, (int) spaceLarge));
        // Observers 1 to 4 feed background, border spacing, corner radius and ratio into the
        // adapter; each one rebinds the items only when its value differs from the stored one.
        liveData = this.getEditPhotoVm().getBgView();
        owner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
        liveData.observe(owner, new RecommendObserver(1, this));
        viewModel = this.borderVm$delegate;
        property = viewModelProperties[3];
        liveData = ((BorderViewModel) viewModel.getValue()).getBorder();
        owner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
        liveData.observe(owner, new RecommendObserver(2, this));
        viewModel = this.borderVm$delegate;
        property = viewModelProperties[3];
        liveData = ((BorderViewModel) viewModel.getValue()).getRadius();
        owner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
        liveData.observe(owner, new RecommendObserver(3, this));
        liveData = this.getEditPhotoVm().getRatioType();
        owner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
        liveData.observe(owner, new RecommendObserver(4, this));
    }

    /**
     * Looks the id up in viewCache and, on a miss, in the fragment's root view, storing the
     * result; returns null when the fragment has no view. A view that is not found is stored as
     * null, so the next call searches again instead of trusting the cache. Example: the first call
     * for rcv finds and stores it, and later calls return the stored view until onDestroyView
     * clears the map.
     */
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Static accessor that throws while onViewCreated has not yet created the adapter.
     */
    public static final PhotoAdapter getAdapter(RecommendLayoutFragment fragment) {
        PhotoAdapter adapter = fragment.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        return adapter;
    }

    /**
     * Static accessor for the editor view model, creating it on first use.
     */
    public static final EditorViewModel getEditPhotoVmOf(RecommendLayoutFragment fragment) {
        return fragment.getEditPhotoVm();
    }

    /**
     * Returns the factory that every view-model lazy uses; throws, naming factoryVM, while the
     * field is null.
     */
    public final ViewModelProvider.Factory getViewModelFactory() {
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("factoryVM");
            throw null;
        }
        return factory;
    }

    /**
     * Reads the editor lazy; the first call creates the view model in the activity's store with
     * the factory above.
     */
    public final EditorViewModel getEditPhotoVm() {
        Lazy editPhotoVm = this.editPhotoVm$delegate;
        KProperty property = viewModelProperties[0];
        return (EditorViewModel) editPhotoVm.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs right after super.onCreate, before onViewCreated reads any view model.
        AndroidSupportInjection.inject(this);
    }

    @Override
    public void onDestroyView() {
        // Reaching onDestroyView() before onViewCreated() set the scope throws.
        CoroutineScope scope = this.scope;
        if (scope == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scope");
            throw null;
        }

        // Cancelling the supervisor scope stops every coroutine setData launched for this view
        // before the view is torn down.
        CoroutineScopeKt.cancel(scope, null);
        super.onDestroyView();
        // The cache is emptied after super so the next view lifetime looks its views up afresh
        // instead of getting views from the destroyed hierarchy.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Holds one inflated item_recommend_layout; its subviews are found by id each time they are
     * used, not stored.
     */
    public static final class PhotoViewHolder extends RecyclerView.ViewHolder {
        public final View itemView;

        public PhotoViewHolder(View item) {
            super(item);
            if (item == null) {
                Intrinsics.checkNotNullParameter(item, "item");
                throw null;
            }
            this.itemView = item;
        }
    }

    /**
     * Adapter of layout previews: items sets the count, while bitmaps, background, spacing,
     * cornerRadius and ratio are shared by every item and pushed in by the observers. A style
     * change goes through refresh, which rebinds all items in place.
     */
    public final class PhotoAdapter extends RecyclerView.Adapter {
        public int cornerRadius;
        public int spacing;
        public ItemModel background;
        /**
         * Photos drawn in every preview; must be set before any item binds, since onBindViewHolder
         * and getBitmapList throw while it is null.
         */
        public List<Bitmap> bitmaps;
        /**
         * Cleared by both reset and refresh.
         */
        public Bitmap pendingBitmap;
        public OnItemSelectedListener listener;
        public final Context context;
        /**
         * Aspect ratio used both to size previews in setData and to lay out each bound view;
         * RATIO_1 until the ratio observer changes it.
         */
        public PhotoRatio ratio;
        /**
         * Only its size is read in the adapter's own methods; it sets getItemCount.
         */
        public final List<Object> items;
        public final ClickThrottle selection;
        public final ControlledRunner<kotlin.Unit> clickEvents;
        public final Canvas canvas;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (parent == null) {
                Intrinsics.checkNotNullParameter(parent, "parent");
                throw null;
            }

            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_recommend_layout, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "view");
            PhotoViewHolder holder = new PhotoViewHolder(view);
            View itemView = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "vh.itemView");
            // The layout view is disabled and made non-clickable so it does not take taps; the
            // root's ShareTouchListener, given the holder, handles touches instead.
            FrameLayout layoutView = (PhotoLayoutTypeView) itemView.findViewById(IdRes.photoLayoutView);
            Intrinsics.checkNotNullExpressionValue(layoutView, "vh.itemView.photoLayoutView");
            layoutView.setEnabled(false);
            itemView = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "vh.itemView");
            layoutView = (PhotoLayoutTypeView) itemView.findViewById(IdRes.photoLayoutView);
            Intrinsics.checkNotNullExpressionValue(layoutView, "vh.itemView.photoLayoutView");
            layoutView.setClickable(false);
            itemView = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "vh.itemView");
            ((ConstraintLayout) itemView.findViewById(IdRes.root))
                    .setOnTouchListener(new ShareTouchListener(this, holder));
            itemView = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "vh.itemView");
            ((PhotoLayoutTypeView) itemView.findViewById(IdRes.photoLayoutView))
                    .setMMaxBorder(UiUtils.dimension(RecommendLayoutFragment.this, DimenIds.max_border_grid));
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            RecyclerView.ViewHolder holder = (PhotoViewHolder) viewHolder;
            if (holder == null) {
                Intrinsics.checkNotNullParameter(holder, "holder");
                throw null;
            }

            View itemView = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
            ((PhotoBgView) itemView.findViewById(IdRes.photoBgView)).setBg(this.background);
            itemView = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
            PhotoLayoutTypeView layoutView = (PhotoLayoutTypeView) itemView.findViewById(IdRes.photoLayoutView);
            // Every item shares the fragment's layout type and the adapter's style values; only
            // the position differs between items.
            int type = RecommendLayoutFragment.this.layoutType;
            PhotoRatio currentRatio = this.ratio;
            List<Bitmap> bitmapList = this.bitmaps;
            if (bitmapList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bitmapList");
                throw null;
            }
            int radius = this.cornerRadius;
            int border = this.spacing;
            // A null ratio throws here, before the view is touched.
            if (currentRatio == null) {
                Intrinsics.checkNotNullParameter(currentRatio, "ratio");
                throw null;
            }
            // Show the layout as a preview of the current photos.
            layoutView.previewMode = true;
            layoutView.setRadius(radius);
            layoutView.spacing = border;
            layoutView.setType(type);
            layoutView.setMPos(position);
            layoutView.listener = null;
            // Each view gets its own mutable copy of the bitmap list, so changes the view makes to
            // its list do not reach the adapter's list.
            layoutView.bitmaps = CollectionsKt.toMutableList(bitmapList);
            // A new ratio changes the view's size, so it asks for a new layout and adds a
            // PhotoLayoutInvalidator layout-change listener; with the same ratio the size stands,
            // and an in-place update and redraw are enough.
            if (layoutView.ratio != currentRatio) {
                layoutView.ratio = currentRatio;
                layoutView.requestLayout();
                layoutView.addOnLayoutChangeListener(new PhotoLayoutInvalidator(layoutView));
            } else {
                layoutView.updateLayout();
                layoutView.invalidate();
            }
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        /**
         * An empty list clears items and resets at once; otherwise the preview size is computed on
         * the calling thread and the rest goes to SetDataKt.setData in a coroutine on the
         * fragment's scope, with width and height passed as IntRef holders.
         */
        public final void setData(List data) {
            if (data.isEmpty()) {
                this.items.clear();
                this.reset();
            } else {
                timber.log.Timber.d("set data " + data.size());
                Ref.IntRef width = new Ref.IntRef();
                FrameLayout root = (FrameLayout) RecommendLayoutFragment.this.findViewCached(IdRes.root);
                Intrinsics.checkNotNullExpressionValue(root, "root");
                // Both sides start at the root's height, a square box; before the root is laid out
                // its height is 0, giving a 0 by 0 size.
                width.element = root.getHeight();
                Ref.IntRef height = new Ref.IntRef();
                int rootHeight = height.element = width.element;
                float aspectRatio = this.ratio.ratio;
                // Example with a 600 px root: ratio 0.75 gives 800, which exceeds 600, so width
                // becomes 450 and height stays 600; ratio 1.5 gives 400, so height becomes 400 and
                // width stays 600.
                float scaledHeight = width.element / aspectRatio;
                float maxHeight = rootHeight;
                // Fit the item into the root height at the current aspect ratio.
                if (scaledHeight > maxHeight) {
                    width.element = (int) (maxHeight * aspectRatio);
                } else {
                    height.element = (int) scaledHeight;
                }

                CoroutineScope scope = RecommendLayoutFragment.this.scope;
                if (scope == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("scope");
                    throw null;
                }
                // Passes this adapter, the fragment, the list and both size holders to
                // SetDataKt.setData.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, continuation) -> SetDataKt.setData(this, RecommendLayoutFragment.this, data, width, height, continuation));
            }

        }

        /**
         * Full reset: drops pendingBitmap, clears the shared-element view in the navigation view
         * model and redraws the whole list with notifyDataSetChanged; setData uses it when the
         * list becomes empty.
         */
        public final void reset() {
            this.pendingBitmap = null;
            getNavigationVm(RecommendLayoutFragment.this).getShareElementEdit().setValue(null);
            notifyDataSetChanged();
        }

        /**
         * Same clearing as reset, but rebinds the current items in place over positions 0 to
         * count-1 with a null payload; the style observers call this. With 0 items the range is
         * empty.
         */
        public final void refresh() {
            this.pendingBitmap = null;
            getNavigationVm(RecommendLayoutFragment.this).getShareElementEdit().setValue(null);
            int count = this.getItemCount();
            notifyItemRangeChanged(0, count, (Object) null);
        }

        /**
         * Starts with ratio RATIO_1, an empty item list and new ClickThrottle, ControlledRunner
         * and Canvas instances; a null context throws.
         */
        public PhotoAdapter(Context context) {
            super();
            if (context == null) {
                Intrinsics.checkNotNullParameter(context, "context");
                throw null;
            }

            this.context = context;
            this.ratio = PhotoRatio.RATIO_1;
            this.items = new ArrayList<>();
            this.selection = new ClickThrottle();
            this.clickEvents = new ControlledRunner<>();
            this.canvas = new Canvas();
        }

        /**
         * Static accessor that throws while bitmaps is unset.
         */
        public static final List getBitmapList(RecommendLayoutFragment.PhotoAdapter adapter) {
            List<Bitmap> bitmapList = adapter.bitmaps;
            if (bitmapList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bitmapList");
                throw null;
            }

            return bitmapList;
        }
    }

    public interface OnItemSelectedListener {
        /**
         * Receives the tapped position and the preview's transition view.
         */
        void onItemSelected(int position, BitmapTransitionView view);
    }
}
