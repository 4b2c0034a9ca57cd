/*
 * Shrinks or restores the photo-editing views of an EditPhotoFragment as a bottom sheet slides,
 * and toggles selection locking in the layout view as the sheet opens or hides. While the sheet's
 * top is above the photo layout's bottom plus the peek height, the background, layout, sticker and
 * foreground views get one shared scale with a top pivot. Otherwise all four go back to full size.
 * Two fragment references are kept: scaling works on fragment, and locking works on sheetFragment.
 */
package app.background.ui;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.R;
import example.test.phong.core.ui.screen2.EditPhotoFragment;
import example.test.phong.core.ui.widget.PhotoBgView;
import example.test.phong.core.ui.widget.PhotoForegroundView;
import example.test.phong.core.ui.widget.PhotoLayoutTypeView;
import example.test.phong.core.ui.widget.PhotoStickerView;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class PhotoSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
   public final View bottomSheet;
   /**
    * Extra distance, in the same units as view positions. It is added both to the threshold and to
    * the height used for the scale ratio.
    */
   public final float peekHeight;
   public final EditPhotoFragment sheetFragment;
   public final EditPhotoFragment fragment;

   @Override
   public void onSlide(View bottomSheet, float slideOffset) {
      if(bottomSheet == null) {
         Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
         throw null;
      }
      // sheetTop adds the stored sheet view's top to the top of the view being slid; the sum is
      // compared against the layout view's bottom.
      int sheetTop = this.bottomSheet.getTop() + bottomSheet.getTop();
      FrameLayout layoutView = (PhotoLayoutTypeView)this.fragment.findCachedViewById(R.id.photoLayoutView);
      Intrinsics.checkExpressionValueIsNotNull(layoutView, "photoLayoutView");
      // Scale the photo views down while the sheet overlaps the photo layout.
      if(sheetTop < layoutView.getBottom() + this.peekHeight) {
         FrameLayout topLayoutView = (PhotoLayoutTypeView)this.fragment.findCachedViewById(R.id.photoLayoutView);
         Intrinsics.checkExpressionValueIsNotNull(topLayoutView, "photoLayoutView");
         // distance runs from the layout's top to the sheet's top, and is negative once the sheet
         // is below the layout's top.
         float distance = topLayoutView.getTop() - sheetTop;
         FrameLayout measuredLayoutView = (PhotoLayoutTypeView)this.fragment.findCachedViewById(R.id.photoLayoutView);
         Intrinsics.checkExpressionValueIsNotNull(measuredLayoutView, "photoLayoutView");
         // The scale is the absolute ratio of distance to layout height plus peek, floored at 0.5.
         // Example: layout top 0, measured height 1000, peek 200 and sheetTop 900 give 900/1200 =
         // 0.75. sheetTop 400 gives 0.33, which is raised to 0.5.
         float scale = Math.max(Math.abs(distance / (measuredLayoutView.getMeasuredHeight() + this.peekHeight)), 0.5F);
         EditPhotoFragment photoFragment = this.fragment;
         View bgView = (PhotoBgView)photoFragment.findCachedViewById(R.id.bgView);
         Intrinsics.checkExpressionValueIsNotNull(bgView, "bgView");
         // A pivot Y of 0 keeps each view's top edge fixed while scaling, so the content shrinks
         // toward the top.
         bgView.setPivotY(0.0F);
         bgView.setScaleX(scale);
         bgView.setScaleY(scale);
         View photoLayoutView = (PhotoLayoutTypeView)photoFragment.findCachedViewById(R.id.photoLayoutView);
         Intrinsics.checkExpressionValueIsNotNull(photoLayoutView, "photoLayoutView");
         photoLayoutView.setPivotY(0.0F);
         photoLayoutView.setScaleX(scale);
         photoLayoutView.setScaleY(scale);
         View stickerView = (PhotoStickerView)photoFragment.findCachedViewById(R.id.stickerView);
         Intrinsics.checkExpressionValueIsNotNull(stickerView, "stickerView");
         stickerView.setPivotY(0.0F);
         stickerView.setScaleX(scale);
         stickerView.setScaleY(scale);
         View foregroundView = (PhotoForegroundView)photoFragment.findCachedViewById(R.id.foregroundView);
         Intrinsics.checkExpressionValueIsNotNull(foregroundView, "foregroundView");
         foregroundView.setPivotY(0.0F);
         foregroundView.setScaleX(scale);
         foregroundView.setScaleY(scale);
      } else {
         // Below the threshold, all four views are set back to scale 1 on every slide callback,
         // undoing any earlier shrink.
         EditPhotoFragment photoFragment = this.fragment;
         View bgView = (PhotoBgView)photoFragment.findCachedViewById(R.id.bgView);
         Intrinsics.checkExpressionValueIsNotNull(bgView, "bgView");
         bgView.setPivotY(0.0F);
         bgView.setScaleX(1.0F);
         bgView.setScaleY(1.0F);
         View photoLayoutView = (PhotoLayoutTypeView)photoFragment.findCachedViewById(R.id.photoLayoutView);
         Intrinsics.checkExpressionValueIsNotNull(photoLayoutView, "photoLayoutView");
         photoLayoutView.setPivotY(0.0F);
         photoLayoutView.setScaleX(1.0F);
         photoLayoutView.setScaleY(1.0F);
         View stickerView = (PhotoStickerView)photoFragment.findCachedViewById(R.id.stickerView);
         Intrinsics.checkExpressionValueIsNotNull(stickerView, "stickerView");
         stickerView.setPivotY(0.0F);
         stickerView.setScaleX(1.0F);
         stickerView.setScaleY(1.0F);
         View foregroundView = (PhotoForegroundView)photoFragment.findCachedViewById(R.id.foregroundView);
         Intrinsics.checkExpressionValueIsNotNull(foregroundView, "foregroundView");
         foregroundView.setPivotY(0.0F);
         foregroundView.setScaleX(1.0F);
         foregroundView.setScaleY(1.0F);
      }
   }

   @Override
   public void onStateChanged(View bottomSheet, int newState) {
      if(bottomSheet == null) {
         Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
         throw null;
      }
      // Collapsed, dragging and settling states leave the lock as it was.
      Timber.d("bs 3 state " + newState);
      // Selection in the layout view is locked only while the sheet is fully open.
      if(newState == BottomSheetBehavior.STATE_EXPANDED) {
         ((PhotoLayoutTypeView)this.sheetFragment.findCachedViewById(R.id.photoLayoutView)).setLockSelect(true);
      } else if(newState == BottomSheetBehavior.STATE_HIDDEN) {
         ((PhotoLayoutTypeView)this.sheetFragment.findCachedViewById(R.id.photoLayoutView)).setLockSelect(false);
      }
   }

   /**
    * Argument order differs from field order. The first argument is the fragment whose views are
    * scaled; the last is the one whose layout view is locked.
    */
   public PhotoSheetCallback(EditPhotoFragment fragment, View bottomSheet, float peekHeight, EditPhotoFragment sheetFragment) {
      this.bottomSheet = bottomSheet;
      this.peekHeight = peekHeight;
      this.sheetFragment = sheetFragment;
      this.fragment = fragment;
   }
}
