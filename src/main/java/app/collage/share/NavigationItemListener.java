/*
 * Handles drawer menu picks for the home fragment. The more item adds an AboutFragment into the
 * about container under the about tag, and the home item pops back to and including that tag;
 * after either, the drawer is closed. Adding or popping the about fragment changes the child back
 * stack, which AboutBackStackListener then reacts to.
 */
package app.collage.share;

import android.view.MenuItem;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.navigation.NavigationView;

import example.test.phong.core.ui.screen1.HomeFragment;

import app.collage.nav.IdRes;

import kotlin.jvm.internal.Intrinsics;
import app.ui.UiUtils;

public final class NavigationItemListener implements NavigationView.OnNavigationItemSelectedListener {
    public final HomeFragment fragment;

    public NavigationItemListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        if (menuItem != null) {
            int itemId = menuItem.getItemId();
            if (itemId == IdRes.nav_home) {
                // Home passes the about tag to UiUtils.popChildBackStack, with the same tag the more item uses to add
                // AboutFragment.
                UiUtils.popChildBackStack(this.fragment, "tag_about", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            } else if (itemId == IdRes.nav_more) {
                UiUtils.addChildFragment(this.fragment, new AboutFragment(), IdRes.containerAbout, "tag_about", true, false);
            }
            ((DrawerLayout) this.fragment.findViewCached(IdRes.drawer)).closeDrawer(GravityCompat.START);
            // Returning true lets the navigation view show the item as selected; a null item fails
            // the Kotlin null check below instead.
            return true;
        }
        Intrinsics.checkNotNullParameter(menuItem, "it");
        throw null;
    }
}
