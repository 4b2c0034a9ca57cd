/*
 * No-argument function: kinds 0, 1 and 2 all return the owner fragment's getVmFactory result, and
 * any other kind throws NullPointerException when invoked.
 */
package example.test.phong.core.ui.screen2

import kotlin.jvm.internal.Lambda

class ParentProvider(val kind: Int, val owner: Any) : Lambda<Any?>(0), Function0<Any?> {
    override operator fun invoke(): Any? {
        return when (kind) {
            0 -> (owner as EditPhotoFragment).getVmFactory()
            1 -> (owner as EditPhotoFragment).getVmFactory()
            2 -> (owner as EditPhotoFragment).getVmFactory()
            else -> null!!
        }
    }
}
