/*
 * Keeps the home screen's toolbar title and photo grid in step with the about screen on each
 * change to the home fragment's child back stack. It checks whether any fragment sits in the about
 * container. When one does, it saves the current toolbar title in the home fragment's gridTitle,
 * sets the about title and turns grid editing off. When none does, it puts the saved title back
 * and shows the grid again. Because gridTitle is shared state, the about branch has to run first
 * for the restore to carry the right text.
 */
package app.collage.share;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import example.test.phong.core.ui.screen1.GridPhotoFragment;
import example.test.phong.core.ui.screen1.HomeFragment;

import app.collage.nav.IdRes;
import app.collage.nav.StringIds;

import kotlin.jvm.internal.Intrinsics;

public final class AboutBackStackListener implements FragmentManager.OnBackStackChangedListener {
    public final HomeFragment homeFragment;

    public AboutBackStackListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onBackStackChanged() {
        // A fragment in containerAbout means the about screen is on top; NavigationItemListener
        // adds it there under the about tag.
        if (this.homeFragment.getChildFragmentManager().findFragmentById(IdRes.containerAbout) != null) {
            Toolbar toolbar = (Toolbar) this.homeFragment.findViewCached(IdRes.toolbar);
            Intrinsics.checkExpressionValueIsNotNull(toolbar, "toolbar");
            // The title must be saved before it is overwritten, or the grid branch below would
            // have nothing to restore.
            this.homeFragment.gridTitle = toolbar.getTitle().toString();
            Toolbar toolbar2 = (Toolbar) this.homeFragment.findViewCached(IdRes.toolbar);
            Intrinsics.checkExpressionValueIsNotNull(toolbar2, "toolbar");
            toolbar2.setTitle(this.homeFragment.getString(StringIds.resourse));
            GridPhotoFragment gridFragment = this.homeFragment.gridFragment;
            if (gridFragment != null) {
                gridFragment.isEditing.set(false);
                ViewGroup parentLayout = gridFragment.parentLayout;
                // A missing parentLayout gives zero children, so the loop body never runs.
                int childCount = parentLayout != null ? parentLayout.getChildCount() : 0;
                int index = 0;
                while (true) {
                    if (index < childCount) {
                        ViewGroup parentLayout2 = gridFragment.parentLayout;
                        if (parentLayout2 != null) {
                            View childAt = parentLayout2.getChildAt(index);
                            // Only the first TextView child loses its compound drawables, because
                            // the loop breaks right after it.
                            if (childAt instanceof TextView) {
                                ((TextView) childAt).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                break;
                            }
                            index++;
                        } else {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    } else {
                        break;
                    }
                }
                timber.log.Timber.d("open about screen with " + this.homeFragment.gridTitle);
                return;
            }
            // Reached only when gridFragment is null, so the home fragment needs its grid fragment
            // set before any back stack change.
            Intrinsics.throwUninitializedPropertyAccessException("gridFrag");
            throw null;
        }
        // No fragment is in the about container, so the title saved when the about screen opened
        // is put back.
        Toolbar toolbar3 = (Toolbar) this.homeFragment.findViewCached(IdRes.toolbar);
        Intrinsics.checkExpressionValueIsNotNull(toolbar3, "toolbar");
        toolbar3.setTitle(this.homeFragment.gridTitle);
        GridPhotoFragment gridFragment2 = this.homeFragment.gridFragment;
        if (gridFragment2 != null) {
            gridFragment2.showGrid();
            timber.log.Timber.d("open grid screen");
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("gridFrag");
        throw null;
    }
}
