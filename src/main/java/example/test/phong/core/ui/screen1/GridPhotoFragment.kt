package example.test.phong.core.ui.screen1

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.job.JobScheduler
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.graphics.drawable.RotateDrawable
import android.hardware.Camera
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import example.test.phong.core.R
import example.test.phong.core.bgTask.CameraJobService
import app.model.PhotoModel
import app.receiver.MediaChangeReceiver
import example.test.phong.core.ui.screen2.ReplaceVM
import example.test.phong.core.ui.widget.SlideToolbar
import example.test.phong.core.viewmodel.NavigationViewModel
import app.gallery.photos.CollageViewModel
import app.gallery.photos.PhotosViewModel
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_grid_photo.*
import o.i.l.q_2
import o.v.d.c
import p.e.b.a.a.d
import p.e.b.a.a.f
import p.e.b.a.g.a.h62

/**
 * Photo grid screen; the REPLACE argument switches it between single-pick replace mode and
 * multi-select collage mode.
 */
class GridPhotoFragment : q.a.e.b() {
    private val vmReplace by activityViewModels<ReplaceVM> { mViewModelFactory }

    private var rootView: View? = null

    private var toolbar: Toolbar? = null

    /**
     * Set only when the host context implements Refreshable and cleared in B(); it is used to
     * refresh on permission denial.
     */
    private var refreshable: Refreshable? = null

    private lateinit var vmGridPhoto: GridPhotoVM

    private var isReplace: Boolean = false

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var mGridPhotoAdapter: PhotoGridAdapter

    @Inject
    lateinit var mCategoryPhotoAdapter: CategoryAdapter

    var collageViewModel: CollageViewModel? = null

    lateinit var mVMPhoto: PhotosViewModel

    private lateinit var mVMNavigation: NavigationViewModel

    private var nextButton: View? = null

    private var spaceTiny: Int = 0

    private lateinit var mCameraBr: BroadcastReceiver

    private var adView: f? = null

    override fun A() {
        adView?.a()

        super.A()
    }

    override fun B() {
        refreshable = null

        super.B()
    }

    override fun C() {
        adView?.b()

        y.a.a.a("onPause")

        super.C()
    }

    override fun D() {
        super.D()

        y.a.a.a("onResume")

        adView?.c()
    }

    override fun E() {
        super.E()

        mVMPhoto.loadImagesIfPermitted()
    }

    override fun a(savedInstanceState: Bundle?) {
        super.a(savedInstanceState)

        spaceTiny = q().getDimensionPixelSize(R.dimen.space_super_tiny)

        h()!!.run {
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            val size = displayMetrics.widthPixels

            val column = 4
            size / column
        }
    }

    override fun b(savedInstanceState: Bundle?) {
        super.b(savedInstanceState)

        isReplace = j_2?.getBoolean(REPLACE) ?: false

        if (!isReplace) {
            c(true)

            // Collage state is shared at activity scope; in replace mode it stays null, so code
            // that uses !! on it relies on the non-replace path.
            collageViewModel = ViewModelProvider(h()!!, mViewModelFactory)[CollageViewModel::class.java]
        }

        // Replace mode picks one photo to swap in, so the grid allows only one selection.
        mGridPhotoAdapter.isSingleSelect = isReplace

        mVMNavigation = ViewModelProvider(h()!!, mViewModelFactory)[NavigationViewModel::class.java]
        mVMPhoto = ViewModelProvider(h()!!, mViewModelFactory)[PhotosViewModel::class.java]
        vmGridPhoto = ViewModelProvider(this, mViewModelFactory)[GridPhotoVM::class.java]

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From API 24 new camera media is watched by a scheduled job; z() cancels job id 1000
            // on the same branch.
            CameraJobService.scheduleJob(l()!!)
        } else {
            // Before API 24 new camera media is reported through broadcasts
            val context = l()!!
            val filter = IntentFilter().apply {
                addAction(Camera.ACTION_NEW_PICTURE)
                addAction(Camera.ACTION_NEW_VIDEO)
                // addDataType throws on a malformed MIME type; the filter is still registered,
                // with only its actions.
                try {
                    addDataType("image/*")
                    addDataType("video/*")
                } catch (e1: Exception) {
                    y.a.a.a("Fail: + %s", e1.message)
                }
            }
            val receiver = MediaChangeReceiver()
            context.registerReceiver(receiver, filter)
            mCameraBr = receiver
        }

        // Local broadcast that makes the photo list reload; it is unregistered in z().
        o.q.a.a.a(l()!!.applicationContext).a(imageChangeReceiver, IntentFilter("action_image_change"))
    }

    override fun z() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            (l()!!.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).cancel(1000)
        } else {
            // mCameraBr is only set below API 24, which matches the branch in b().
            l()!!.unregisterReceiver(mCameraBr)
        }

        o.q.a.a.a(l()!!.applicationContext).a(imageChangeReceiver)

        super.z()
    }

    override fun a(context: Context) {
        super.a(context)

        if (context is Refreshable) {
            refreshable = context
        }
    }

    override fun a(menu: Menu, inflater: MenuInflater) {
        menu.clear()

        inflater.inflate(R.menu.menu_grid, menu)
    }

    override fun a(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_grid_photo, container, false)
    }

    /**
     * Posts the shared element event before the navigation event.
     */
    override fun a(item: MenuItem) = when (item.itemId) {
        R.id.nextBtn -> {
            mVMNavigation.shareElementEdit2.a(null)

            mVMNavigation.goToEdit2.a(null)

            true
        }
        else -> false
    }

    private val menuReady = AtomicBoolean(false)

    override fun a(menu: Menu) {
        val f = menu.findItem(R.id.nextBtn)

        if (f != null) {
            nextButton = f.actionView.findViewById(R.id.btnNext)

            // Syncs the Next button with selections made before the menu existed; later changes
            // come through the selectedImages2 observer.
            if ((collageViewModel!!.selectedImages2.a()?.size ?: 0) > 0) {
                nextButton?.visibility = View.VISIBLE
            } else {
                nextButton?.visibility = View.GONE
            }

            nextButton!!.setOnClickListener {
                a(f)
            }

            menuReady.set(true)
        }
    }

    private val imageChangeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Clearing the loaded flag forces loadImagesIfPermitted to reload instead of keeping
            // cached images.
            mVMPhoto.imagesLoaded = false

            mVMPhoto.loadImagesIfPermitted()
        }
    }

    override fun a(view: View, savedInstanceState: Bundle?) {
        if (y_3 is ToolbarInteract) {
            toolbar = (y_3 as ToolbarInteract).toolbar
            toolbar!!.setOnClickListener {
                // Toggling the slide panel is ignored until the menu has been prepared at least
                // once.
                if (menuReady.compareAndSet(true, true)) {
                    val slideToolbar = slideToolbar

                    if (slideToolbar.isActive) {
                        slideToolbar.isActive = false
                        slideToolbar.toggleState()
                    } else {
                        slideToolbar.isActive = true
                        slideToolbar.smoothSlideTo(0)
                    }
                }
            }
        }

        val restored = savedInstanceState != null

        // Tells the consumer whether the view was recreated from saved state.
        mVMPhoto.photos2.a(t(), PhotoListConsumer(this, restored))

        val ad = f(l()).apply {
            setAdSize(h62.a(h()!!))
        }
        y.a.a.a("load live ad")
        // Test ad unit id.
        ad.setAdUnitId("ca-app-pub-0000000000000000/0000000000")
        LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        ).gravity = Gravity.CENTER_HORIZONTAL
        ad.a(d.a().a())
        adView = ad

        mVMPhoto.gridPhotoToolbarTitle.a(t(), Observer<String> { title ->
            this.toolbar?.let {
                it.title = title

                setupToolbarArrow()
            }
        })

        mCategoryPhotoAdapter.listener = object : CategoryAdapter.OnCategoryClickListener {
            override fun onCategoryClick(model: CategoryModel) {
                mGridPhotoAdapter.updateImageList(model.imageList, collageViewModel?.selectedImages2?.a())

                mVMPhoto.gridPhotoToolbarTitle.a(model.text)

                val slideToolbar = slideToolbar
                slideToolbar.isActive = false
                slideToolbar.toggleState()

                vmGridPhoto.saveLastFolder(model.text)
            }
        }

        rcvToolbar.run {
            adapter = mCategoryPhotoAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            a(object : RecyclerView.l() {
                private val spaceSmall: Int = resources.getDimensionPixelSize(R.dimen.space_small)

                override fun a(out: Rect, view: View, parent: RecyclerView, state: RecyclerView.x_2) {
                    (view.layoutParams as RecyclerView.n_2).a()
                    out.set(0, 0, 0, 0)
                    // Only the first and last category rows get spaceSmall; every other row has a
                    // zero offset.
                    when (val pos = parent.c(view)) {
                        0 -> out.top = spaceSmall
                        mCategoryPhotoAdapter.a() - 1 -> out.bottom = spaceSmall
                        else -> {
                            // do nothing
                        }
                    }
                }
            })
        }

        collageViewModel?.selectedImages2?.a(t(), Observer<List<PhotoModel>> {
            // Counts are rebuilt from scratch on each emission; the same url selected twice gets a
            // count of 2, so a photo can appear more than once in a collage.
            if (mGridPhotoAdapter.images.isNotEmpty()) {
                mGridPhotoAdapter.selectionCounts.clear()

                it.forEach {
                    mGridPhotoAdapter.selectionCounts[it.url]?.let { amount ->
                        mGridPhotoAdapter.selectionCounts[it.url] = amount + 1
                    } ?: mGridPhotoAdapter.selectionCounts.put(it.url, 1)
                }

                // Refreshes every cell with SelectionPayload so only the selection badges rebind,
                // not the whole item.
                mGridPhotoAdapter.notifyItemRangeChanged(0, mGridPhotoAdapter.a(), SelectionPayload)
            }

            nextButton?.apply {
                visibility = if (it.isNotEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        })

        rcv.run {
            mGridPhotoAdapter.listener = object : PhotoGridAdapter.SelectionListener {
                override fun onSelected(url: String) {
                    collageViewModel!!.imageSelected.a(PhotoModel(url))

                    nextButton?.visibility = View.VISIBLE
                }

                override fun onDeselected(path: String) {
                    // Deselecting passes the path to the activity-scoped replace model.
                    vmReplace.changeReplacePhotoPath.a(path)
                }

            }

            adapter = mGridPhotoAdapter

            layoutManager = GridLayoutManager(context, 4)

            itemAnimator = ScaleItemAnimator()
        }

        slideToolbar.apply {
            setCallback(object : SlideToolbar.OnSlideListener {
                override fun onSlide(slideOffset: Float) {
                    // Shadow fades as the panel slides: offset 0 gives full alpha, offset 1 gives
                    // none.
                    viewShadow.alpha = 1 - slideOffset

                    updateArrowLevel(slideOffset)
                }
            })
        }

        mVMPhoto.denyPermission.a(t(), Observer<Unit> {
            refreshable?.refresh()
        })
    }

    class ScaleItemAnimator : c() {
        private val pendingAdditions = ArrayList<RecyclerView.a0_2>()

        private val additionBatches = ArrayList<MutableList<RecyclerView.a0_2>>()

        private val runningAnimations = ArrayList<RecyclerView.a0_2>()

        /**
         * Ends any pending or batched add animation for this holder at once, leaving it fully
         * visible.
         */
        override fun b(holder: RecyclerView.a0_2) {
            super.b(holder)

            val view = holder.a_4

            view.animate().cancel()

            if (pendingAdditions.remove(holder)) {
                view.alpha = 1f

                a(holder)
            }

            // Walks backwards so removeAt(i) does not skip the next batch.
            var i = additionBatches.size - 1
            while (i >= 0) {
                val batch = additionBatches[i]
                if (batch.remove(holder)) {
                    view.alpha = 1f
                    a(holder)

                    if (batch.isEmpty()) {
                        additionBatches.removeAt(i)
                    }
                }

                i--
            }

            if (!c()) {
                a()
            }
        }

        /**
         * New items start invisible and wait in pendingAdditions until d() runs them.
         */
        override fun e(holder: RecyclerView.a0_2): Boolean {
            b(holder)

            val view = holder.a_4

            // Alpha stays 0 until the animation starts, so staggered items do not flash at full
            // size first.
            view.alpha = 0f

            pendingAdditions.add(holder)

            return true
        }

        /**
         * Finishes every add animation at once: pending ones are completed, batches are drained
         * and running animators are cancelled.
         */
        override fun b() {
            super.b()

            var i = pendingAdditions.size - 1
            while (i >= 0) {
                val holder = pendingAdditions[i]
                val view = holder.a_4
                view.alpha = 1f

                a(holder)

                pendingAdditions.removeAt(i)

                i--
            }

            // c() reports whether animations are running; with none, there is nothing more to end,
            // so dispatchAnimationsFinished is skipped here.
            if (!c()) {
                return
            }

            i = additionBatches.size - 1
            while (i >= 0) {
                val batch = additionBatches[i]
                var j = batch.size - 1
                while (j >= 0) {
                    val holder = batch[j]
                    val view = holder.a_4
                    view.alpha = 1f

                    a(holder)

                    batch.removeAt(j)

                    if (batch.isEmpty()) {
                        additionBatches.remove(batch)
                    }

                    j--
                }

                i--
            }

            i = runningAnimations.size - 1
            while (i >= 0) {
                // Cancelling triggers onAnimationEnd, which dispatches the finish and removes the
                // holder from runningAnimations.
                runningAnimations[i].a_4.animate().cancel()

                i--
            }

            a()
        }

        override fun d() {
            super.d()

            var delay = 0

            y.a.a.a("runPendingAnimations")

            if (pendingAdditions.isNotEmpty()) {
                val additions = ArrayList<RecyclerView.a0_2>()
                additions.addAll(pendingAdditions)
                additionBatches.add(additions)
                pendingAdditions.clear()

                // Sorted by adapter position so the stagger runs in grid order.
                additions.sortWith(PositionComparator)

                additions.forEach {
                    val view = it.a_4

                    view.scaleX = 0.6f
                    view.scaleY = 0.6f

                    val anim = view.animate()
                    runningAnimations.add(it)

                    // Each item starts 10 ms after the previous one, after a 200 ms base delay;
                    // for example the fifth item (delay 4) starts at 240 ms and ends at 740 ms.
                    anim.scaleX(1f).scaleY(1f)
                            .setStartDelay((delay * 10).toLong() + 200)
                            .setDuration(500)
                            .setInterpolator(OvershootInterpolator(1f))
                            .setListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationStart(animator: Animator) {
                                    it.a_4.alpha = 1f
                                }

                                override fun onAnimationCancel(animator: Animator) {
                                    view.alpha = 1f
                                }

                                override fun onAnimationEnd(animator: Animator) {
                                    // The listener is detached first because the view's animator
                                    // is reused when the view is rebound.
                                    anim.setListener(null)

                                    a(it)

                                    runningAnimations.remove(it)

                                    if (!c()) {
                                        a()
                                    }
                                }
                            }).start()

                    delay++
                }

                // The batch is cleared and removed right after scheduling, so b() only sees
                // batches while this loop runs.
                additions.clear()

                additionBatches.remove(additions)
            }
        }

        private object PositionComparator : Comparator<RecyclerView.a0_2> {
            /**
             * Compares adapter positions; subtraction cannot overflow because positions are small
             * non-negative ints.
             */
            override fun compare(o1: RecyclerView.a0_2, o2: RecyclerView.a0_2) = o1.c() - o2.c()
        }

    }

    private var arrowDrawable: RotateDrawable? = null

    private val arrowSetUp = AtomicBoolean(false)

    fun setupToolbarArrow() {
        // Runs once per fragment instance; later title updates reuse the arrow already attached to
        // the title TextView.
        if (arrowSetUp.compareAndSet(false, true)) {
            val count = toolbar?.childCount ?: 0
            for (index in 0 until count) {
                if (toolbar!!.getChildAt(index) is TextView) {
                    val tv = toolbar!!.getChildAt(index) as TextView

                    tv.compoundDrawablePadding = l()!!.resources.getDimensionPixelOffset(R.dimen.space_small)

                    tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rotate_arrow_toolbar, 0)

                    // Index 2 is the end drawable, which was just set from
                    // R.drawable.rotate_arrow_toolbar.
                    arrowDrawable = tv.compoundDrawables[2] as RotateDrawable

                    h62.a(arrowDrawable!!, h62.b(this, R.attr.onPrimary))

                    // Setting level 0 then level 1 pushes the drawable through a level change so
                    // it draws in the collapsed position even if its level already matched.
                    updateArrowLevel(0f)
                    updateArrowLevel(1f)

                    return
                }
            }
        }
    }

    fun updateArrowLevel(slideOffset: Float) {
        // RotateDrawable levels run 0 to 10000, so offset 0 gives 10000, offset 0.5 gives 5000 and
        // offset 1 gives 0.
        arrowDrawable?.level = ((1 - slideOffset) * 10000).toInt()
    }

    fun applyToolbarMargin(bottom: Int) {
        h62.a(slideToolbar, 0, 0, 0, bottom, 7)
    }

    private var insetApplied = AtomicBoolean()

    private val topInsetApplied = AtomicBoolean(false)

    private val slideInsetApplied = AtomicBoolean(false)

    fun applyTopInset(topInset: Int) {
        val rcv = this.rcv
        // Adds the inset at once only if rcv is laid out with no layout pending; otherwise it
        // waits for the next layout pass.
        if (q_2.w(rcv) && !rcv.isLayoutRequested) {
            // The flag keeps repeated inset dispatches from adding topInset to the padding more
            // than once.
            if (topInsetApplied.compareAndSet(false, true)) {
                rcv.updatePadding(top = rcv.paddingTop + topInset)
            }
        } else {
            rcv.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // One-shot listener: it removes itself so later layouts do not add the inset
                    // again.
                    v.removeOnLayoutChangeListener(this)

                    if (topInsetApplied.compareAndSet(false, true)) {
                        v.updatePadding(top = v.paddingTop + topInset)
                    }
                }
            })
        }

        val slide = containerSlideView
        // Same one-shot rule as for rcv, applied to the slide container instead of padding.
        if (q_2.w(slide) && !slide.isLayoutRequested) {
            if (slideInsetApplied.compareAndSet(false, true)) {
                h62.a(slide, 0, topInset, 0, 0, 13)
            }
        } else {
            slide.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)

                    if (slideInsetApplied.compareAndSet(false, true)) {
                        h62.a(v, 0, topInset, 0, 0, 13)
                    }
                }
            })
        }
    }

    companion object {
        private const val REPLACE = "xreplace"

        /**
         * Builds the fragment with its mode in arguments so it survives recreation; b() reads it
         * back and defaults to false.
         */
        fun newInstance(isReplace: Boolean): GridPhotoFragment {
            val arguments = Bundle()
            arguments.putBoolean(REPLACE, isReplace)

            val fragment = GridPhotoFragment()
            fragment.e(arguments)
            return fragment
        }
    }
}
