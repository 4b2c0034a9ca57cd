/*
 * Observes edit-step events and swaps what EditPhotoFragment shows in its second bottom sheet.
 * Kind 0 shows a BlurBgFragment at height_bs_small tagged "TAG_BLUR", kind 2 shows a ColorFragment
 * at height_color tagged "TAG_COLOR", and kinds 1 and 3 hide the sheet.
 */
package example.test.phong.core.ui.screen2;

import app.collage.nav.DimenIds;
import app.background.ui.BlurBgFragment;
import app.background.ui.ColorFragment;

import androidx.lifecycle.Observer;

public final class PhotoEditStepConsumer<T> implements Observer<T> {
  @Override public final void onChanged(T t) {
    int i = kind;
    if (i != 0) {
      if (i != 1) {
        if (i != 2) {
          if (i != 3) {
            throw null;
          }
          ((EditPhotoFragment) target).hideBottomSheet2();
          return;
        }
        EditPhotoFragment fragment = (EditPhotoFragment) target;
        // The height is resolved to pixels from resources on each event, so it follows the current
        // configuration.
        fragment.showBottomSheetFragment2(fragment.getResources().getDimensionPixelSize(DimenIds.height_color), new ColorFragment(), "TAG_COLOR");
        return;
      }
      ((EditPhotoFragment) target).hideBottomSheet2();
      return;
    }
    EditPhotoFragment fragment = (EditPhotoFragment) target;
    fragment.showBottomSheetFragment2(fragment.getResources().getDimensionPixelSize(DimenIds.height_bs_small), new BlurBgFragment(), "TAG_BLUR");
  }

  /**
   * Chosen at construction and fixed; it selects the branch in onChanged, so it must stay within 0 to 3.
   */
  public final int kind;

  /**
   * Must be an EditPhotoFragment; every branch casts it.
   */
  public final Object target;

  public PhotoEditStepConsumer(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }
}
