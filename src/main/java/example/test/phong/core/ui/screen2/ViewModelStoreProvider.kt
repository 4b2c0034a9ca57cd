/*
 * Supplies a ViewModelStore when invoked. Kinds 0 and 1 return the owner fragment's activity
 * store, so view models are shared at activity scope. Kind 2 calls owner as a function and returns
 * the store of the result.
 */
package example.test.phong.core.ui.screen2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreProvider(val kind: Int, val owner: Any) : Lambda<ViewModelStore>(0),
    Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore {
        return when (kind) {
            0 -> {
                val fragment = owner as Fragment
                // requireActivity throws IllegalStateException if the fragment is not attached
                // when this runs.
                fragment.requireActivity().viewModelStore
            }
            1 -> {
                val fragment = owner as Fragment
                fragment.requireActivity().viewModelStore

            }
            2 -> {
                // The function's result must be a ViewModelStoreOwner, or the cast throws.
                val storeOwner = (owner as Function0<*>)()
                (storeOwner as ViewModelStoreOwner).viewModelStore
            }
            else -> null!!
        }
    }
}
