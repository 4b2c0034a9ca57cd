/*
 * Runs the blurred-background screen: a horizontal list of candidate images, a seek bar from 0 to
 * 25 for blur strength, a close button and an image that opens a picker. Choosing an image or
 * finishing a drag writes a BlurBgModel of path, index and progress into the shared
 * EditorViewModel. That model is also read back on creation to restore the last selection and
 * strength. onCreate must run first to fetch EditorViewModel and SaveViewModel from the activity;
 * onViewCreated then builds the list from the previously picked image followed by the images from
 * SaveViewModel. Views come from a cache that onDestroyView empties.
 */
package app.background.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import dagger.android.support.DaggerFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.collage.nav.IdRes;
import app.collage.nav.LayoutIds;
import app.collage.nav.StringIds;
import app.photo.layout.UniformSpaceDecoration;
import app.model.BlurBgModel;
import app.model.SelectedImage;
import app.viewmodel.EditorViewModel;
import app.viewmodel.SaveViewModel;
import app.viewmodel.SingleLiveEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.UiUtils;

public final class BlurBgFragment extends DaggerFragment {
    /**
     * Activity-scoped and set in onCreate; holds the blur model, the picked image and the close
     * event this screen uses.
     */
    public EditorViewModel editorViewModel;
    /**
     * Read in onCreate to build both view models; onCreate throws if it is still null then.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public SaveViewModel mViewModel;
    /**
     * Maps view id to view for findViewCached; created on first lookup and emptied in
     * onDestroyView so a new view hierarchy is never served views from the old one.
     */
    public HashMap viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the view being destroyed; clearing makes findViewCached look them
        // up again in the next view.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflates without attaching; the fragment manager adds the returned view to the
        // container.
        if (layoutInflater != null) {
            return layoutInflater.inflate(LayoutIds.fragment_blur_bg, viewGroup, false);
        }
        Intrinsics.checkNotNullParameter(null, "inflater");
        throw null;
    }

    /**
     * Looks up a view by id once and reuses it. Returns null, caching nothing, while there is no view.
     */
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            // An id that is not found stores null, which get cannot tell apart from a miss, so
            // such an id is looked up again on each call.
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (view != null) {
            ((ImageView) findViewCached(IdRes.imgvClose)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Setting the close-screen event is the whole signal; its value is null.
                    requireEditModel(BlurBgFragment.this).getCloseBlurBgScreen().setValue(null);
                }
            });
            TextView textView = (TextView) findViewCached(IdRes.tvTitle);
            Intrinsics.checkExpressionValueIsNotNull(textView, "tvTitle");
            textView.setText(getString(StringIds.bg_blur));
            Context context = getContext();
            if (context == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
            // Called by selectItem: pairs the chosen path and index with the seek bar's current
            // progress, so switching images keeps the blur strength the user set.
            final BlurAdapter blurAdapter = new BlurAdapter(context, new BlurAdapter.OnBlurSelectedListener() {
                @Override
                public void onItemSelected(int position, String imagePath) {
                    if (imagePath == null) {
                        Intrinsics.checkNotNullParameter(null, "imagePath");
                        throw null;
                    }
                    SingleLiveEvent<BlurBgModel> blurModel = requireEditModel(BlurBgFragment.this).getBlurModel();
                    SeekBar seekBar = (SeekBar) BlurBgFragment.this.findViewCached(IdRes.seekBar);
                    Intrinsics.checkExpressionValueIsNotNull(seekBar, "seekBar");
                    blurModel.setValue(new BlurBgModel(imagePath, position, seekBar.getProgress()));
                }
            });
            RecyclerView recyclerView = (RecyclerView) findViewCached(IdRes.rcv);
            UiUtils.setLinearAdapter(recyclerView, RecyclerView.HORIZONTAL, blurAdapter);
            Context recyclerContext = recyclerView.getContext();
            if (recyclerContext != null) {
                recyclerView.addItemDecoration(new UniformSpaceDecoration(recyclerContext, 0, 2));
                // RecyclerView adds up the offsets of each decoration, so this cell padding stacks
                // on top of the uniform spacing added just before.
                recyclerView.addItemDecoration(new BlurSpaceDecoration(recyclerView));
                SeekBar seekBar = (SeekBar) findViewCached(IdRes.seekBar);
                // Blur strength runs from 0 to 25; the restore below falls back to the maximum,
                // 25, when no blur model exists yet.
                seekBar.setMax(25);
                EditorViewModel editorViewModel = this.editorViewModel;
                if (editorViewModel != null) {
                    BlurBgModel blurBgModel = editorViewModel.getBlurModel().getValue();
                    // Progress is restored before selectItem runs further down, so the model
                    // published for the initial selection carries the restored strength rather
                    // than the seek bar's default.
                    seekBar.setProgress(blurBgModel != null ? blurBgModel.blurProgress : 25);
                    seekBar.setOnSeekBarChangeListener(new BlurSeekBarListener(seekBar, this, blurAdapter));
                    // Order matters: the picked image, if any, takes index 0 and the saved images
                    // follow, which is what the stored index and hasCustomItem assume.
                    ArrayList images = new ArrayList();
                    EditorViewModel editorViewModel2 = this.editorViewModel;
                    if (editorViewModel2 != null) {
                        // A path picked on an earlier visit, kept in EditorViewModel, is offered
                        // again at the head of the list.
                        String pickedImage = editorViewModel2.getPickerImage().getValue();
                        if (pickedImage != null) {
                            images.add(pickedImage);
                            // The restored image holds slot 0, so a new pick replaces it.
                            blurAdapter.hasCustomItem = true;
                        }
                        SaveViewModel saveViewModel = this.mViewModel;
                        if (saveViewModel != null) {
                            // A null list from SaveViewModel just leaves the saved images out.
                            List<SelectedImage> list = saveViewModel.getData().getValue();
                            if (list != null) {
                                for (SelectedImage selectedImage : list) {
                                    images.add(selectedImage.url);
                                }
                            }
                            EditorViewModel editorViewModel3 = this.editorViewModel;
                            if (editorViewModel3 != null) {
                                BlurBgModel blurBgModel2 = editorViewModel3.getBlurModel().getValue();
                                // Restores the last chosen index, or 0 on first open. For example,
                                // with a picked image, two saved ones and no model yet, index 0 is
                                // selected and BlurBgModel(picked path, 0, 25) is published.
                                int position = blurBgModel2 != null ? blurBgModel2.pos : 0;
                                // With no images the adapter stays empty with nothing selected, so
                                // no model is published and the seek bar listener ignores drags.
                                if (!images.isEmpty()) {
                                    // Reset so selectItem does not skip the call when the restored
                                    // index equals the current one.
                                    blurAdapter.selectedPos = -1;
                                    blurAdapter.items.clear();
                                    blurAdapter.items.addAll(images);
                                    blurAdapter.selectItem(position);
                                }
                                ((ImageView) findViewCached(IdRes.imgv)).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public final void onClick(View view) {
                                        final class PickImageCallback extends Lambda implements Function1 {
                                            @Override
                                            public Object invoke(Object it) {
                                                String path = (String) it;
                                                if (path != null) {
                                                    // Stored so that reopening the screen puts this
                                                    // image back at slot 0 through getPickerImage.
                                                    requireEditModel(BlurBgFragment.this).getPickerImage().setValue(path);
                                                    // The picked image takes slot 0: replace it if one was picked before, else insert it
                                                    if (blurAdapter.hasCustomItem) {
                                                        blurAdapter.items.set(0, path);
                                                    } else {
                                                        blurAdapter.hasCustomItem = true;
                                                        blurAdapter.items.add(0, path);
                                                    }
                                                    // Reset forces selectItem(0) to publish even when
                                                    // slot 0 was already selected, as when a second pick
                                                    // replaces the first in place.
                                                    blurAdapter.selectedPos = -1;
                                                    blurAdapter.selectItem(0);
                                                    return Unit.INSTANCE;
                                                }
                                                Intrinsics.checkNotNullParameter(null, "it");
                                                throw null;
                                            }

                                            public PickImageCallback() {
                                                super(1);
                                            }
                                        }

                                        UiUtils.pickImage(BlurBgFragment.this, new PickImageCallback());
                                    }
                                });
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("editorViewModel");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("editorViewModel");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("editorViewModel");
                throw null;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkNotNullParameter(null, "view");
        throw null;
    }

    /**
     * Throws instead of returning null when onCreate has not yet set editorViewModel.
     */
    public static final EditorViewModel requireEditModel(BlurBgFragment blurBgFragment) {
        EditorViewModel editorViewModel = blurBgFragment.editorViewModel;
        if (editorViewModel != null) {
            return editorViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("editorViewModel");
        throw null;
    }

    /**
     * Sets editorViewModel and mViewModel from the host activity and viewModelFactory. Both are
     * created with the same activity, and onViewCreated throws if either is still null. A
     * missing activity or factory also throws.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ViewModelProvider.Factory factory = this.viewModelFactory;
            if (factory != null) {
                // Scoped to the activity, so recreating this fragment within the same activity
                // gets back the same EditorViewModel and its stored blur model.
                ViewModel viewModel = new ViewModelProvider(activity, factory).get(EditorViewModel.class);
                Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProvider(activi\u2026otoViewModel::class.java]");
                this.editorViewModel = (EditorViewModel) viewModel;
                FragmentActivity activity2 = getActivity();
                if (activity2 != null) {
                    ViewModelProvider.Factory factory2 = this.viewModelFactory;
                    if (factory2 != null) {
                        ViewModel viewModel2 = new ViewModelProvider(activity2, factory2).get(SaveViewModel.class);
                        Intrinsics.checkExpressionValueIsNotNull(viewModel2, "ViewModelProvider(activi\u2026ionViewModel::class.java]");
                        this.mViewModel = (SaveViewModel) viewModel2;
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mViewModelFactory");
                    throw null;
                }
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mViewModelFactory");
            throw null;
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
