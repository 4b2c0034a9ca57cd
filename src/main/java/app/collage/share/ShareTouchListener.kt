/*
 * Handles touches on one photo item: a press shrinks it, a cancel restores it, and a release
 * snapshots it into a shared element view for the selection listener. The snapshot bitmap and its
 * canvas live on the adapter and are reused on every release. The overlay view is also reused,
 * found again by its tag on the window's decor view, so only one exists per window.
 */
package app.collage.share

import android.graphics.Bitmap
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import app.ui.transition.BitmapTransitionView

internal class ShareTouchListener(
    private val adapter: RecommendLayoutFragment.PhotoAdapter,
    private val holder: RecommendLayoutFragment.PhotoViewHolder
) : View.OnTouchListener {
    // A press shrinks the item; a release hands a snapshot of it to the shared element view.
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // When selection is not allowed, returning false leaves the down event unconsumed
                // by this listener.
                if (adapter.selection.isAllowed()) {
                    view.animate().apply {
                        // Cancelling first makes the new scale start from wherever a running
                        // animation left the view.
                        cancel()
                        scaleX(0.9f)
                        scaleY(0.9f)
                        duration = 200
                        start()
                    }
                } else {
                    return false
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                view.animate().apply {
                    cancel()
                    scaleX(1f)
                    scaleY(1f)
                    duration = 200
                    start()
                }
            }
            MotionEvent.ACTION_UP -> {
                // items without an adapter position are not shared
                val pos = holder.adapterPosition
                if (pos < 0) {
                    return true
                }

                // the snapshot bitmap is taken from Glide's pool once and reused
                if (adapter.pendingBitmap == null) {
                    adapter.pendingBitmap =
                        Glide.get(adapter.context!!)
                            .bitmapPool
                            .getDirty(
                                view.measuredWidth,
                                view.measuredHeight,
                                Bitmap.Config.RGB_565
                            )
                    adapter.canvas.setBitmap(adapter.pendingBitmap)
                }
                view.draw(adapter.canvas)

                val root = (adapter.context as FragmentActivity)
                    .window
                    .decorView as ViewGroup

                // The overlay is made, tagged and added full size only when none is found.
                // Otherwise the existing one gets the new source.
                val sharedView =
                    (root.findViewWithTag<View>("ShareElementView") as BitmapTransitionView?)?.also {
                        it.setSource(adapter.pendingBitmap!!, view)
                    } ?: BitmapTransitionView(
                        adapter.context!!
                    ).also {
                        it.tag = "ShareElementView"
                        it.setSource(adapter.pendingBitmap!!, view)
                        it.layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        root.addView(it, it.layoutParams)
                    }

                // With no listener set, the overlay is still updated but no selection is reported.
                adapter.listener?.onItemSelected(pos, sharedView)
            }
            else -> return true
        }
        return true
    }
}
