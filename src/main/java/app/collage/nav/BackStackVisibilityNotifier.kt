package app.collage.nav

import androidx.fragment.app.FragmentManager
import example.test.phong.core.CollageActivity

/**
 * After each back stack change, tells the nav host's current fragment it is visible and every
 * other back stack fragment it is hidden.
 */
class BackStackVisibilityNotifier(private val activity: CollageActivity) : FragmentManager.OnBackStackChangedListener {

    override fun onBackStackChanged() {
        // Runs after every back stack change, so the fragment now in the nav host is treated as
        // visible; it must implement VisibilityListener or the cast throws.
        val top = activity.supportFragmentManager.findFragmentById(R.id.navHost)
        (top as CollageActivity.VisibilityListener).onVisibilityChanged(true)

        // every other fragment still on the back stack is told it is hidden
        for (index in 0 until activity.supportFragmentManager.backStackEntryCount) {
            // The range is empty when the back stack is empty, so then only the top fragment is
            // notified.
            val entry = activity.supportFragmentManager.getBackStackEntryAt(index)
            val fragment = activity.supportFragmentManager.findFragmentByTag(entry.name)

            // Entries are matched by tag equal to the entry name; a name with no fragment yields
            // null and is skipped.
            if (fragment != null && fragment != top) {
                (fragment as CollageActivity.VisibilityListener).onVisibilityChanged(false)
            }
        }
    }
}
