package unnamed;

import android.content.Context;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.collage.nav.DimenIds;
import app.collage.nav.IdRes;
import app.collage.nav.StringIds;
import app.gradient.picker.GradientPickerFragment;
import app.gradient.picker.PatternPickerFragment;

import example.test.phong.core.ui.screen2.EditPhotoFragment;

import o.o.s_2;

import p.e.b.a.g.a.h62;
import p.e.b.c.a.d.x_2;

/**
 * Runs one of eight edit-screen actions, picked by kind; kinds 1, 3 and 4 all hide the second
 * sheet, and 5 to 7 all collapse the first.
 */
public final class PhotoEditActionConsumer<T> implements s_2<T> {
  @Override public final void a(T t) {
    switch (kind) {
      case 0: {
        EditPhotoFragment editPhotoFragment = (
            (example.test.phong.core.ui.screen2.EditPhotoFragment) target);
        // This field is cast to x_2 below, so any other implementation would fail with a
        // ClassCastException.
        p.e.b.c.a.d.b splitInstallManager = editPhotoFragment.splitInstallManager;
        // The pattern picker opens only while the "pattern" module is installed
        if (((x_2) splitInstallManager).a().contains("pattern")) {
          ConstraintLayout rootEditPhoto = ((ConstraintLayout) ((example.test.phong.core.ui.screen2.EditPhotoFragment) target).findViewCached(IdRes.rootEditPhoto));
          // Sizes the container to the root layout's current height before the picker is added, so
          // a layout not yet measured gives a height of 0.
          editPhotoFragment.setContainerHeight(rootEditPhoto.getHeight());
          // The picker replaces whatever sits in bottomSheet2.
          h62.a((example.test.phong.core.ui.screen2.EditPhotoFragment) target, new PatternPickerFragment(), IdRes.bottomSheet2, null, false);
          // The peek height is set before collapsing, so the collapsed sheet shows exactly
          // peekHeightBsGradient pixels.
          example.test.phong.core.ui.screen2.EditPhotoFragment.getBsBehavior2(editPhotoFragment).b(editPhotoFragment.q().getDimensionPixelSize(DimenIds.peekHeightBsGradient));
          example.test.phong.core.ui.screen2.EditPhotoFragment.collapseBottomSheet2(editPhotoFragment);
        } else {
          Context context = editPhotoFragment.l();
          // A duration of 0 is Toast.LENGTH_SHORT.
          Toast.makeText(context, editPhotoFragment.a(StringIds.pattern_not_avail), 0).show();
        }
        return;
      }
      case 1:
        example.test.phong.core.ui.screen2.EditPhotoFragment.hideBottomSheet2((example.test.phong.core.ui.screen2.EditPhotoFragment) target);
        return;
      // Same sequence as the pattern branch, but with no module check, because the gradient picker
      // is always available.
      case 2: {
        EditPhotoFragment editPhotoFragment = (
            (example.test.phong.core.ui.screen2.EditPhotoFragment) target);
        ConstraintLayout rootEditPhoto = ((ConstraintLayout) ((example.test.phong.core.ui.screen2.EditPhotoFragment) target).findViewCached(IdRes.rootEditPhoto));
        editPhotoFragment.setContainerHeight(rootEditPhoto.getHeight());
        EditPhotoFragment sheetHost = (
            (example.test.phong.core.ui.screen2.EditPhotoFragment) target);
        h62.a(sheetHost, new GradientPickerFragment(), IdRes.bottomSheet2, null, false);
        example.test.phong.core.ui.screen2.EditPhotoFragment.getBsBehavior2(editPhotoFragment).b(editPhotoFragment.q().getDimensionPixelSize(DimenIds.peekHeightBsGradient));
        example.test.phong.core.ui.screen2.EditPhotoFragment.collapseBottomSheet2(editPhotoFragment);
        return;
      }
      case 3:
        example.test.phong.core.ui.screen2.EditPhotoFragment.hideBottomSheet2((example.test.phong.core.ui.screen2.EditPhotoFragment) target);
        return;
      case 4:
        example.test.phong.core.ui.screen2.EditPhotoFragment.hideBottomSheet2((example.test.phong.core.ui.screen2.EditPhotoFragment) target);
        return;
      case 5:
        example.test.phong.core.ui.screen2.EditPhotoFragment.collapseBottomSheet((example.test.phong.core.ui.screen2.EditPhotoFragment) target);
        return;
      case 6:
        example.test.phong.core.ui.screen2.EditPhotoFragment.collapseBottomSheet((example.test.phong.core.ui.screen2.EditPhotoFragment) target);
        return;
      case 7:
        example.test.phong.core.ui.screen2.EditPhotoFragment.collapseBottomSheet((example.test.phong.core.ui.screen2.EditPhotoFragment) target);
        return;
    }
    // Kinds outside 0 to 7 reach here and throw a NullPointerException.
    throw null;
  }

  public final int kind;

  public final Object target;

  public PhotoEditActionConsumer(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }
}
