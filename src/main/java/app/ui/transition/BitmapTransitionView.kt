/*
 * Draws a bitmap through a matrix that a ValueAnimator rebuilds on each frame from translate and
 * scale values, so the bitmap moves and resizes over 300 ms. setSource must run before
 * updateSourceRect. startAnimation marks the view as animating and notifies both the listener and
 * its own callbacks at start and end.
 */
package app.ui.transition

import android.animation.Animator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator

class BitmapTransitionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,  defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    /**
     * updateSourceRect reads this, so it throws if setSource has not set it first.
     */
    lateinit var srcView: View
    var bitmap: Bitmap? = null
    /**
     * Stays null until the first animation frame, so onDraw draws nothing before an animation
     * starts.
     */
    private var matrix: Matrix? = null
    private var cropRect: Rect? = null

    var srcRect = Rect()
    var listener: TransitionListener? = null
    var animating = false

    fun setSource(bitmap: Bitmap, srcView: View) {
        this.bitmap = bitmap
        this.srcView = srcView
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        bitmap?.let { bitmap ->
            matrix?.let { canvas.drawBitmap(bitmap, it, null) }
        }
    }

    private val interpolator = DecelerateInterpolator()

    // When the source view is clipped at a screen edge, restore its full measured width.
    fun updateSourceRect() {
        srcView.getGlobalVisibleRect(srcRect)
        // Example: a view 300 px wide cut at the left edge gives left 0 and right 200, so left
        // becomes 200 - 300 = -100.
        if (srcRect.left == 0) {
            srcRect.left = srcRect.right - srcView.measuredWidth
        } else if (srcRect.right == resources.displayMetrics.widthPixels) {
            srcRect.right = srcRect.left + srcView.measuredWidth
        }
    }

    fun startAnimation(trX: PropertyValuesHolder, trY: PropertyValuesHolder, scX: PropertyValuesHolder, scY: PropertyValuesHolder,
        onStart: () -> Unit, onEnd: () -> Unit
    ) {
        animating = true

        ValueAnimator().apply {
            // The holders must be named translateX and translateY with Int values, and scaleX and
            // scaleY with Float values, or the casts below fail.
            setValues(trX, trY, scX, scY)
            interpolator = this@BitmapTransitionView.interpolator
            duration = 300L
            addUpdateListener {
                val translateX = it.getAnimatedValue("translateX") as Int
                val translateY = it.getAnimatedValue("translateY") as Int
                val scaleX = it.getAnimatedValue("scaleX") as Float
                val scaleY = it.getAnimatedValue("scaleY") as Float

                if (matrix == null) matrix = Matrix()
                // Scaling is set before translating, so the shift itself is not scaled: with scale
                // 2 and translate 10, point (5, 0) lands at (20, 0).
                matrix!!.setScale(scaleX, scaleY)
                matrix!!.postTranslate(translateX.toFloat(), translateY.toFloat())
                invalidate()
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                    listener?.onStart()
                    onStart.invoke()
                }

                override fun onAnimationEnd(animator: Animator) {
                    listener?.onEnd()
                    cropRect = null
                    onEnd.invoke()
                    // Cleared last, after the end callbacks have run.
                    animating = false
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }.run { start() }
    }

    interface TransitionListener{
        fun onStart()
        fun onEnd()
    }
}
