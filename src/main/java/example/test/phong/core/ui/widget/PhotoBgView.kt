/*
 * Shows one background behind a photo: a solid colour, a centre-cropped image (plain or blurred),
 * a tiled pattern or a gradient, chosen by the type of the ItemModel given to setBg. setBg clears
 * the current background at once and then, on a coroutine scope that exists only while the view is
 * attached, loads whatever the model needs with Glide on the IO dispatcher. The result is stored
 * only on the main thread, together with bgModel, and onDraw picks its drawing by bgModel's type,
 * so the field pair bgModel/bitmap (or the paints) always changes as a unit. Detaching cancels
 * pending loads.
 */
package example.test.phong.core.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import example.test.phong.core.filter.JobQueue
import app.model.BlurBgModel
import app.model.ColorBgModel
import app.ui.BitmapUtils
import app.model.GradientModel
import app.model.ImagePickerModel
import app.model.ItemModel
import app.model.PatternModel
import jp.wasabeef.glide.transformations.BlurTransformation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PhotoBgView @JvmOverloads
constructor(context: Context,
            attrs: AttributeSet? = null,
            defStyleAttr: Int = 0) :
        View(context, attrs, defStyleAttr) {

    // Holds the repeating BitmapShader for PatternModel; onDraw fills dstRect with it, so the
    // image is tiled at its decoded size, not scaled.
    private val paintBitmap by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }

    private lateinit var scope: CoroutineScope

    // Region of the bitmap to show; onDraw recomputes it on every draw from the bitmap and the
    // current view size.
    private val srcRect = Rect()

    // Always the whole view, kept in step with the size by onSizeChanged; every image, pattern and
    // gradient draw targets it.
    private var dstRect = Rect()

    private val gradientPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var bitmap: Bitmap? = null

    // The model currently drawn; null while a load is pending or after a null setBg, in which case
    // onDraw draws nothing.
    private var bgModel: ItemModel? = null

    // The model of the latest setBg call; a load shows its result only while it is still this one.
    private var requested: ItemModel? = null

    private val jobQueue = JobQueue<Unit>()

    // Returning false tells the framework it need not draw this view to an offscreen layer when it
    // has alpha below 1.
    override fun hasOverlappingRendering(): Boolean {
        return false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A new scope per attachment, because onDetachedFromWindow cancels the previous one and a
        // cancelled scope cannot launch again.
        scope = CoroutineScope(Job() + Dispatchers.Main.immediate)
    }

    override fun onDetachedFromWindow() {
        scope.cancel()
        super.onDetachedFromWindow()
    }

    override fun onSizeChanged(w: Int,
                               h: Int,
                               oldw: Int,
                               oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        dstRect.set(0, 0, w, h)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        when (val model = bgModel) {
            is ColorBgModel -> canvas.drawColor(model.color)
            is BlurBgModel, is ImagePickerModel -> {
                // The bitmap is drawn without a Paint, scaled from srcRect into dstRect.
                BitmapUtils.computeCenterCrop(bitmap!!, srcRect, width.toFloat(), height.toFloat())
                canvas.drawBitmap(bitmap!!, srcRect, dstRect, null)
            }
            is PatternModel -> {
                canvas.drawRect(dstRect, paintBitmap)
            }
            is GradientModel -> {
                canvas.drawRect(dstRect, gradientPaint)
            }
            else -> Unit
        }
    }

    fun setBg(model: ItemModel?) {
        requested = model
        // Equality by equals, so passing an equal model that is already shown does no reload; a
        // model whose load is still pending does not match, because bgModel is null then.
        if (bgModel == model) {
            return
        }
        if (model == null) {
            bgModel = null
            bitmap = null
            invalidate()
            return
        }
        // Clearing both first means the old background disappears at once rather than lingering
        // until the new one is ready.
        bgModel = null
        bitmap = null
        // Prepares the background off the main thread, then redraws.
        post {
            scope.launch {
                jobQueue.submit {
                    // The load fills these; the view's fields change only on the main thread below.
                    var loaded: Bitmap? = null
                    var shader: Shader? = null
                    var ready = false
                    withContext(Dispatchers.IO) {
                        when (model) {
                            is ImagePickerModel -> {
                                // Glide's submit().get() blocks until the decode finishes, which
                                // is why all loads run inside the IO context.
                                loaded = Glide.with(context)
                                        .asBitmap()
                                        .load(model.imagePath)
                                        .submit(measuredWidth, measuredHeight)
                                        .get()
                                ready = true
                            }
                            is PatternModel -> {
                                // RGB_565 drops the alpha channel and halves memory per pixel
                                // compared with ARGB_8888.
                                val requestOptions: RequestOptions = RequestOptions()
                                        .format(DecodeFormat.PREFER_RGB_565)
                                val bitmap = Glide.with(context)
                                        .asBitmap()
                                        .apply(requestOptions)
                                        .load(Uri.parse("file:///android_asset/" + model.imageAssetPath))
                                        .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                        .get()
                                if (bitmap != null) {
                                    ready = true
                                    shader = BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
                                }
                            }
                            is BlurBgModel -> {
                                var requestOptions = RequestOptions()
                                // A blurProgress of 0 skips the transformation and loads the image
                                // sharp; for example 25 blurs with radius 25 and sampling 4.
                                if (model.blurProgress > 0) {
                                    requestOptions = requestOptions
                                            .transform(BlurTransformation(model.blurProgress, 4))
                                }
                                requestOptions = requestOptions.format(DecodeFormat.PREFER_RGB_565)
                                loaded = Glide.with(context)
                                        .asBitmap()
                                        .apply(requestOptions)
                                        .load(model.imagePath)
                                        .submit(measuredWidth, measuredHeight)
                                        .get()
                                ready = true
                            }
                            is GradientModel -> {
                                // Colour and gradient need no decoding; they are marked ready so
                                // the main-thread block below sets them.
                                ready = true
                            }
                            is ColorBgModel -> {
                                ready = true
                            }
                            else -> {
                                error("model must be a subclas on BgModel")
                            }
                        }
                    }
                    // This runs back on the main scope after the IO block, so redrawing from here
                    // is allowed. The bitmap is set with the model, so onDraw never sees an image
                    // model without its bitmap or paint; a load that a later setBg replaced shows
                    // nothing.
                    if (ready && model == requested) {
                        bitmap = loaded
                        if (model is PatternModel) paintBitmap.shader = shader
                        if (model is GradientModel) GradientView.applyGradient(model, measuredWidth, measuredHeight, gradientPaint)
                        bgModel = model
                    }
                    invalidate()
                }
            }
        }
    }
}
