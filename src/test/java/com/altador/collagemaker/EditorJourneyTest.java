/*
 * End-to-end Robolectric tests of the collage editor, driven through Journey. A Journey is built
 * with one solid colour per photo, edit(n) is used to reach the EditPhotoFragment with n photos,
 * and settle and waitFor let posted work finish. Each test taps tabs and rows as a user would,
 * using item to lay out a list and take a row by adapter position. Results are checked on bitmaps
 * from Journey.drawn or Journey.screen: photo colours in cells, the collage's aspect ratio,
 * background colours and tile icons. Native graphics mode makes those pixel reads real.
 */
package com.altador.collagemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;

import app.gradient.picker.PatternPickerBs;
import app.model.ColorBgModel;
import app.photo.layout.PhotoRatio;

import example.test.phong.core.ui.screen2.EditPhotoFragment;
import example.test.phong.core.ui.widget.PhotoLayoutTypeView;
import example.test.phong.core.ui.screen3.SaveFragment;
import example.test.phong.core.ui.widget.PhotoStickerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The editor as a user reaches it: from the start, photos tapped in Home, then NEXT. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorJourneyTest {

    @Test
    public void nextOpensTheEditorWithEachPhotoInItsCell() throws Exception {
        // Red and blue photos let each cell be identified by its colour.
        Journey journey = new Journey(Color.RED, Color.BLUE);
        EditPhotoFragment editor = journey.edit(2);
        PhotoLayoutTypeView collage = (PhotoLayoutTypeView) editor.findCachedViewById(R.id.photoLayoutView);
        // The collage's bitmaps list is filled after the fragment's view exists, so the test waits
        // until it holds both photos.
        journey.waitFor(() -> collage.bitmaps != null && collage.bitmaps.size() == 2);
        Bitmap shown = Journey.drawn(collage);
        // With two photos the first cell is expected on the left half and the second on the right.
        // The points at a quarter and at three quarters of the width, at mid height, fall inside
        // each.
        assertEquals(Color.RED, shown.getPixel(shown.getWidth() / 4, shown.getHeight() / 2));
        assertEquals(Color.BLUE, shown.getPixel(shown.getWidth() * 3 / 4, shown.getHeight() / 2));
    }

    /**
     * Selects by position, so the tests below depend on tab order: tab 0 leads to the ratio tool,
     * tab 1 to the background list and tab 4 to the stickers.
     */
    private static void selectTab(Journey journey, EditPhotoFragment editor, int position) {
        ((TabLayout) editor.findCachedViewById(R.id.tabLayout)).getTabAt(position).select();
        journey.settle();
    }

    /**
     * Measures the list at 1000x1000 so its holders are bound, then returns the row at that
     * adapter position. A position with no bound holder makes findViewHolderForAdapterPosition
     * return null, and this method then throws.
     */
    private static View item(View root, int rcvId, int position) {
        RecyclerView rcv = root.findViewById(rcvId);
        rcv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        rcv.layout(0, 0, 1000, 1000);
        return rcv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void stickerTabAndPatternPickerOfferTheModulesAskedForAtTheStart() throws Exception {
        Journey journey = new Journey(Color.RED);
        EditPhotoFragment editor = journey.edit(1);
        selectTab(journey, editor, 4);
        Fragment stickers = editor.getChildFragmentManager().findFragmentByTag("TAG_STICKER");
        // The sticker tab must leave sheet 2 in some state other than hidden.
        assertTrue(editor.mBsBehavior2.getState() != BottomSheetBehavior.STATE_HIDDEN);
        ViewPager pager = stickers.requireView().findViewById(R.id.vPager);
        // Two tabs are expected, one for each sticker module asked for at the start.
        assertEquals(2, ((TabLayout) stickers.requireView().findViewById(R.id.tabLayout)).getTabCount());
        pager.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1000, 1000);
        journey.settle();
        // Row 1 of the first page. The wait then expects exactly one sticker on the editor's
        // layer.
        item(pager.getChildAt(0), R.id.rcv, 1).performClick();
        PhotoStickerView layer = (PhotoStickerView) editor.findCachedViewById(R.id.stickerView);
        journey.waitFor(() -> layer.getStickerCount() == 1);

        selectTab(journey, editor, 1);
        // On the background tab, row 2 of the list in containerBs2 opens the pattern picker in
        // bottomSheet2, which must list three patterns.
        item(editor.getChildFragmentManager().findFragmentById(R.id.containerBs2).requireView(), R.id.rcv, 2).performClick();
        journey.settle();
        Fragment picker = editor.getChildFragmentManager().findFragmentById(R.id.bottomSheet2);
        assertTrue(picker instanceof PatternPickerBs);
        assertEquals(3, ((RecyclerView) picker.requireView().findViewById(R.id.rcv)).getAdapter().getItemCount());
    }

    @Test
    public void previewsShowThePhotosInEachLayoutAndATappedOneOpensTheEditorWithIt() throws Exception {
        Journey journey = new Journey(Color.RED, Color.BLUE);
        journey.tapPhoto(0);
        journey.tapPhoto(1);
        RecyclerView previews = journey.home().requireView().findViewById(R.id.containerRecommendLayout).findViewById(R.id.rcv);
        // At least two previews must be laid out before position 1 can be read.
        journey.waitFor(() -> previews.getChildCount() > 1);
        View item = previews.getLayoutManager().findViewByPosition(1);
        PhotoLayoutTypeView preview = item.findViewById(R.id.photoLayoutView);
        journey.waitFor(() -> preview.bitmaps != null && preview.bitmaps.size() == 2);
        // Each preview item fills the list's height less its padding, and the layout view inside
        // it is square.
        assertEquals(previews.getHeight() - previews.getPaddingTop() - previews.getPaddingBottom(), item.getHeight());
        assertEquals(preview.getHeight(), preview.getWidth());
        Bitmap shown = Journey.drawn(preview);
        int[] pixels = new int[shown.getWidth() * shown.getHeight()];
        shown.getPixels(pixels, 0, shown.getWidth(), 0, 0, shown.getWidth(), shown.getHeight());
        // Both photo colours must appear somewhere in the drawn preview.
        assertTrue(java.util.Arrays.stream(pixels).anyMatch(p -> p == Color.RED));
        assertTrue(java.util.Arrays.stream(pixels).anyMatch(p -> p == Color.BLUE));

        View root = item.findViewById(R.id.root);
        long now = SystemClock.uptimeMillis();
        // A down and an up at (5,5) with the same timestamp make a tap on the item's root.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
        journey.waitFor(() -> journey.shown() instanceof EditPhotoFragment && journey.shown().getView() != null);
        PhotoLayoutTypeView collage = (PhotoLayoutTypeView) ((EditPhotoFragment) journey.shown()).findCachedViewById(R.id.photoLayoutView);
        // The editor opened from preview 1 must carry that layout position.
        assertEquals(Integer.valueOf(1), collage.getMPos());
    }

    @Test
    public void aChosenRatioShapesTheCollage() throws Exception {
        Journey journey = new Journey(Color.RED);
        EditPhotoFragment editor = journey.edit(1);
        PhotoLayoutTypeView collage = (PhotoLayoutTypeView) editor.findCachedViewById(R.id.photoLayoutView);
        selectTab(journey, editor, 0);
        // On tab 0, row 2 of the tool list opens the ratio list, found under tag_ratio.
        item(editor.getChildFragmentManager().findFragmentById(R.id.containerBs2).requireView(), R.id.rcv, 2).performClick();
        journey.settle();
        View ratios = editor.getChildFragmentManager().findFragmentByTag("tag_ratio").requireView();
        for (PhotoRatio ratio : new PhotoRatio[]{PhotoRatio.RATIO_1, PhotoRatio.RATIO_12}) {
            // Each ratio's ordinal is its row in the list. After the tap, the collage's width over
            // height must be within 0.01 of ratio.ratio, and the sticker layer must keep the
            // collage's width.
            item(ratios, R.id.rcv, ratio.ordinal()).performClick();
            journey.settle();
            assertEquals(ratio.ratio, collage.getWidth() / (float) collage.getHeight(), 0.01f);
            assertEquals(collage.getWidth(), editor.findCachedViewById(R.id.stickerView).getWidth());
        }
    }

    @Test
    public void theEditorAndTheSaveScreenEachHideTheScreenBelow() throws Exception {
        Journey journey = new Journey(Color.RED);
        EditPhotoFragment editor = journey.edit(1);
        View collage = editor.findCachedViewById(R.id.photoLayoutView);
        int[] at = new int[2];
        // The collage's position in the window; at[1] is its top edge.
        collage.getLocationInWindow(at);
        // Above the square collage, where Home shows its first photo.
        assertEquals(((ColorDrawable) editor.requireView().getBackground()).getColor(), journey.screen().getPixel(10, at[1] - 2));

        editor.findCachedViewById(R.id.btnSave).performClick();
        journey.waitFor(() -> journey.shown() instanceof SaveFragment && journey.shown().getView() != null);
        // The collage's top edge, where the save screen shows the space around the saved picture.
        assertEquals(((ColorDrawable) journey.shown().requireView().getBackground()).getColor(),
                journey.screen().getPixel(at[0] + collage.getWidth() / 2, at[1] + 2));
    }

    @Test
    public void backgroundsPickedInTheEditorShowBehindHomesPreviews() throws Exception {
        Journey journey = new Journey(Color.RED, Color.BLUE);
        EditPhotoFragment editor = journey.edit(2);
        RecyclerView previews = journey.home().requireView().findViewById(R.id.containerRecommendLayout).findViewById(R.id.rcv);
        View item = previews.getLayoutManager().findViewByPosition(0);
        View preview = item.findViewById(R.id.photoLayoutView);
        View background = item.findViewById(R.id.photoBgView);
        List<Throwable> thrown = new ArrayList<>();
        // Exceptions that reach the thread's uncaught handler are collected, so the wait below can
        // stop on one and the test can report it. The handler is reset right after the wait.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> thrown.add(e));
        selectTab(journey, editor, 1);
        // Row 4 of the background list. The wait ends when Home's preview background draws a
        // non-zero pixel at (1,1), or when an exception was caught.
        item(editor.getChildFragmentManager().findFragmentById(R.id.containerBs2).requireView(), R.id.rcv, 4).performClick();
        journey.waitFor(() -> !thrown.isEmpty() || Journey.drawn(background).getPixel(1, 1) != 0);
        Thread.currentThread().setUncaughtExceptionHandler(null);
        assertEquals(List.of(), thrown);
        journey.settle();

        // Row 1 opens a list in bottomSheet2. Its row 3 picks the colour then read back from
        // getBgView as a ColorBgModel.
        item(editor.getChildFragmentManager().findFragmentById(R.id.containerBs2).requireView(), R.id.rcv, 1).performClick();
        journey.settle();
        item(editor.getChildFragmentManager().findFragmentById(R.id.bottomSheet2).requireView(), R.id.rcv, 3).performClick();
        journey.settle();
        int color = ((ColorBgModel) editor.getEditorViewModel().getBgView().getValue()).color;
        // Back returns to Home, whose preview background must match the preview's size and show
        // the chosen colour at its centre.
        journey.activity.onBackPressed();
        journey.settle();
        assertEquals(preview.getWidth(), background.getWidth());
        assertEquals(preview.getHeight(), background.getHeight());
        assertEquals(color, Journey.drawn(background).getPixel(background.getWidth() / 2, background.getHeight() / 2));
    }

    @Test
    public void optionTilesShowTheirIconAndSelectionAndTheBlurSheetsAddButtonKeepsItsColour() throws Exception {
        Journey journey = new Journey(Color.RED);
        EditPhotoFragment editor = journey.edit(1);
        selectTab(journey, editor, 1);
        View list = editor.getChildFragmentManager().findFragmentById(R.id.containerBs2).requireView();
        item(list, R.id.rcv, 1).performClick();
        journey.settle();
        // Holds the pixel of each of the first five tiles, taken at one eighth of the width and at
        // mid height.
        int[] backing = new int[5];
        for (int i = 0; i < backing.length; i++) {
            View tile = item(list, R.id.rcv, i).findViewById(R.id.bgView);
            Bitmap shown = Bitmap.createBitmap(tile.getWidth(), tile.getHeight(), Bitmap.Config.ARGB_8888);
            // The white backing exposes a transparent tile. The edge pixel must not stay white and
            // must differ from the centre pixel, where the icon is expected.
            shown.eraseColor(Color.WHITE);
            tile.draw(new Canvas(shown));
            backing[i] = shown.getPixel(tile.getWidth() / 8, tile.getHeight() / 2);
            assertNotEquals(Color.WHITE, backing[i]);
            assertNotEquals(backing[i], shown.getPixel(tile.getWidth() / 2, tile.getHeight() / 2));
        }
        // Row 1 was tapped above, so its tile must look different from tile 0.
        assertNotEquals(backing[0], backing[1]);

        // Row 4 opens the sheet with the add button.
        item(list, R.id.rcv, 4).performClick();
        journey.settle();
        View add = editor.getChildFragmentManager().findFragmentById(R.id.bottomSheet2).requireView().findViewById(R.id.imgv);
        journey.waitFor(() -> add.getWidth() > 0);
        // Sampled six pixels in from the padded top-left corner. Red above 180 with green and blue
        // below 80 is a strong red.
        int pixel = Journey.drawn(add).getPixel(add.getPaddingLeft() + 6, add.getPaddingTop() + 6);
        assertTrue(Color.red(pixel) > 180 && Color.green(pixel) < 80 && Color.blue(pixel) < 80);
    }
}
