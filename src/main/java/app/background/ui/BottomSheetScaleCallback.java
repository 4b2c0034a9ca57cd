/*
 * Shrinks the editor's stacked photo layers while a bottom sheet slides up over them, and restores
 * full size once the sheet is low enough. On each slide it adds two view tops to get the sheet's
 * position. It compares that position with the photo layout's bottom edge plus a peek offset, and
 * derives one scale factor. That factor goes to the background, layout, sticker and foreground
 * views together so they stay aligned. Views are fetched through the fragment's view cache on
 * every call.
 */
package app.background.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.collage.nav.IdRes;
import example.test.phong.core.ui.screen2.EditPhotoFragment;
import example.test.phong.core.ui.widget.PhotoBgView;
import example.test.phong.core.ui.widget.PhotoForegroundView;
import example.test.phong.core.ui.widget.PhotoLayoutTypeView;
import example.test.phong.core.ui.widget.PhotoStickerView;
import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetScaleCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final EditPhotoFragment fragment;
    /**
     * Its top is added to the sliding sheet's own top, so the sheet position is the sum of two
     * parent-relative offsets.
     */
    public final View bottomSheet;
    /**
     * Extra margin in pixels, added both to the threshold below the photo layout and to the
     * divisor of the scale formula.
     */
    public final float peekOffset;

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        // A null sheet fails the Kotlin null-parameter check, which throws; otherwise state
        // changes do nothing here.
        if (bottomSheet == null) {
            Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
            throw null;
        }
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
        if (bottomSheet == null) {
            Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
            throw null;
        } else {
            int bottomSheetY = this.bottomSheet.getTop() + bottomSheet.getTop();
            PhotoLayoutTypeView photoLayout = (PhotoLayoutTypeView) this.fragment.findCachedViewById(IdRes.photoLayoutView);
            Intrinsics.checkExpressionValueIsNotNull(photoLayout, "photoLayoutView");
            // Scaling applies only while the sheet is above the layout's bottom plus the peek
            // offset; for example, a bottom of 900 and an offset of 200 give a threshold of 1100.
            if (bottomSheetY < (float) photoLayout.getBottom() + this.peekOffset) {
                photoLayout = (PhotoLayoutTypeView) this.fragment.findCachedViewById(IdRes.photoLayoutView);
                Intrinsics.checkExpressionValueIsNotNull(photoLayout, "photoLayoutView");
                float distance = (float) (photoLayout.getTop() - bottomSheetY);
                PhotoLayoutTypeView measuredView = (PhotoLayoutTypeView) this.fragment.findCachedViewById(IdRes.photoLayoutView);
                Intrinsics.checkExpressionValueIsNotNull(measuredView, "photoLayoutView");
                // The distance from the layout top to the sheet is divided by measured height plus
                // offset and clamped below at 0.5. With top 100, height 800 and offset 200, a
                // sheet at 700 gives abs(-600/1000) = 0.6, and a sheet at 300 gives 0.2, which is
                // raised to 0.5. Near the threshold the ratio approaches 1, which matches the
                // reset branch.
                float scale = Math.max(Math.abs(distance / ((float) measuredView.getMeasuredHeight() + this.peekOffset)), 0.5F);
                EditPhotoFragment host = this.fragment;
                PhotoBgView bgView = (PhotoBgView) host.findCachedViewById(IdRes.bgView);
                Intrinsics.checkExpressionValueIsNotNull(bgView, "bgView");
                // A zero vertical pivot keeps each layer's top edge fixed, so content shrinks
                // toward the top and away from the rising sheet; all four layers share pivot and
                // scale so they stay stacked.
                bgView.setPivotY(0f);
                bgView.setScaleX(scale);
                bgView.setScaleY(scale);

                View found = host.findCachedViewById(IdRes.photoLayoutView);
                Intrinsics.checkExpressionValueIsNotNull(found, "photoLayoutView");
                PhotoLayoutTypeView layoutView = (PhotoLayoutTypeView) found;
                layoutView.setPivotY(0f);
                layoutView.setScaleX(scale);
                layoutView.setScaleY(scale);
                found = host.findCachedViewById(IdRes.stickerView);
                Intrinsics.checkExpressionValueIsNotNull(found, "stickerView");
                PhotoStickerView stickerView = (PhotoStickerView) found;
                stickerView.setPivotY(0f);
                stickerView.setScaleX(scale);
                stickerView.setScaleY(scale);
                found = host.findCachedViewById(IdRes.foregroundView);
                Intrinsics.checkExpressionValueIsNotNull(found, "foregroundView");
                PhotoForegroundView fgView = (PhotoForegroundView) found;
                fgView.setPivotY(0f);
                fgView.setScaleX(scale);
                fgView.setScaleY(scale);
            } else {
                // Below the threshold every layer is reset to scale 1 with the same top pivot,
                // which undoes any shrink from an earlier slide.
                EditPhotoFragment host = this.fragment;
                float scale = 1f;
                PhotoBgView bgView = (PhotoBgView) host.findCachedViewById(IdRes.bgView);
                Intrinsics.checkExpressionValueIsNotNull(bgView, "bgView");
                bgView.setPivotY(0f);
                bgView.setScaleX(scale);
                bgView.setScaleY(scale);

                View found = host.findCachedViewById(IdRes.photoLayoutView);
                Intrinsics.checkExpressionValueIsNotNull(found, "photoLayoutView");
                PhotoLayoutTypeView layoutView = (PhotoLayoutTypeView) found;
                layoutView.setPivotY(0f);
                layoutView.setScaleX(scale);
                layoutView.setScaleY(scale);
                found = host.findCachedViewById(IdRes.stickerView);
                Intrinsics.checkExpressionValueIsNotNull(found, "stickerView");
                PhotoStickerView stickerView = (PhotoStickerView) found;
                stickerView.setPivotY(0f);
                stickerView.setScaleX(scale);
                stickerView.setScaleY(scale);
                found = host.findCachedViewById(IdRes.foregroundView);
                Intrinsics.checkExpressionValueIsNotNull(found, "foregroundView");
                PhotoForegroundView fgView = (PhotoForegroundView) found;
                fgView.setPivotY(0f);
                fgView.setScaleX(scale);
                fgView.setScaleY(scale);
            }

        }
    }

    public BottomSheetScaleCallback(EditPhotoFragment fragment, View bottomSheet, float peekOffset) {
        this.fragment = fragment;
        this.bottomSheet = bottomSheet;
        this.peekOffset = peekOffset;
    }
}
