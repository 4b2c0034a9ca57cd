package example.test.phong.core.ui.screen2

import androidx.lifecycle.Observer
import y.a.a

/**
 * Only logs; the emitted value is ignored.
 */
object DrawLogger : Observer<Any?> {
    override fun onChanged(value: Any?) {
        a.a("Open draw")
    }

}
