/*
 * Observes EditPhotoFragment events and opens, hides or collapses its bottom sheets. Kinds 0 and 2
 * fill bottomSheet2 with a picker child fragment. Each records the root layout height through
 * setContainerHeight, adds the picker, sets mBsBehavior2's peek height from peekHeightBsGradient
 * and collapses the sheet. Kind 0 uses PatternPickerBs and kind 2 uses GradientPickerFragment.
 * Kinds 1, 3 and 4 hide bottomSheet2, and kinds 5 to 7 collapse the first bottom sheet.
 */
package example.test.phong.core.ui.screen2;

import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.collage.nav.DimenIds;
import app.collage.nav.IdRes;
import app.collage.nav.StringIds;
import app.gradient.picker.GradientPickerFragment;
import app.gradient.picker.PatternPickerBs;

import androidx.lifecycle.Observer;

import app.ui.UiUtils;
import com.google.android.play.core.splitinstall.SplitInstallManager;

public final class PhotoEditActionConsumer<T> implements Observer<T> {
  @Override public final void onChanged(T t) {
    switch (kind) {
      case 0: {
        EditPhotoFragment editPhotoFragment = (EditPhotoFragment) target;
        SplitInstallManager splitInstallManager = editPhotoFragment.splitInstallManager;
        // The pattern picker opens only while the "pattern" module is installed
        if (splitInstallManager.getInstalledModules().contains("pattern")) {
          // getHeight reports the laid-out height, so it is 0 if the root has not been measured
          // yet.
          ConstraintLayout rootEditPhoto = ((ConstraintLayout) editPhotoFragment.findCachedViewById(IdRes.rootEditPhoto));
          editPhotoFragment.setContainerHeight(rootEditPhoto.getHeight());
          UiUtils.addChildFragment((EditPhotoFragment) target, new PatternPickerBs(), IdRes.bottomSheet2, null, false);
          editPhotoFragment.mBsBehavior2.setPeekHeight(editPhotoFragment.getResources().getDimensionPixelSize(DimenIds.peekHeightBsGradient));
          // Collapsing after setPeekHeight makes the sheet settle at the new peek height rather
          // than the previous one.
          editPhotoFragment.collapseBottomSheet2();
        } else {
          // Without the module, a short toast with pattern_not_avail is shown and bottomSheet2 is
          // left as it was.
          Toast.makeText(editPhotoFragment.getContext(), editPhotoFragment.getString(StringIds.pattern_not_avail), Toast.LENGTH_SHORT).show();
        }
        return;
      }
      case 1:
        ((EditPhotoFragment) target).hideBottomSheet2();
        return;
      // Same steps as kind 0, but with no module check.
      case 2: {
        EditPhotoFragment editPhotoFragment = (EditPhotoFragment) target;
        ConstraintLayout rootEditPhoto = ((ConstraintLayout) editPhotoFragment.findCachedViewById(IdRes.rootEditPhoto));
        editPhotoFragment.setContainerHeight(rootEditPhoto.getHeight());
        UiUtils.addChildFragment((EditPhotoFragment) target, new GradientPickerFragment(), IdRes.bottomSheet2, null, false);
        editPhotoFragment.mBsBehavior2.setPeekHeight(editPhotoFragment.getResources().getDimensionPixelSize(DimenIds.peekHeightBsGradient));
        editPhotoFragment.collapseBottomSheet2();
        return;
      }
      case 3:
        ((EditPhotoFragment) target).hideBottomSheet2();
        return;
      case 4:
        ((EditPhotoFragment) target).hideBottomSheet2();
        return;
      case 5:
        ((EditPhotoFragment) target).collapseBottomSheet();
        return;
      case 6:
        ((EditPhotoFragment) target).collapseBottomSheet();
        return;
      case 7:
        ((EditPhotoFragment) target).collapseBottomSheet();
        return;
    }
    throw null;
  }

  /**
   * Values 0 to 7 each select a branch; any other value throws NullPointerException in onChanged.
   */
  public final int kind;

  /**
   * Must be an EditPhotoFragment, or the casts throw ClassCastException.
   */
  public final Object target;

  public PhotoEditActionConsumer(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }
}
