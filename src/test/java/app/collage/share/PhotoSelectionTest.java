/*
 * Tests photo picking on the home screens. PhotoGridAdapter sits in a four-column grid of three
 * photos, and its listener records each pick in picked. SelectedPhotoFragment and
 * RecommendLayoutFragment run in TestHost, with view models from TestHost.factory passed in
 * through its static injector. tap calls a cell's onThrottledClick directly rather than going
 * through performClick.
 */
package app.collage.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.asset.list.LayoutPresets;
import app.collage.nav.IdRes;
import app.model.PhotoModel;
import app.ui.transition.BitmapTransitionView;
import app.viewmodel.EditorViewModel;
import app.viewmodel.SaveViewModel;

@RunWith(RobolectricTestRunner.class)
public class PhotoSelectionTest {
    /**
     * Listener calls in order; calls made in single-select mode are prefixed with "single ".
     */
    private final List<String> picked = new ArrayList<>();
    private FragmentActivity activity;
    private PhotoGridAdapter adapter;
    private RecyclerView rcv;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        adapter = new PhotoGridAdapter(activity, Glide.with(activity));
        adapter.updateImageList(Arrays.asList("/a.jpg", "/b.jpg", "/c.jpg"), null);
        adapter.selectListener = new PhotoGridAdapter.SelectionListener() {
            @Override
            public void onSelect(String str) {
                picked.add(str);
            }

            @Override
            public void onSingleSelect(String str) {
                picked.add("single " + str);
            }
        };
        rcv = new RecyclerView(activity);
        // Four columns across 400 pixels give 100-pixel cells. All three photos are laid out, so
        // findViewByPosition finds each one.
        rcv.setLayoutManager(new GridLayoutManager(activity, 4));
        rcv.setAdapter(adapter);
        activity.setContentView(rcv);
        layout();
    }

    private void layout() {
        // Run again after a notify so the changed items are rebound.
        rcv.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        rcv.layout(0, 0, 400, 400);
    }

    private View tap(int position) {
        View cell = rcv.getLayoutManager().findViewByPosition(position);
        ((PhotoClickListener) shadowOf(cell).getOnClickListener()).onThrottledClick(cell);
        return cell;
    }

    @Test
    public void picksAreCountedOnTheBadgeUpToThePresetCount() {
        // The cap on picks is the number of preset groups, eight per AssetListTest.
        int cap = LayoutPresets.presets.getInstance(activity).size();
        tap(1);
        View cell = tap(0);
        assertEquals(Arrays.asList("/b.jpg", "/a.jpg"), picked);
        // Tapping /a.jpg again takes it to cap - 1 picks. With cap 8: one tap above plus six here
        // makes 7, and with /b.jpg's single pick, 8 picks in all.
        for (int i = 2; i < cap; i++) {
            tap(0);
        }
        assertEquals(cap - 1, (int) adapter.selectionMap.get("/a.jpg"));
        // The grid rebinds the badges with the shared payload when the selection changes.
        adapter.notifyItemRangeChanged(0, adapter.getItemCount(), SharedInstanceHolder.INSTANCE);
        layout();
        // The badge text is the current view of the TextSwitcher.
        TextView badge = (TextView) ((TextSwitcher) cell.findViewById(IdRes.tvNumb)).getCurrentView();
        assertEquals(String.valueOf(cap - 1), badge.getText().toString());
        // The cap is already reached, so /c.jpg is refused: no pick is recorded and it never
        // enters selectionMap.
        tap(2);
        assertEquals(cap, picked.size());
        assertTrue(!adapter.selectionMap.containsKey("/c.jpg"));
    }

    @Test
    public void replaceModeTakesOnePhoto() {
        adapter.selectSingle = true;
        tap(2);
        // A second tap on the same cell records nothing in replace mode, so only one "single
        // /c.jpg" entry appears.
        tap(2);
        tap(0);
        assertEquals(Arrays.asList("single /c.jpg", "single /a.jpg"), picked);
        // In replace mode the chosen photo is tracked by selectedPosition and selectionMap stays
        // empty.
        assertEquals(0, adapter.selectedPosition);
        assertTrue(adapter.selectionMap.isEmpty());
    }

    @Test
    public void photoWhoseThumbnailFailedIsRefused() {
        // Marks the thumbnail at position 1 as failed, so a tap there is refused with the
        // load-error toast.
        new ThumbnailLoadListener(adapter, 1).onLoadFailed(null, null, null, false);
        tap(1);
        assertTrue(picked.isEmpty());
        assertEquals(activity.getString(app.collage.nav.StringIds.error_load_image), ShadowToast.getTextOfLatestToast());
    }

    private SelectedPhotoFragment strip() {
        TestHost host = Robolectric.buildActivity(TestHost.class).setup().get();
        ViewModelProvider.Factory factory = TestHost.factory(host);
        // The injector is static and read while the fragment attaches, so it must be set before
        // the transaction below.
        TestHost.injector = fragment -> {
            ((SelectedPhotoFragment) fragment).viewModelFactory = factory;
            ((SelectedPhotoFragment) fragment).adapter = new SelectedPhotoAdapter(host);
        };
        SelectedPhotoFragment fragment = new SelectedPhotoFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.viewModel.getSelectedImages().setValue(new ArrayList<>(Arrays.asList(
                new PhotoModel("/a.jpg", null, 2), new PhotoModel("/b.jpg", null, 2), new PhotoModel("/c.jpg", null, 2))));
        // Runs the main looper so observers of the selected images bind them into the strip.
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    @Test
    public void removingOnePhotoFromTheStripUpdatesTheSelection() {
        SelectedPhotoFragment fragment = strip();
        RecyclerView strip = fragment.getView().findViewById(IdRes.rcv);
        // The close button of the second cell, /b.jpg.
        View close = strip.getLayoutManager().findViewByPosition(1).findViewById(IdRes.imgvClose);
        ((DeletePhotoClickListener) shadowOf(close).getOnClickListener()).onThrottledClick(close);
        List<PhotoModel> left = fragment.viewModel.getSelectedImages().getValue();
        assertEquals(Arrays.asList("/a.jpg", "/c.jpg"), Arrays.asList(left.get(0).url, left.get(1).url));
        FragmentActivity host = fragment.requireActivity();
        assertEquals(2, new ViewModelProvider(host).get(SaveViewModel.class).getData().getValue().size());
        // Two photos are left, and LayoutPresets group 1 holds the two-cell presets.
        assertEquals(1, (int) new ViewModelProvider(host).get(EditorViewModel.class).getLayoutTypeIndex().getValue());
    }

    @Test
    public void clearingTheStripEmptiesTheSelection() {
        SelectedPhotoFragment fragment = strip();
        // imgvDelete clears the whole strip at once.
        fragment.getView().findViewById(IdRes.imgvDelete).performClick();
        assertTrue(fragment.viewModel.getSelectedImages().getValue().isEmpty());
        assertEquals(0, fragment.getAdapter().getItemCount());
    }

    @Test
    public void tappedPreviewStoresTheLayoutAndAsksForTheEditor() {
        TestHost host = Robolectric.buildActivity(TestHost.class).setup().get();
        ViewModelProvider.Factory factory = TestHost.factory(host);
        TestHost.injector = fragment -> ((RecommendLayoutFragment) fragment).viewModelFactory = factory;
        RecommendLayoutFragment fragment = new RecommendLayoutFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        SaveViewModel navigation = new ViewModelProvider(host).get(SaveViewModel.class);
        List<Object> asked = new ArrayList<>();
        navigation.getGoToEdit().observe(host, asked::add);
        // The layout type index is set first, so the chosen position is stored under key 1.
        fragment.getEditPhotoVm().getLayoutTypeIndex().setValue(1);
        BitmapTransitionView preview = new BitmapTransitionView(host);
        RecommendLayoutFragment.getAdapter(fragment).listener.onItemSelected(3, preview);
        assertEquals(1, asked.size());
        assertEquals(preview, navigation.getShareElementEdit().getValue());
        // The CachedPhotosViewModel is scoped to the fragment; its cache holds position 3 for
        // layout 1.
        assertEquals(3, new ViewModelProvider(fragment).get(CachedPhotosViewModel.class).cache.getMetaData(1).position);
    }
}
