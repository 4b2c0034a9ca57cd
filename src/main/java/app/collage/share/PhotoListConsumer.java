/*
 * Observes the list of image folders for the grid screen and rebuilds its folder categories from
 * it. An empty list shows the no-photo view, inflating its stub the first time, and hides the
 * grid. Otherwise each folder with images becomes a category whose cover is its first image. The
 * folder saved under key_folder is selected again if a category's text equals it, else the first
 * category is selected, and the grid is shown. The fragment's loaded flag limits handling to the
 * first delivery unless this consumer was made with refresh.
 */
package app.collage.share;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import example.test.phong.core.ui.screen1.GridPhotoFragment;

import app.collage.nav.IdRes;
import app.model.ImageModel;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import app.ui.UiUtils;

public final class PhotoListConsumer<T> implements Observer {
    public final GridPhotoFragment fragment;
    public final boolean refresh;

    public PhotoListConsumer(GridPhotoFragment fragment, boolean refresh) {
        this.fragment = fragment;
        this.refresh = refresh;
    }

    @Override
    public void onChanged(Object obj) {
        List list = (List) obj;
        // Only the first delivery is handled unless refresh is set; compareAndSet flips loaded so
        // later deliveries are ignored until a reload clears it.
        if (this.fragment.loaded.compareAndSet(false, true) || this.refresh) {
            boolean matched = true;
            if (list.isEmpty()) {
                // The stub is inflated once and the result kept in emptyView; later empty lists
                // only make it visible, and nothing is inflated if the stub is no longer found
                // under root.
                if (this.fragment.emptyView == null) {
                    View findViewById = ((FrameLayout) this.fragment.findViewCached(IdRes.root)).findViewById(IdRes.stubNoPhoto);
                    if (findViewById != null) {
                        this.fragment.emptyView = ((ViewStub) findViewById).inflate();
                    }
                } else {
                    UiUtils.setVisible(this.fragment.emptyView);
                }
                RecyclerView recyclerView = (RecyclerView) this.fragment.findViewCached(IdRes.rcv);
                Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rcv");
                // The grid is set gone rather than invisible, so it takes no space while the empty
                // view shows.
                UiUtils.setGone(recyclerView);
                return;
            }
            CategoryAdapter categoryAdapter = this.fragment.categoryAdapter;
            if (categoryAdapter != null) {
                GridPhotoViewModel viewModel = this.fragment.viewModel;
                if (viewModel == null) {
                    // viewModel must be set before data arrives, or this throws.
                    Intrinsics.throwUninitializedPropertyAccessException("vmGridPhoto");
                    throw null;
                }
                // The saved folder is read before the categories are rebuilt, so the choice below
                // refers to the new list.
                CharSequence savedFolder = viewModel.repository.preferences.getString("key_folder", null);
                // Categories are rebuilt from scratch on each handled delivery.
                categoryAdapter.getData().clear();
                for (ImageModel imageModel : (List<ImageModel>) list) {
                    // Folders without images are skipped, so index 0 exists for the cover; e.g.
                    // folders with 3, 0 and 5 images give two categories with counts 3 and 5.
                    if (!imageModel.imageList.isEmpty()) {
                        categoryAdapter.getData().add(new CategoryModel(imageModel.imageList.get(0), imageModel.folderName, imageModel.imageList.size(), imageModel.imageList));
                    }
                }
                // With no categories no click is fired, and the adapter is only refreshed.
                if (!categoryAdapter.getData().isEmpty()) {
                    // The saved folder counts as blank when it is null, empty or whitespace only
                    boolean blank = true;
                    if (savedFolder != null && savedFolder.length() != 0) {
                        // The scan stops at the first non-whitespace character, e.g. two spaces
                        // then x stops at index 2 and is not blank.
                        IntProgression indices = new IntRange(0, savedFolder.length() - 1);
                        if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                            Iterator iterator = indices.iterator();
                            while (iterator.hasNext()) {
                                if (!kotlin.text.CharsKt.isWhitespace(savedFolder.charAt(((IntIterator) iterator).nextInt()))) {
                                    blank = false;
                                    break;
                                }
                            }
                        }
                    }
                    Collection collection = categoryAdapter.getData();
                    // matched ends false when there is no saved folder or no category has text equal
                    // to it; then the first category is selected.
                    if (blank || collection == null || collection.isEmpty()) {
                        matched = false;
                    } else {
                        CategoryModel categoryModel;
                        Iterator it = categoryAdapter.getData().iterator();
                        while (true) {
                            if (it.hasNext()) {
                                categoryModel = (CategoryModel) it.next();
                                // This is an exact equality test against the category's text
                                // field, and the first match wins.
                                if (Intrinsics.areEqual((Object) savedFolder, (Object) categoryModel.text)) {
                                    break;
                                }
                            } else {
                                matched = false;
                                categoryModel = null;
                                break;
                            }
                        }
                        if (matched) {
                            CategoryAdapter.OnCategoryClickListener onCategoryClickListener = categoryAdapter.listener;
                            if (onCategoryClickListener != null) {
                                // The match is reported through the adapter's click listener; with
                                // no listener set, nothing is selected.
                                onCategoryClickListener.onCategoryClick(categoryModel);
                            }
                        }
                    }
                    if (!matched) {
                        CategoryAdapter.OnCategoryClickListener onCategoryClickListener2 = categoryAdapter.listener;
                        if (onCategoryClickListener2 != null) {
                            // Fallback to the first category, which exists because the list was
                            // found non-empty above.
                            onCategoryClickListener2.onCategoryClick(categoryAdapter.getData().get(0));
                        }
                    }
                }
                categoryAdapter.notifyDataSetChanged();
                View view = this.fragment.emptyView;
                if (view != null) {
                    // The empty view, if it was ever inflated, is hidden but kept for a later
                    // empty list.
                    UiUtils.setInvisible(view);
                }
                RecyclerView recyclerView2 = (RecyclerView) this.fragment.findViewCached(IdRes.rcv);
                Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "rcv");
                UiUtils.setVisible(recyclerView2);
                return;
            }
            // Reached only when categoryAdapter is unset.
            Intrinsics.throwUninitializedPropertyAccessException("mCategoryPhotoAdapter");
            throw null;
        }
    }
}
