package unnamed;

import app.collage.nav.DimenIds;
import app.collage.editor.core.ui.background.BlurFragment;
import app.collage.editor.core.ui.background.ColorPickerFragment;

import example.test.phong.core.ui.screen2.EditPhotoFragment;

import o.o.s_2;

/**
 * Runs one of four bottom-sheet steps on an EditPhotoFragment, picked by kind; any kind outside 0
 * to 3 throws.
 */
public final class PhotoEditStepConsumer<T> implements s_2 {
  @Override public final void a(Object t) {
    int i = kind;
    if (i != 0) {
      if (i != 1) {
        if (i != 2) {
          if (i != 3) {
            throw null;
          }
          EditPhotoFragment.hideBottomSheet2((EditPhotoFragment) target);
          return;
        }
        EditPhotoFragment fragment = (EditPhotoFragment) target;
        // The color picker gets the taller height_color size, while blur uses height_bs_small.
        int height = fragment.q().getDimensionPixelSize(DimenIds.height_color);
        EditPhotoFragment.showBottomSheetFragment(fragment, height, 0, new ColorPickerFragment(), "TAG_COLOR", 2);
        return;
      }
      EditPhotoFragment.hideBottomSheet2((EditPhotoFragment) target);
      return;
    }
    EditPhotoFragment fragment = (EditPhotoFragment) target;
    EditPhotoFragment.showBottomSheetFragment(fragment, fragment.q().getDimensionPixelSize(DimenIds.height_bs_small), 0, new BlurFragment(), "TAG_BLUR", 2);
  }

  /**
   * Chosen at construction and fixed; it selects the branch in a, so it must stay within 0 to 3.
   */
  public final int kind;

  public final Object target;

  public PhotoEditStepConsumer(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }
}
