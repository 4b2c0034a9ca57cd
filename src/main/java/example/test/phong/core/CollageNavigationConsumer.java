/*
 * Observes LiveData events on CollageActivity and drives its screens; the emitted value is
 * ignored. Kind 0 adds an EditPhotoFragment into navHost labelled "tag_edit", and kind 1 adds a
 * SaveFragment labelled "tag_save". Kind 2 empties the shared selected-images list and pops back
 * past the "tag_edit" entry.
 */
package example.test.phong.core;

import app.collage.nav.IdRes;

import example.test.phong.core.ui.screen2.EditPhotoFragment;
import example.test.phong.core.ui.screen3.SaveFragment;

import java.util.ArrayList;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.ui.UiUtils;

public final class CollageNavigationConsumer<T> implements Observer<T> {
  @Override public final void onChanged(T t) {
    int i = kind;
    if (i != 0) {
      if (i != 1) {
        if (i != 2) {
          throw null;
        }
        // Clears the selection, then pops the back stack to the edit entry
        ((CollageActivity) activity).sharedViewModel.getSelectedImages().setValue(new ArrayList());
        FragmentActivity hostActivity = (CollageActivity) activity;
        FragmentManager supportFragmentManager = hostActivity.getSupportFragmentManager();
        if (supportFragmentManager.getBackStackEntryCount() > 0) {
          // The "tag_edit" entry itself is popped as well.
          hostActivity.getSupportFragmentManager().popBackStack("tag_edit", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        return;
      }
      // Unlike kind 0, null is passed where kind 0 passes its second "tag_edit".
      UiUtils.addFragment((CollageActivity) this.activity, new SaveFragment(), IdRes.navHost, "tag_save", true, null, true);
      return;
    }
    UiUtils.addFragment((CollageActivity) this.activity, new EditPhotoFragment(), IdRes.navHost, "tag_edit", true, "tag_edit", true);
  }

  public final int kind;

  /**
   * Must be a CollageActivity; each branch casts it.
   */
  public final Object activity;

  public CollageNavigationConsumer(int kind, Object activity) {
    this.kind = kind;
    this.activity = activity;
  }
}
