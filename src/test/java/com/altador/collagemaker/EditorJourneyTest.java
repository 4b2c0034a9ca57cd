package com.altador.collagemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;

import app.gradient.picker.PatternPickerBs;

import example.test.phong.core.ui.screen2.EditPhotoFragment;
import example.test.phong.core.ui.widget.PhotoLayoutTypeView;
import example.test.phong.core.ui.widget.PhotoStickerView;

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
        Journey journey = new Journey(Color.RED, Color.BLUE);
        journey.tapPhoto(0);
        journey.tapPhoto(1);
        EditPhotoFragment editor = journey.next();
        PhotoLayoutTypeView collage = (PhotoLayoutTypeView) editor.findCachedViewById(R.id.photoLayoutView);
        journey.waitFor(() -> collage.bitmaps != null && collage.bitmaps.size() == 2);
        Bitmap shown = Journey.drawn(collage);
        assertEquals(Color.RED, shown.getPixel(shown.getWidth() / 4, shown.getHeight() / 2));
        assertEquals(Color.BLUE, shown.getPixel(shown.getWidth() * 3 / 4, shown.getHeight() / 2));
    }

    /** Opens the editor over photos of these colours, all selected. */
    private static EditPhotoFragment editor(Journey journey, int photos) throws Exception {
        for (int i = 0; i < photos; i++) {
            journey.tapPhoto(i);
        }
        return journey.next();
    }

    private static void selectTab(Journey journey, EditPhotoFragment editor, int position) {
        ((TabLayout) editor.findCachedViewById(R.id.tabLayout)).getTabAt(position).select();
        journey.settle();
    }

    private static View item(View root, int rcvId, int position) {
        RecyclerView rcv = root.findViewById(rcvId);
        rcv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        rcv.layout(0, 0, 1000, 1000);
        return rcv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void stickerTabAndPatternPickerOfferTheModulesAskedForAtTheStart() throws Exception {
        Journey journey = new Journey(Color.RED);
        EditPhotoFragment editor = editor(journey, 1);
        selectTab(journey, editor, 3);
        Fragment stickers = editor.getChildFragmentManager().findFragmentByTag("TAG_STICKER");
        assertTrue(editor.mBsBehavior2.getState() != BottomSheetBehavior.STATE_HIDDEN);
        ViewPager pager = stickers.requireView().findViewById(R.id.vPager);
        assertEquals(2, ((TabLayout) stickers.requireView().findViewById(R.id.tabLayout)).getTabCount());
        pager.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1000, 1000);
        journey.settle();
        item(pager.getChildAt(0), R.id.rcv, 1).performClick();
        PhotoStickerView layer = (PhotoStickerView) editor.findCachedViewById(R.id.stickerView);
        journey.waitFor(() -> layer.getStickerCount() == 1);

        selectTab(journey, editor, 1);
        item(editor.getChildFragmentManager().findFragmentById(R.id.containerBs2).requireView(), R.id.rcv, 2).performClick();
        journey.settle();
        Fragment picker = editor.getChildFragmentManager().findFragmentById(R.id.bottomSheet2);
        assertTrue(picker instanceof PatternPickerBs);
        assertEquals(3, ((RecyclerView) picker.requireView().findViewById(R.id.rcv)).getAdapter().getItemCount());
    }
}
