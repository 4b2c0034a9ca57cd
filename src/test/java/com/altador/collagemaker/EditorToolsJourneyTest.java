/*
 * Robolectric journeys through the editor's tool sheets: the frame list, the text tools, the
 * panels that take turns in sheet 2, editing an added text, and how touches are routed between a
 * sheet and the collage. Helpers drive the UI as a user does. tapTab finds a tab by its title,
 * tapItem lays out a sheet's list and clicks a row by adapter position, enter fills and confirms
 * the latest AlertDialog, and touchWindow sends a touch sequence through the decor view. Results
 * are checked on the sticker layer's drawing, on which fragment bottomSheet2 shows, and on pixels
 * of the frame and the saved bitmap. Each helper settles the Journey afterwards so posted work
 * runs before the next step.
 */
package com.altador.collagemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.xiaopo.flying.sticker.TextEffectSticker;

import app.background.ui.EditToolFragment;
import app.gradient.picker.PatternPickerBs;
import app.photo.sticker.StickerTitleFragment;
import app.text.effect.FontListFragment;
import app.text.effect.TextColorFragment;

import example.test.phong.core.ui.screen2.EditPhotoFragment;
import example.test.phong.core.ui.widget.PhotoStickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The editor's frame list and text tools, reached as a user reaches them: from the start, through NEXT. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorToolsJourneyTest {

    /**
     * The colour the first frame must show at the sampled points. assertNear allows it to be off
     * by up to 4 per channel.
     */
    private static final int FRAME_YELLOW = 0xFFFFEB3B;

    /** Taps the editor's tool tab with that title. */
    private static void tapTab(Journey journey, EditPhotoFragment editor, int title) {
        TabLayout tabs = (TabLayout) editor.findCachedViewById(R.id.tabLayout);
        // Every tab whose text equals the title is clicked, so a title with no matching tab does
        // nothing here.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (editor.getString(title).equals(tabs.getTabAt(i).getText())) tabs.getTabAt(i).view.performClick();
        }
        journey.settle();
    }

    /** The sheet's view, measured and laid out as on a phone screen. */
    private static View laidOut(Fragment sheet) {
        View view = sheet.requireView();
        // Exactly 1080 wide and at most 1200 high, then laid out at the measured height, so the
        // sheet takes its own height up to that limit.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
        return view;
    }

    private static void tapItem(Journey journey, Fragment sheet, int position) {
        RecyclerView list = laidOut(sheet).findViewById(R.id.rcv);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        journey.settle();
    }

    private static void enter(Journey journey, String text) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) shadowOf(dialog).getView()).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        journey.settle();
    }

    private static void assertNear(int expected, int actual) {
        // Only red, green and blue are compared, each within 4; alpha is not checked.
        assertEquals(Color.red(expected), Color.red(actual), 4);
        assertEquals(Color.green(expected), Color.green(actual), 4);
        assertEquals(Color.blue(expected), Color.blue(actual), 4);
    }

    /** Asserts the stickers are drawn otherwise than before and returns the new drawing. */
    private static Bitmap changed(View stickers, Bitmap before) {
        Bitmap after = Journey.drawn(stickers);
        // sameAs compares size, configuration and every pixel, so any visible change in the
        // drawing passes.
        assertFalse(before.sameAs(after));
        return after;
    }

    @Test
    public void aFramePickedFromItsListShowsOverTheCollageAndInTheSavedPicture() throws Exception {
        Journey journey = new Journey(Color.RED, Color.BLUE);
        EditPhotoFragment editor = journey.edit(2);
        tapTab(journey, editor, R.string.frame);
        tapItem(journey, editor.getChildFragmentManager().findFragmentById(R.id.containerBs2), 0);
        ImageView frame = (ImageView) editor.findCachedViewById(R.id.foregroundView);
        journey.waitFor(() -> frame.getDrawable() != null);
        // The top of the square area centred in the frame view, plus 1% of its width. For example,
        // a 1080x1500 view gives (1500 - 1080) / 2 + 10 = 220.
        int top = (frame.getHeight() - Math.min(frame.getWidth(), frame.getHeight())) / 2 + frame.getWidth() / 100;
        assertNear(FRAME_YELLOW, Journey.drawn(frame).getPixel(frame.getWidth() / 2, top));
        editor.findCachedViewById(R.id.btnSave).performClick();
        journey.waitFor(() -> editor.getVmNavigation().getSavedBitmap().getValue() != null);
        // The saved bitmap is sampled at x equal to the frame view's width and y equal to twice
        // top, where the frame colour must also appear.
        assertNear(FRAME_YELLOW, editor.getVmNavigation().getSavedBitmap().getValue().getPixel(frame.getWidth(), 2 * top));
    }

    @Test
    public void theTextToolsChangeTheEffectFontColourOpacityShadowAndOutlineOfTheAddedText() throws Exception {
        Journey journey = new Journey(Color.RED);
        EditPhotoFragment editor = journey.edit(1);
        PhotoStickerView stickers = (PhotoStickerView) editor.findCachedViewById(R.id.stickerView);
        tapTab(journey, editor, R.string.text);
        // Confirming an empty text must add no sticker.
        enter(journey, "");
        assertEquals(0, stickers.getStickerCount());
        tapTab(journey, editor, R.string.text);
        enter(journey, "Hello");
        Fragment tools = editor.getChildFragmentManager().findFragmentById(R.id.containerBs2);
        // The drawing before any tool is used, for changed to compare against.
        Bitmap drawn = Journey.drawn(stickers);

        // Tools row 2 opens the font list under TAG_FONT, and its row 2 must redraw the text.
        tapItem(journey, tools, 2);
        tapItem(journey, editor.getChildFragmentManager().findFragmentByTag("TAG_FONT"), 2);
        drawn = changed(stickers, drawn);

        tapItem(journey, tools, 3);
        View colour = laidOut(editor.getChildFragmentManager().findFragmentByTag("TAG_TEXT_COLOR"));
        View picker = colour.findViewById(R.id.colorTextPicker);
        long now = SystemClock.uptimeMillis();
        // A single ACTION_UP on the colour picker strip is enough for it to take a colour, after
        // which the sticker drawing must change.
        picker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, picker.getWidth() * 2.5f / 11, 1, 0));
        drawn = changed(stickers, drawn);
        ((SeekBar) colour.findViewById(R.id.seek_font_opa)).setProgress(100);
        assertEquals(100, ((TextEffectSticker) stickers.getCurrentSticker()).alpha);
        drawn = changed(stickers, drawn);
        // The shadow switch, and then an outline of 4, must each redraw the text differently.
        colour.findViewById(R.id.switchShadow).performClick();
        drawn = changed(stickers, drawn);
        ((SeekBar) colour.findViewById(R.id.seek_font_outline)).setProgress(4);
        drawn = changed(stickers, drawn);

        // Tools row 1 opens TEXT_EFFECT. Its row 1 must still change the drawing after every edit
        // above.
        tapItem(journey, tools, 1);
        tapItem(journey, editor.getChildFragmentManager().findFragmentByTag("TEXT_EFFECT"), 1);
        changed(stickers, drawn);
    }

    /** Asserts that sheet 2 shows the view of one fragment, of that class, and returns it. */
    private static Fragment alone(EditPhotoFragment editor, Class<?> panel) {
        // Every visible child of bottomSheet2 is collected, and only the current fragment's view
        // may be among them, so a panel left showing behind fails.
        ViewGroup sheet = (ViewGroup) editor.findCachedViewById(R.id.bottomSheet2);
        Fragment shown = editor.getChildFragmentManager().findFragmentById(R.id.bottomSheet2);
        assertEquals(panel, shown.getClass());
        List<View> visible = new ArrayList<>();
        for (int i = 0; i < sheet.getChildCount(); i++) {
            if (sheet.getChildAt(i).getVisibility() == View.VISIBLE) visible.add(sheet.getChildAt(i));
        }
        assertEquals(Collections.singletonList(shown.getView()), visible);
        return shown;
    }

    /** Taps the first sticker of the sticker sheet's first page: one more sticker is on the collage. */
    private static void pickSticker(Journey journey, EditPhotoFragment editor, Fragment sheet) throws InterruptedException {
        PhotoStickerView stickers = (PhotoStickerView) editor.findCachedViewById(R.id.stickerView);
        int before = stickers.getStickerCount();
        ViewGroup pager = laidOut(sheet).findViewById(R.id.vPager);
        // The pager must have created at least one page before the first one is read.
        assertTrue(pager.getChildCount() > 0);
        RecyclerView page = pager.getChildAt(0).findViewById(R.id.rcv);
        page.findViewHolderForAdapterPosition(0).itemView.performClick();
        journey.waitFor(() -> stickers.getStickerCount() == before + 1);
    }

    @Test
    public void eachPanelInSheetTwoTakesThePlaceOfTheOneBefore() throws Exception {
        Journey journey = new Journey(Color.RED);
        EditPhotoFragment editor = journey.edit(1);
        tapTab(journey, editor, R.string.text);
        enter(journey, "Hello");
        Fragment tools = editor.getChildFragmentManager().findFragmentById(R.id.containerBs2);
        // Colour, then font, then colour again: each switch must leave only the new panel in sheet
        // 2.
        tapItem(journey, tools, 3);
        tapItem(journey, tools, 2);
        alone(editor, FontListFragment.class);
        tapItem(journey, tools, 3);
        alone(editor, TextColorFragment.class);

        tapTab(journey, editor, R.string.background_short);
        // Background rows 1 and then 2. The pattern picker from row 2 must replace what row 1
        // opened.
        tapItem(journey, editor.getChildFragmentManager().findFragmentById(R.id.containerBs2), 1);
        tapItem(journey, editor.getChildFragmentManager().findFragmentById(R.id.containerBs2), 2);
        alone(editor, PatternPickerBs.class);

        tapTab(journey, editor, R.string.sticker);
        Fragment stickers = alone(editor, StickerTitleFragment.class);
        // Two tabs are expected, one for each sticker module.
        assertEquals(2, ((TabLayout) stickers.requireView().findViewById(R.id.tabLayout)).getTabCount());
        pickSticker(journey, editor, stickers);

        // The pattern picker and then the stickers come back a second time. Each must again be the
        // only panel shown, and a sticker must still be added.
        tapTab(journey, editor, R.string.background_short);
        tapItem(journey, editor.getChildFragmentManager().findFragmentById(R.id.containerBs2), 2);
        alone(editor, PatternPickerBs.class);
        tapTab(journey, editor, R.string.sticker);
        pickSticker(journey, editor, alone(editor, StickerTitleFragment.class));
    }

    private static String dialogText() {
        // The text currently in the latest dialog's EditText.
        return ((EditText) shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getView()).getText().toString();
    }

    @Test
    public void editTheSelectedTextFromItsIconAndFromTheEditTool() throws Exception {
        Journey journey = new Journey(Color.RED);
        EditPhotoFragment editor = journey.edit(1);
        PhotoStickerView stickers = (PhotoStickerView) editor.findCachedViewById(R.id.stickerView);
        tapTab(journey, editor, R.string.text);
        enter(journey, "Hello");
        TextEffectSticker sticker = (TextEffectSticker) stickers.getCurrentSticker();
        // The sticker's centre before the edit, compared after the text changes.
        PointF centre = sticker.getMappedCenterPoint();

        // The mapped bound points are x,y pairs for four corners. Indexes 4 and 5 give the third
        // corner, where a tap is expected to open the edit dialog.
        float[] corners = sticker.getMappedBoundPoints();
        long now = SystemClock.uptimeMillis();
        stickers.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, corners[4], corners[5], 0));
        stickers.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, corners[4], corners[5], 0));
        journey.settle();
        assertEquals("Hello", dialogText());
        // Confirming an empty entry must leave the text as it was.
        enter(journey, "");
        assertEquals("Hello", sticker.text);

        // Row 0 of the text tools must open the dialog with the current text.
        tapItem(journey, editor.getChildFragmentManager().findFragmentById(R.id.containerBs2), 0);
        assertEquals("Hello", dialogText());
        enter(journey, "World");
        // Editing must change the existing sticker, not add a second one.
        assertEquals(1, stickers.getStickerCount());
        assertEquals("World", sticker.text);
        // Within half a pixel, the new text keeps the centre the old one had.
        assertEquals(centre.x, sticker.getMappedCenterPoint().x, 0.5f);
        assertEquals(centre.y, sticker.getMappedCenterPoint().y, 0.5f);
    }

    /**
     * Touches the window at that point of the view, as a finger does, and lifts it after moving down
     * by dy in each of the steps: one step of 0 is a tap.
     */
    private static void touchWindow(Journey journey, View view, int x, int y, int dy, int steps) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View window = journey.activity.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        // Event i is sent at now + 10*i ms and moved down by dy*i. The first event is DOWN, the
        // last is UP and any between are MOVE. With steps 1 and dy 0 this is a tap; with steps 15
        // and dy 12 the finger moves 180 px down.
        for (int i = 0; i <= steps; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == steps ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            window.dispatchTouchEvent(MotionEvent.obtain(now, now + 10 * i, action, at[0] + x, at[1] + y + dy * i, 0));
        }
        journey.settle();
    }

    @Test
    public void aTapOnABlankPartOfASheetStaysInTheSheetAndOneOnAPhotoOpensThePhotoTool() throws Exception {
        Journey journey = new Journey(Color.RED);
        EditPhotoFragment editor = journey.edit(1);
        PhotoStickerView stickers = (PhotoStickerView) editor.findCachedViewById(R.id.stickerView);
        tapTab(journey, editor, R.string.text);
        enter(journey, "Hello");
        tapItem(journey, editor.getChildFragmentManager().findFragmentById(R.id.containerBs2), 3);
        // The tap below is made only once the sheet has settled collapsed.
        journey.waitFor(() -> editor.mBsBehavior2.getState() == BottomSheetBehavior.STATE_COLLAPSED);
        // A tap 300 px in and 2 px below the colour panel's top edge. The selected sticker must
        // stay selected and the colour panel must still be the only one shown.
        touchWindow(journey, editor.getChildFragmentManager().findFragmentByTag("TAG_TEXT_COLOR").requireView(), 300, 2, 0, 1);
        assertNotNull(stickers.getCurrentSticker());
        alone(editor, TextColorFragment.class);

        // A tap inside the photo layout must swap sheet 2 to the photo edit tool.
        touchWindow(journey, editor.findCachedViewById(R.id.photoLayoutView), 10, 10, 0, 1);
        alone(editor, EditToolFragment.class);

        // A swipe down on sheet 2 still hides it.
        journey.waitFor(() -> editor.mBsBehavior2.getState() == BottomSheetBehavior.STATE_COLLAPSED);
        // A drag of 15 steps of 12 px each, starting 5 px below the sheet's top edge.
        touchWindow(journey, editor.findCachedViewById(R.id.bottomSheet2), 300, 5, 12, 15);
        journey.waitFor(() -> editor.mBsBehavior2.getState() == BottomSheetBehavior.STATE_HIDDEN);
    }
}
