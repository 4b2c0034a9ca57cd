/*
 * Wraps one Fragment as a no-argument function that returns that same fragment on every call.
 */
package example.test.phong.core.ui.screen2

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentProvider(val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
    override operator fun invoke(): Fragment {
        return fragment
    }
}
