/*
 * Draws a photo collage from a preset that LayoutTypeView selects by type and mPos. updateLayout
 * turns the preset into clip paths and bounding rectangles, either from fractional coordinates or
 * from vector layers named as content. It then resets each photo's matrix so the photo covers its
 * cell. Photos load off the main thread and arrive through setBitmaps, which reapplies the filter,
 * rebuilds the layout and calls readyCallback. bitmaps, filtered, paths, cells and bitmapMatrices
 * are all indexed by cell position and must stay in step. Touches pick the topmost cell, drag or
 * pinch that photo's matrix, and select a cell on a plain tap.
 */
package example.test.phong.core.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Region
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.ViewConfiguration
import androidx.constraintlayout.widget.ConstraintLayout
import app.collage.nav.StringIds
import app.filter.picker.FilterModel
import app.photo.layout.CalculateBitmapCoroutine
import app.photo.layout.CoordinatorList
import app.photo.layout.InteractionMode
import app.photo.layout.PhotoModel
import app.photo.layout.PhotoRatio
import app.photo.layout.VectorPath
import example.test.phong.core.filter.JobQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The collage: the photos laid into the cells of the preset chosen by type and pos, in a box of the
 * chosen ratio, with spacing between the cells and rounded corners. A tap selects a cell, a drag
 * moves its photo and a pinch zooms it.
 */
class PhotoLayoutTypeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        LayoutTypeView(context, attrs, defStyleAttr) {

    interface ReadyCallback {
        fun onLayoutReady()
    }

    interface Listener {
        fun onPhotoSelected(path: String)
    }

    @JvmField var readyCallback: ReadyCallback? = null
    @JvmField var listener: Listener? = null
    /** True while photos are being loaded. */
    @JvmField var isBusy = false
    /** A preview shows the collage only: no selection and no touch. */
    @JvmField var previewMode = false
    /** Spacing between the cells, from 0 to 100 of mMaxBorder. */
    @JvmField var spacing = 0
    @JvmField var ratio: PhotoRatio? = null
    @JvmField var bitmaps: MutableList<Bitmap>? = null
    /** Per cell: from the cell's own coordinates to the view's. */
    @JvmField val layoutMatrices = mutableListOf<Matrix>()
    /** Per photo: from the photo's pixels to the view. */
    @JvmField val bitmapMatrices = mutableListOf<Matrix>()
    val selectionQueue = JobQueue<Unit>()
    /**
     * Spacing 100 gives this many pixels. For example, at density 2 this is 40 px, so spacing 50
     * gives 20 px.
     */
    var mMaxBorder = resources.displayMetrics.density * 20
    /**
     * radius is read the same way, as 0 to 100 of this value.
     */
    private val maxRadius = resources.displayMetrics.density * 30
    private var radius = 0
    private var filter: FilterModel? = null
    private var filtered: List<Bitmap>? = null
    private var paths: MutableList<String> = mutableListOf()
    private var lockSelect = false
    /**
     * -1 means no cell is selected.
     */
    private var selected = -1
    private val cells = mutableListOf<Path>()
    private val cellRects = mutableListOf<RectF>()
    /**
     * Work runs on the main thread, so results can touch view state directly. With SupervisorJob,
     * one failed load does not cancel the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private val selectPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = resources.displayMetrics.density * 3
    }
    private var mode = InteractionMode.NONE
    private var lastX = 0f
    private var lastY = 0f
    /**
     * The cell under the finger at ACTION_DOWN, or -1 outside every cell.
     */
    private var touched = -1
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Scaling about the focus point keeps the spot between the fingers fixed. Switching to
            // zoom mode blocks dragging and tap selection until the finger lifts.
            if (touched in bitmapMatrices.indices) {
                mode = InteractionMode.ZOOM_WITH_TWO_FINGER
                bitmapMatrices[touched].postScale(detector.scaleFactor, detector.scaleFactor, detector.focusX, detector.focusY)
                invalidate()
            }
            return true
        }
    })

    fun setCallback(callback: ReadyCallback?) {
        readyCallback = callback
    }

    fun setRatioType(ratio: PhotoRatio) {
        this.ratio = ratio
        // A ConstraintLayout sizes the view itself: the ratio's shape, fitted into its constraints.
        (layoutParams as? ConstraintLayout.LayoutParams)?.dimensionRatio = ratio.ratio.toString()
        requestLayout()
    }

    fun setBorder(border: Int) {
        spacing = border
        updateLayout()
        invalidate()
    }

    fun setRadius(radius: Int) {
        this.radius = radius
        updateLayout()
        invalidate()
    }

    fun setLockSelect(lock: Boolean) {
        lockSelect = lock
    }

    /** Shows the photos through the filter; a model without one shows them as they are. */
    fun setFilter(model: FilterModel) {
        filter = model
        applyFilter()
        invalidate()
    }

    private fun applyFilter() {
        val source = bitmaps
        val processor = filter?.filter
        // processFilter gets a mutable copy, so bitmaps keep the unfiltered pixels. The result is
        // null when there are no photos or the model has no filter, and drawing then falls back to
        // bitmaps.
        filtered = if (source == null || processor == null) null
        else source.map { processor.processFilter(it.copy(Bitmap.Config.ARGB_8888, true)) }
    }

    /** Loads the photos from their paths into the cells of the current preset. */
    fun setPhotos(paths: List<String>) {
        this.paths = paths.toMutableList()
        // Each photo is requested as a square of the screen width, which is the target size for
        // decoding.
        val size = resources.displayMetrics.widthPixels
        val photos = paths.map { PhotoModel(it, size, size) }
        isBusy = true
        // With no position set, the preset at index 0 is used.
        scope.launch { CalculateBitmapCoroutine(this@PhotoLayoutTypeView, photos, mPos ?: 0).invokeSuspend() }
    }

    /** The photo at url, decoded at about width x height; an empty pixel if it cannot be read. */
    fun createPhotoInfo(url: String, width: Int, height: Int): Bitmap {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // This first pass reads only the image size. For an unreadable file the size stays
        // invalid, the loop below does not run, and the fallback pixel is returned.
        BitmapFactory.decodeFile(url, options)
        options.inSampleSize = 1
        // The sample size doubles while both halved sides still reach the target. For example,
        // 4000x3000 aimed at 1080x1080 stops at 2, because halving again would give 1000, which is
        // under 1080.
        while (options.outWidth / (options.inSampleSize * 2) >= width && options.outHeight / (options.inSampleSize * 2) >= height) {
            options.inSampleSize *= 2
        }
        options.inJustDecodeBounds = false
        return BitmapFactory.decodeFile(url, options) ?: Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    }

    fun setBitmaps(infos: List<Any?>, layoutIndex: Int) {
        // Throws ClassCastException if any item is not a Bitmap. The filter runs before setPos, so
        // the first draw sees the filtered copies.
        bitmaps = infos.map { it as Bitmap }.toMutableList()
        applyFilter()
        setPos(layoutIndex)
        isBusy = false
        readyCallback?.onLayoutReady()
    }

    /** Puts the photo at path into the selected cell. */
    fun setNewPhotoPath(path: String) {
        // The selected cell is read now, so a tap during loading does not redirect the new photo.
        val index = selected
        val current = bitmaps ?: return
        if (index !in current.indices) return
        isBusy = true
        scope.launch {
            // The photo is decoded on the IO dispatcher at the view's size. The rest runs back on
            // the main thread.
            val bitmap = withContext(Dispatchers.IO) { createPhotoInfo(path, width, height) }
            isBusy = false
            if (index in paths.indices) paths[index] = path
            current[index] = bitmap
            applyFilter()
            // Only the replaced photo is refitted. The others keep their pan and zoom.
            fit(index)
            invalidate()
            readyCallback?.onLayoutReady()
        }
    }

    override fun setPos(pos: Int) {
        super.setPos(pos)
        updateLayout()
        invalidate()
    }

    /** The cell's bounds in its own coordinates: left, top, right, bottom. */
    fun getCellBounds(index: Int): List<Float> {
        // Throws for an index outside the current cells. The origin is 0,0 because layoutMatrices
        // carries the cell's offset.
        val rect = cellRects[index]
        return listOf(0f, 0f, rect.width(), rect.height())
    }

    /** Scale and top-left position that make photo index cover the rectangle, centred: [scale, x, y]. */
    fun computeFitParams(index: Int, left: Float, top: Float, right: Float, bottom: Float): List<Float>? {
        val bitmap = bitmaps?.getOrNull(index) ?: return null
        // The larger ratio is taken so the photo covers the cell and overflows one side. For
        // example, a 600x300 photo in a 300x200 cell gets scales 0.5 and 0.667, so it is drawn at
        // 400x200 with x at left minus 50 and y at top.
        val scale = maxOf((right - left) / bitmap.width, (bottom - top) / bitmap.height)
        return listOf(scale, left + (right - left - bitmap.width * scale) / 2, top + (bottom - top - bitmap.height * scale) / 2)
    }

    private fun fit(index: Int) {
        val rect = cellRects.getOrNull(index) ?: return
        val params = computeFitParams(index, rect.left, rect.top, rect.right, rect.bottom) ?: return
        // The list grows on demand, because fit can target an index past its end after
        // updateLayout clears it.
        while (bitmapMatrices.size <= index) bitmapMatrices.add(Matrix())
        bitmapMatrices[index].setScale(params[0], params[0])
        bitmapMatrices[index].postTranslate(params[1], params[2])
    }

    /** Builds the cells for the current size and fits every photo into its cell. */
    fun updateLayout() {
        cells.clear()
        cellRects.clear()
        layoutMatrices.clear()
        // Without a size or a preset, the cells stay empty, so nothing is drawn or hit until
        // onSizeChanged or setPos runs this again.
        if (width == 0 || height == 0 || type == null || mPos == null) return
        when (val preset = getLayoutType()) {
            is CoordinatorList -> {
                // Only the left and top edges are inset, by space, inside a box shrunk by space.
                // For width 1000 and space 20, cells 0 to 0.5 and 0.5 to 1 get x 20 to 490 and 510
                // to 980, which leaves 20 px at each edge and between them.
                val space = spacing / 100f * mMaxBorder
                val innerWidth = width - space
                val innerHeight = height - space
                val corner = radius / 100f * maxRadius
                for (c in preset.listCoordinator) {
                    val rect = RectF(c.left * innerWidth + space, c.top * innerHeight + space, c.right * innerWidth, c.bottom * innerHeight)
                    cellRects.add(rect)
                    cells.add(Path().apply { addRoundRect(rect, corner, corner, Path.Direction.CW) })
                }
            }
            is VectorPath -> {
                val content = context.getString(StringIds.content)
                for (layer in preset.vectorShape.getPathsForSize(width.toFloat(), height.toFloat())) {
                    // Only layers whose name matches the content string become cells. Other layers
                    // are ignored here.
                    if (layer.layer.name != content) continue
                    cellRects.add(RectF().also { layer.path.computeBounds(it, true) })
                    cells.add(layer.path)
                }
            }
        }
        // Each layout matrix moves a cell's own origin to its top-left corner, which matches
        // getCellBounds.
        for (rect in cellRects) layoutMatrices.add(Matrix().apply { setTranslate(rect.left, rect.top) })
        // Rebuilding every photo matrix resets any drag or zoom whenever spacing, radius, preset
        // or size changes.
        bitmapMatrices.clear()
        for (i in cellRects.indices) fit(i)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val r = ratio?.ratio
        if (r == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        var w = MeasureSpec.getSize(widthMeasureSpec)
        // For example, ratio 1.5 and width 900 give height 600. If the height limit is 500, the
        // result is 750x500 instead.
        var h = (w / r).toInt()
        val maxHeight = MeasureSpec.getSize(heightMeasureSpec)
        // In a horizontal list the width is open: the height gives it.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ||
            MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED && h > maxHeight) {
            // With an open width, the height spec's size sets the height and the width follows
            // from the ratio.
            h = maxHeight
            w = (h * r).toInt()
        }
        super.onMeasure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY))
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        updateLayout()
    }

    override fun onDraw(canvas: Canvas) {
        drawContent(canvas, !previewMode)
    }

    /** Draws each photo clipped to its cell; with the selection also the selected cell's outline. */
    fun drawContent(canvas: Canvas, withSelection: Boolean) {
        // Filtered copies are drawn when present. Otherwise the originals are drawn.
        val shown = filtered ?: bitmaps
        for (i in cells.indices) {
            // A cell with no photo is skipped, so fewer photos than cells leaves the extra cells
            // empty.
            val bitmap = shown?.getOrNull(i) ?: continue
            canvas.save()
            canvas.clipPath(cells[i])
            canvas.drawBitmap(bitmap, bitmapMatrices[i], bitmapPaint)
            canvas.restore()
        }
        if (withSelection && selected in cells.indices) canvas.drawPath(cells[selected], selectPaint)
    }

    private fun cellAt(x: Float, y: Float): Int {
        // The search runs from the last cell so that, where cells overlap, the topmost drawn cell
        // wins. Each path is clipped to the view bounds.
        for (i in cells.indices.reversed()) {
            val region = Region()
            region.setPath(cells[i], Region(0, 0, width, height))
            if (region.contains(x.toInt(), y.toInt())) return i
        }
        return -1
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false in preview mode lets a parent, such as a list, take the touch.
        if (previewMode || !isEnabled) return false
        // Every event goes to the scale detector first so a pinch is recognised alongside the
        // cases below.
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                touched = cellAt(event.x, event.y)
                lastX = event.x
                lastY = event.y
                mode = InteractionMode.CLICK
            }
            MotionEvent.ACTION_MOVE -> if (mode != InteractionMode.ZOOM_WITH_TWO_FINGER && touched in bitmapMatrices.indices) {
                val dx = event.x - lastX
                val dy = event.y - lastY
                // A drag starts only past the touch slop. Because lastX and lastY are not moved
                // before that, the first step includes the distance covered inside the slop.
                if (mode == InteractionMode.DRAG || Math.hypot(dx.toDouble(), dy.toDouble()) > touchSlop) {
                    mode = InteractionMode.DRAG
                    bitmapMatrices[touched].postTranslate(dx, dy)
                    lastX = event.x
                    lastY = event.y
                    invalidate()
                }
            }
            MotionEvent.ACTION_UP -> {
                // Selection happens only when the gesture neither dragged nor zoomed, landed on a
                // cell, and selection is not locked.
                if (mode == InteractionMode.CLICK && touched >= 0 && !lockSelect) {
                    selected = touched
                    paths.getOrNull(touched)?.let { listener?.onPhotoSelected(it) }
                    invalidate()
                }
                mode = InteractionMode.NONE
            }
        }
        // All events are consumed so the view receives the MOVE and UP that follow DOWN.
        return true
    }

    companion object {
        @JvmStatic
        fun refreshLayoutOf(view: PhotoLayoutTypeView) {
            view.updateLayout()
        }
    }
}
