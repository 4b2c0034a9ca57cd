/*
 * Logs "Open draw" at debug level through Timber on every emission and ignores the value.
 */
package example.test.phong.core.ui.screen2

import androidx.lifecycle.Observer
import timber.log.Timber

object DrawLogger : Observer<Any?> {
    override fun onChanged(value: Any?) {
        Timber.d("Open draw")
    }

}
