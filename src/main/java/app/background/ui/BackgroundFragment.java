/*
 * Shows the background bottom sheet: a titled header with close and delete buttons above a
 * horizontal list of background options. Every user action becomes an event or value on the
 * activity-scoped EditorViewModel that onCreate obtains. onCreate must therefore run before
 * onViewCreated, because the view setup and all callbacks read that model through
 * getEditorViewModel. The selected background type flows both ways: adapter taps write
 * selectBgType, and a BackgroundObserver tied to the view lifecycle pushes each new value back
 * into the adapter's highlight. View lookups go through a per-view cache that onDestroyView
 * empties.
 */
package app.background.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import example.test.phong.core.R;
import app.model.ImagePickerModel;
import app.photo.layout.UniformSpaceDecoration;
import app.viewmodel.EditorViewModel;

import java.util.HashMap;

import javax.inject.Inject;

import dagger.android.support.DaggerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.UiUtils;

/**
 * Bottom sheet listing background options; choices are sent to the activity-scoped
 * EditorViewModel.
 */
public final class BackgroundFragment extends DaggerFragment {
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache here stops the next view hierarchy from being served views that
        // belong to the destroyed one.
        if (this.cachedViews != null)
            this.cachedViews.clear();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            Intrinsics.checkNotNullParameter(null, "inflater");
            throw null;
        } else {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            return inflater.inflate(R.layout.fragment_bs, container, false);
        }
    }


    // Looks a view up once and keeps it until the fragment's view is destroyed.
    public View findCachedViewById(int id) {
        // The map is created on first lookup, so it also comes back after onDestroyView has only
        // cleared it.
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }
        // The int id is autoboxed to an Integer key. A stored null counts as a miss, so ids that
        // were not found are looked up again on the next call.
        View view = (View) this.cachedViews.get(id);
        if (view == null) {
            View root = this.getView();
            if (root != null) {
                view = root.findViewById(id);
                this.cachedViews.put(id, view);
            } else {
                // With no root view yet, nothing is cached and the caller gets null, so a later
                // call after the view exists will still find the view.
                view = null;
            }
        }
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        } else {
            super.onViewCreated(view, savedInstanceState);
            TextView tvTitle = (TextView) this.findCachedViewById(R.id.tvTitle);
            Intrinsics.checkExpressionValueIsNotNull(tvTitle, "tvTitle");
            tvTitle.setText(getString(R.string.background));

            ((ImageView) this.findCachedViewById(R.id.imgvClose)).setOnClickListener(new BackgroundClickListener(0, this));
            LinearLayout root = (LinearLayout) this.findCachedViewById(R.id.root);
            // Inflating item_delete with attachToRoot true appends the delete row to the root
            // layout. This has to come before the imgvDelete lookup below, or that lookup finds
            // nothing.
            LayoutInflater.from(getContext()).inflate(R.layout.item_delete, root, true);
            ImageView imgvDelete = (ImageView) this.findCachedViewById(R.id.imgvDelete);
            Intrinsics.checkExpressionValueIsNotNull(imgvDelete, "imgvDelete");
            // The icon tint is set in code from the onBackgroundLight color, resolved against the
            // required context.
            ImageViewCompat.setImageTintList(imgvDelete, ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.onBackgroundLight)));

            ((ImageView) this.findCachedViewById(R.id.imgvDelete)).setOnClickListener(new BackgroundClickListener(1, this));
            Context context = this.getContext();

            // A null context here throws a NullPointerException before the adapter is built.
            if (context == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
                BackgroundOptionAdapter adapter = new BackgroundOptionAdapter(context);
                // Each callback only forwards the tap to a LiveData on the shared view model. The
                // fragment itself keeps no selection state.
                BackgroundOptionAdapter.Listener listener = new BackgroundOptionAdapter.Listener() {
                    @Override
                    public void onGradientSelected() {
                        // These callbacks fire from user taps after onCreate, so the view
                        // model is set by then.
                        BackgroundFragment.getEditorViewModel(BackgroundFragment.this).getOpenGradient().call();
                    }

                    @Override
                    public void onColorSelected() {
                        BackgroundFragment.getEditorViewModel(BackgroundFragment.this).getOpenColorBg().call();
                    }

                    @Override
                    public void onPatternSelected() {
                        BackgroundFragment.getEditorViewModel(BackgroundFragment.this).getOpenPattern().call();
                    }

                    @Override
                    public void onBlurSelected() {
                        BackgroundFragment.getEditorViewModel(BackgroundFragment.this).getOpenBlurBg().call();
                    }

                    @Override
                    public void onItemSelected(BackgroundType bgType) {
                        if (bgType == null) {
                            Intrinsics.checkNotNullParameter(null, "bgType");
                            throw null;
                        } else
                            BackgroundFragment.getEditorViewModel(BackgroundFragment.this).getSelectBgType().setValue(bgType);
                    }

                    @Override
                    public void onCustomSelected() {
                        // The custom option opens an image picker and hands over
                        // ImagePickedCallback to receive the chosen path.
                        UiUtils.pickImage(BackgroundFragment.this, new ImagePickedCallback());
                    }


                    // One-argument callback that receives the picked image path as an Object. The
                    // super(1) call declares that arity to the Kotlin Lambda base.
                    final class ImagePickedCallback extends Lambda implements Function1 {


                        @Override
                        public Object invoke(Object it) {
                            String path = (String) it;
                            // A null path throws before anything reaches the view model.
                            if (path == null) {
                                Intrinsics.checkNotNullParameter(null, "it");
                                throw null;
                            }

                            // The path is wrapped in an ImagePickerModel and posted to openDraw.
                            BackgroundFragment.getEditorViewModel(BackgroundFragment.this).getOpenDraw().setValue(new ImagePickerModel(path));
                            // Unit is returned because Function1 must yield a value.
                            return Unit.INSTANCE;
                        }


                        ImagePickedCallback() {
                            super(1);
                        }
                    }
                };
                // The listener is attached before the adapter is given to the list, so the first
                // taps already reach the view model.
                adapter.listener = listener;
                // Set in onCreate, which runs before the view is created.
                EditorViewModel editorViewModel = this.editorViewModel;
                if (editorViewModel != null) {
                    MutableLiveData<BackgroundType> selectBgType = editorViewModel.getSelectBgType();
                    // Observing with the view lifecycle owner ends the observation when this view
                    // is destroyed, so a recreated view does not pile up observers on the adapter.
                    selectBgType.observe(this.getViewLifecycleOwner(), new BackgroundObserver<>(adapter));
                    RecyclerView rcv = (RecyclerView) this.findCachedViewById(R.id.rcv);
                    // The list scrolls horizontally.
                    UiUtils.setLinearAdapter(rcv, RecyclerView.HORIZONTAL, adapter);
                    Context listContext = rcv.getContext();
                    Intrinsics.checkExpressionValueIsNotNull(listContext, "context");
                    rcv.addItemDecoration(new UniformSpaceDecoration(listContext, 0, 2));
                } else {
                    // Reached only if onCreate did not set editorViewModel; throws instead of
                    // drawing a sheet with no model.
                    Intrinsics.throwUninitializedPropertyAccessException("editorViewModel");
                    throw null;
                }
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = this.getActivity();
        if (activity == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            ViewModelProvider.Factory viewModelFactory = this.viewModelFactory;
            // The factory is filled by Dagger field injection. If it is still null here, the
            // uninitialized-property exception below is thrown.
            if (viewModelFactory != null) {
                // Scoped to the activity, so every fragment there shares the same
                // EditorViewModel instance.
                ViewModel vm = (new ViewModelProvider(activity, viewModelFactory)).get(EditorViewModel.class);
                // The string is only the message used if the provider returns null.
                Intrinsics.checkExpressionValueIsNotNull(vm, "ViewModelProvider(activi\u2026otoViewModel::class.java]");
                this.editorViewModel = (EditorViewModel) vm;
                return;
            }

            Intrinsics.throwUninitializedPropertyAccessException("mViewModelFactory");
            throw null;
        }
    }


    /**
     * Maps Integer view ids to View instances for findCachedViewById, and is emptied in
     * onDestroyView.
     */
    public HashMap cachedViews;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Set only in onCreate; read through getEditorViewModel, which throws while it is null.
     */
    public EditorViewModel editorViewModel;

    /**
     * Static accessor used by BackgroundClickListener and the adapter callbacks. It throws instead
     * of returning null when onCreate has not run yet.
     */
    public static final EditorViewModel getEditorViewModel(BackgroundFragment fragment) {
        EditorViewModel editorViewModel = fragment.editorViewModel;
        if (editorViewModel != null) {
            return editorViewModel;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("editorViewModel");
            throw null;
        }
    }
}
