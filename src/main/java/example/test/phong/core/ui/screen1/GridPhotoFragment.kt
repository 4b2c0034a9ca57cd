/*
 * Shows device photos in a four-column grid with a slide-down folder list, a banner ad and a
 * scale-in animation for newly added cells. The mode comes from arguments: in replace mode one
 * tapped photo's path goes to the activity-scoped ReplaceEventsViewModel, otherwise picks flow
 * through the activity-scoped CollageViewModel and drive the Next menu button. PhotosViewModel
 * supplies the photos; loading is requested on every start and again when the local
 * "action_image_change" broadcast arrives, while camera media is watched by a job or a receiver
 * depending on API level. The slide offset of the folder panel drives both the shadow's alpha and
 * the rotation of the arrow beside the toolbar title. Top insets are applied once per view,
 * waiting for layout when the view is not yet laid out.
 */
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
import app.background.ui.ReplaceEventsViewModel
import app.collage.share.CategoryAdapter
import app.collage.share.CategoryModel
import app.collage.share.GridPhotoViewModel
import app.collage.share.PhotoGridAdapter
import app.collage.share.PhotoListConsumer
import app.collage.share.Refreshable
import app.collage.share.SharedInstanceHolder
import app.collage.share.ToolbarProvider
import example.test.phong.core.ui.widget.SlideToolbar
import app.viewmodel.SaveViewModel
import app.viewmodel.SingleLiveEvent
import app.gallery.photos.CollageViewModel
import app.gallery.photos.PhotosViewModel
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import dagger.android.support.DaggerFragment
import timber.log.Timber
import app.ui.UiUtils

class GridPhotoFragment : DaggerFragment() {
    /**
     * Resolved lazily at activity scope through viewModelFactory, so it must not be read before
     * injection; only onSingleSelect uses it.
     */
    private val vmReplace by activityViewModels<ReplaceEventsViewModel> { viewModelFactory }

    private var rootView: View? = null

    /**
     * Set in onViewCreated only when the parent fragment is a ToolbarProvider; while it is null,
     * title updates and setupToolbarArrow do nothing.
     */
    @JvmField
    var parentLayout: Toolbar? = null

    /**
     * Set only when the host context implements Refreshable and cleared in onDetach(); it is used to
     * refresh on permission denial.
     */
    private var refreshable: Refreshable? = null

    /**
     * Fragment-scoped, unlike the other view models; here it only stores the last chosen folder
     * name.
     */
    lateinit var viewModel: GridPhotoViewModel

    private var isReplace: Boolean = false

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var photoGridAdapter: PhotoGridAdapter

    @Inject
    lateinit var categoryAdapter: CategoryAdapter

    /**
     * Stays null in replace mode because onCreate fetches it only when isReplace is false; the
     * options menu is enabled in that same mode only, so onPrepareOptionsMenu can use it with !!.
     */
    var collageViewModel: CollageViewModel? = null

    lateinit var mVMPhoto: PhotosViewModel

    private lateinit var mVMNavigation: SaveViewModel

    /**
     * The btnNext view inside the nextBtn action view; it is null until onPrepareOptionsMenu finds
     * it, so the selection observer and onSelect reach it through ?.
     */
    private var nextButton: View? = null

    private var spaceTiny: Int = 0

    private lateinit var mCameraBr: BroadcastReceiver

    private var adView: AdView? = null

    /**
     * A public field so PhotoListConsumer, which receives this fragment, can read and set it;
     * imageChangeReceiver resets it to false before a reload.
     */
    @JvmField
    val loaded = AtomicBoolean(false)

    @JvmField
    var emptyView: View? = null

    /**
     * Searches the fragment's current view on every call and stores nothing; returns null before
     * onCreateView and after onDestroyView.
     */
    fun findViewCached(id: Int): View? = view?.findViewById(id)

    /**
     * Each of these getters looks the view up again on every access; the casts and !! throw when
     * there is no view, so use them only while the view exists.
     */
    private val slideToolbar get() = findViewCached(R.id.slideToolbar) as SlideToolbar
    private val rcvToolbar get() = findViewCached(R.id.rcvToolbar) as RecyclerView
    private val rcv get() = findViewCached(R.id.rcv) as RecyclerView
    private val viewShadow get() = findViewCached(R.id.viewShadow)!!
    private val containerSlideView get() = findViewCached(R.id.containerSlideView)!!

    override fun onDestroyView() {
        // The ad is created per view in onViewCreated, so it is destroyed with the view, and a new
        // one is built if the view comes back.
        adView?.destroy()

        super.onDestroyView()
    }

    override fun onDetach() {
        // Dropping the host reference keeps a detached fragment from calling refresh() on a
        // context it no longer belongs to.
        refreshable = null

        super.onDetach()
    }

    override fun onPause() {
        // Paired with adView?.resume() in onResume; both are skipped while no ad has been created.
        adView?.pause()

        Timber.d("onPause")

        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        Timber.d("onResume")

        adView?.resume()
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, not only the first; the receiver below clears imagesLoaded first
        // when it needs a fresh load.
        mVMPhoto.loadImagesIfPermitted()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        spaceTiny = resources.getDimensionPixelSize(R.dimen.space_super_tiny)

        activity!!.run {
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            val size = displayMetrics.widthPixels

            val column = 4
            size / column
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // newInstance always writes this key; a fragment built without it falls back to false, the
        // collage mode.
        isReplace = arguments?.getBoolean(REPLACE) ?: false

        if (!isReplace) {
            // The Next menu exists only in collage mode; replace mode reports each pick right away
            // through onSingleSelect.
            setHasOptionsMenu(true)

            collageViewModel = ViewModelProvider(activity!!, viewModelFactory)[CollageViewModel::class.java]
        }

        // Puts the adapter into single-selection mode for replace, so taps arrive through
        // onSingleSelect rather than onSelect.
        photoGridAdapter.selectSingle = isReplace

        // These two are activity-scoped and so shared with other fragments of the same activity;
        // viewModel below lives only as long as this fragment.
        mVMNavigation = ViewModelProvider(activity!!, viewModelFactory)[SaveViewModel::class.java]
        mVMPhoto = ViewModelProvider(activity!!, viewModelFactory)[PhotosViewModel::class.java]
        viewModel = ViewModelProvider(this, viewModelFactory)[GridPhotoViewModel::class.java]

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From API 24 new camera media is watched by a scheduled job; onDestroy() cancels job id 1000
            // on the same branch.
            CameraJobService.scheduleJob(context!!)
        } else {
            // Before API 24 new camera media is reported through broadcasts
            val context = context!!
            // addDataType can throw IntentFilter.MalformedMimeTypeException; a failure is only
            // logged, and any type not yet added stays off the filter while the two actions
            // remain.
            val filter = IntentFilter().apply {
                addAction(Camera.ACTION_NEW_PICTURE)
                addAction(Camera.ACTION_NEW_VIDEO)
                try {
                    addDataType("image/*")
                    addDataType("video/*")
                } catch (e: Exception) {
                    Timber.d("Fail: + %s", e.message)
                }
            }
            val receiver = MediaChangeReceiver()
            // Registered on the fragment's context; onDestroy unregisters it on the matching API
            // branch.
            context.registerReceiver(receiver, filter)
            mCameraBr = receiver
        }

        // Local broadcast that makes the photo list reload; it is unregistered in onDestroy().
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context!!.applicationContext).registerReceiver(imageChangeReceiver, IntentFilter("action_image_change"))
    }

    override fun onDestroy() {
        // Each branch undoes what the same branch in onCreate set up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            (context!!.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).cancel(CameraJobService.JOB_ID)
        } else {
            // mCameraBr is only set below API 24, which matches the branch in onCreate().
            context!!.unregisterReceiver(mCameraBr)
        }

        // Uses applicationContext as the registration did, so the same LocalBroadcastManager
        // instance removes the receiver.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context!!.applicationContext).unregisterReceiver(imageChangeReceiver)

        super.onDestroy()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Hosts that do not implement Refreshable leave refreshable null, and permission denial
        // then triggers nothing.
        if (context is Refreshable) {
            refreshable = context
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Removes every item already in the menu, including any the host added, so only
        // menu_grid's items remain.
        menu.clear()

        inflater.inflate(R.menu.menu_grid, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_grid_photo, container, false)
    }

    /**
     * Both navigation events carry null, so observers react to the emission alone; returning true
     * consumes the click, and any other item is left to the host by returning false.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.nextBtn -> {
            mVMNavigation.getShareElementEdit().value = null

            mVMNavigation.getGoToEdit().value = null

            true
        }
        else -> false
    }

    /**
     * Set to true once the Next menu is prepared or showGrid runs; the toolbar click handler opens
     * or closes the folder panel only while it is true.
     */
    @JvmField
    val isEditing = AtomicBoolean(false)

    override fun onPrepareOptionsMenu(menu: Menu) {
        val item = menu.findItem(R.id.nextBtn)

        if (item != null) {
            // Assumes menu_grid gives nextBtn an action layout that contains btnNext; otherwise
            // the !! throws.
            nextButton = item.actionView!!.findViewById(R.id.btnNext)

            // Syncs the Next button with selections made before the menu existed; later changes
            // come through the selectedImages observer.
            if ((collageViewModel!!.selectedImages.value?.size ?: 0) > 0) {
                nextButton?.visibility = View.VISIBLE
            } else {
                nextButton?.visibility = View.GONE
            }

            // Clicks on an action view do not reach onOptionsItemSelected by themselves, so the
            // listener forwards them with the same item.
            nextButton!!.setOnClickListener {
                onOptionsItemSelected(item)
            }

            isEditing.set(true)
        }
    }

    /**
     * Created when the fragment is constructed, so it exists before onCreate registers it.
     */
    private val imageChangeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Clearing the loaded flags forces loadImagesIfPermitted to reload instead of keeping
            // cached images, and lets PhotoListConsumer show the reloaded list.
            mVMPhoto.imagesLoaded = false
            loaded.set(false)

            mVMPhoto.loadImagesIfPermitted()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (parentFragment is ToolbarProvider) {
            parentLayout = (parentFragment as ToolbarProvider).toolbar
            parentLayout!!.setOnClickListener {
                // compareAndSet(true, true) works as a read: it succeeds only while isEditing is
                // true and leaves the value unchanged.
                if (isEditing.compareAndSet(true, true)) {
                    val slideToolbar = slideToolbar

                    // The open flag is flipped before the animation starts, so the next tap takes
                    // the other branch; smoothSlideTo(0) is the opening move.
                    if (slideToolbar.open) {
                        slideToolbar.open = false
                        slideToolbar.animateClose()
                    } else {
                        slideToolbar.open = true
                        slideToolbar.smoothSlideTo(0)
                    }
                }
            }
        }

        // A non-null saved state means the view is being recreated; PhotoListConsumer gets this
        // flag along with the fragment.
        val restored = savedInstanceState != null

        // Observing with viewLifecycleOwner removes the observers on onDestroyView, so a recreated
        // view does not stack duplicate observers.
        mVMPhoto.photos.observe(viewLifecycleOwner, PhotoListConsumer<Any>(this, restored))

        // The ad size comes from UiUtils based on the activity; the view is kept in adView so the
        // lifecycle methods can pause, resume and destroy it.
        val ad = AdView(context).apply {
            setAdSize(UiUtils.bannerAdSize(activity!!))
        }
        Timber.d("load live ad")
        ad.setAdUnitId("ca-app-pub-0000000000000000/0000000000")
        LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        ).gravity = Gravity.CENTER_HORIZONTAL
        ad.loadAd(AdRequest.Builder().build())
        adView = ad

        // setupToolbarArrow runs after each title change, but its flag installs the arrow only
        // once until showGrid resets it.
        mVMPhoto.gridPhotoToolbarTitle.observe(viewLifecycleOwner, Observer<String> { title ->
            this.parentLayout?.let {
                it.title = title

                setupToolbarArrow()
            }
        })

        // Passes the current selections along with the folder's images so the new list shows
        // existing picks, then updates the title, closes the panel and saves the folder name.
        categoryAdapter.listener = object : CategoryAdapter.OnCategoryClickListener {
            override fun onCategoryClick(model: CategoryModel) {
                photoGridAdapter.updateImageList(model.imageList, collageViewModel?.selectedImages?.value)

                mVMPhoto.gridPhotoToolbarTitle.value = model.text

                val slideToolbar = slideToolbar
                slideToolbar.open = false
                slideToolbar.animateClose()

                viewModel.saveLastFolder(model.text)
            }
        }

        rcvToolbar.run {
            adapter = categoryAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // Adds spaceSmall above the first category and below the last one only; with five
            // categories, position 0 gets top and position 4 gets bottom, and with one category
            // position 0 takes the first branch, so it gets top only.
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                private val spaceSmall: Int = resources.getDimensionPixelSize(R.dimen.space_small)

                override fun getItemOffsets(out: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
                    // The Rect may hold values from earlier calls, so it is zeroed before one side
                    // is set.
                    out.set(0, 0, 0, 0)
                    when (parent.getChildAdapterPosition(view)) {
                        0 -> out.top = spaceSmall
                        categoryAdapter.itemCount - 1 -> out.bottom = spaceSmall
                        else -> {
                            // do nothing
                        }
                    }
                }
            })
        }

        // Rebuilds selectionMap as url to the number of times that url is picked, for example [a,
        // b, a] gives {a=2, b=1}; while the adapter has no data the map is left alone. The
        // SharedInstanceHolder.INSTANCE payload asks for a partial rebind of every cell.
        collageViewModel?.selectedImages?.observe(viewLifecycleOwner, Observer<List<PhotoModel>> {
            if (photoGridAdapter.data.isNotEmpty()) {
                photoGridAdapter.selectionMap.clear()

                it.forEach {
                    photoGridAdapter.selectionMap[it.url]?.let { amount ->
                        photoGridAdapter.selectionMap[it.url] = amount + 1
                    } ?: photoGridAdapter.selectionMap.put(it.url, 1)
                }

                photoGridAdapter.notifyItemRangeChanged(0, photoGridAdapter.itemCount, SharedInstanceHolder.INSTANCE)
            }

            nextButton?.apply {
                // Next is shown only while at least one image is selected.
                visibility = if (it.isNotEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        })

        rcv.run {
            // onSelect pushes the tapped url as a PhotoModel through the SingleLiveEvent held in
            // imageSelected and shows Next at once, without waiting for the selectedImages
            // observer.
            photoGridAdapter.selectListener = object : PhotoGridAdapter.SelectionListener {
                override fun onSelect(url: String) {
                    (collageViewModel!!.imageSelected.value as SingleLiveEvent<PhotoModel>).value = PhotoModel(url, null, 2)

                    nextButton?.visibility = View.VISIBLE
                }

                override fun onSingleSelect(path: String) {
                    vmReplace.getChangeReplacePhotoPath().value = path
                }

            }

            adapter = photoGridAdapter

            // Four columns per row.
            layoutManager = GridLayoutManager(context, 4)

            itemAnimator = ScaleItemAnimator()
        }

        slideToolbar.apply {
            setCallback(object : SlideToolbar.OnSlideListener {
                override fun onSlide(slideOffset: Float) {
                    // Offset 1 gives alpha 0 and offset 0 gives alpha 1; the arrow's rotation
                    // follows the same offset.
                    viewShadow.alpha = 1 - slideOffset

                    updateArrowLevel(slideOffset)
                }
            })
        }

        // Asks the host to refresh when PhotosViewModel reports that permission was denied.
        mVMPhoto.denyPermission.observe(viewLifecycleOwner, Observer<Unit> {
            refreshable?.refresh()
        })
    }

    /**
     * Keeps added cells invisible until runPendingAnimations, then scales them from 0.6 to 1 with
     * an overshoot, staggered by adapter position; other kinds of animation are left to
     * DefaultItemAnimator. A holder moves from pendingAdditions into a batch while it is
     * scheduled, then into runningAnimations until onAnimationEnd removes it.
     */
    class ScaleItemAnimator : DefaultItemAnimator() {
        private val pendingAdditions = ArrayList<RecyclerView.ViewHolder>()

        private val additionBatches = ArrayList<MutableList<RecyclerView.ViewHolder>>()

        private val runningAnimations = ArrayList<RecyclerView.ViewHolder>()

        /**
         * A holder still queued or batched gets full alpha and its finish event here, so
         * RecyclerView is not left waiting for an animation that will never run.
         */
        override fun endAnimation(holder: RecyclerView.ViewHolder) {
            super.endAnimation(holder)

            val view = holder.itemView

            view.animate().cancel()

            if (pendingAdditions.remove(holder)) {
                view.alpha = 1f

                dispatchAnimationFinished(holder)
            }

            // Walks backwards so removeAt does not shift the indices that have not been visited
            // yet.
            var i = additionBatches.size - 1
            while (i >= 0) {
                val batch = additionBatches[i]
                if (batch.remove(holder)) {
                    view.alpha = 1f
                    dispatchAnimationFinished(holder)

                    if (batch.isEmpty()) {
                        additionBatches.removeAt(i)
                    }
                }

                i--
            }

            // Reports all animations finished once nothing is running anymore.
            if (!isRunning) {
                dispatchAnimationsFinished()
            }
        }

        /**
         * New items start invisible and wait in pendingAdditions until runPendingAnimations() runs them.
         */
        override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
            // Ending any earlier animation first makes a reused holder start clean and keeps it
            // from being queued twice.
            endAnimation(holder)

            val view = holder.itemView

            view.alpha = 0f

            pendingAdditions.add(holder)

            // Returning true tells RecyclerView that runPendingAnimations should be called later.
            return true
        }

        override fun endAnimations() {
            super.endAnimations()

            // Queued additions never started, so they only need full alpha and a finish event.
            var i = pendingAdditions.size - 1
            while (i >= 0) {
                val holder = pendingAdditions[i]
                val view = holder.itemView
                view.alpha = 1f

                dispatchAnimationFinished(holder)

                pendingAdditions.removeAt(i)

                i--
            }

            // isRunning tells whether animations are running; with none, there is nothing more to end,
            // so dispatchAnimationsFinished is skipped here.
            if (!isRunning) {
                return
            }

            i = additionBatches.size - 1
            while (i >= 0) {
                val batch = additionBatches[i]
                var j = batch.size - 1
                while (j >= 0) {
                    val holder = batch[j]
                    val view = holder.itemView
                    view.alpha = 1f

                    dispatchAnimationFinished(holder)

                    batch.removeAt(j)

                    if (batch.isEmpty()) {
                        additionBatches.remove(batch)
                    }

                    j--
                }

                i--
            }

            // Cancelling each running animation fires its listener, which sets alpha back to 1;
            // walking backwards keeps indices valid if a listener removes its holder during the
            // cancel.
            i = runningAnimations.size - 1
            while (i >= 0) {
                runningAnimations[i].itemView.animate().cancel()

                i--
            }

            dispatchAnimationsFinished()
        }

        override fun runPendingAnimations() {
            super.runPendingAnimations()

            // Item k of a sorted batch starts after 200 + 10k ms and runs 500 ms; for example the
            // third item (k = 2) starts at 220 ms and ends at 720 ms.
            var delay = 0

            Timber.d("runPendingAnimations")

            if (pendingAdditions.isNotEmpty()) {
                val additions = ArrayList<RecyclerView.ViewHolder>()
                additions.addAll(pendingAdditions)
                additionBatches.add(additions)
                pendingAdditions.clear()

                // Sorting by adapter position makes the stagger follow the order of the grid.
                additions.sortWith(PositionComparator)

                additions.forEach {
                    val view = it.itemView

                    // Alpha stays 0 until onAnimationStart sets it to 1, so a cell does not appear
                    // at 0.6 scale while its delay is still running.
                    view.scaleX = 0.6f
                    view.scaleY = 0.6f

                    val anim = view.animate()
                    runningAnimations.add(it)

                    anim.scaleX(1f).scaleY(1f)
                            .setStartDelay((delay * 10).toLong() + 200)
                            .setDuration(500)
                            .setInterpolator(OvershootInterpolator(1f))
                            .setListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationStart(animator: Animator) {
                                    it.itemView.alpha = 1f
                                }

                                override fun onAnimationCancel(animator: Animator) {
                                    view.alpha = 1f
                                }

                                override fun onAnimationEnd(animator: Animator) {
                                    // The ViewPropertyAnimator belongs to the view and is reused
                                    // by later animations, so the listener is removed before the
                                    // next one starts.
                                    anim.setListener(null)

                                    dispatchAnimationFinished(it)

                                    runningAnimations.remove(it)

                                    if (!isRunning) {
                                        dispatchAnimationsFinished()
                                    }
                                }
                            }).start()

                    delay++
                }

                // The batch is cleared and removed right after scheduling, so endAnimation() only sees
                // batches while this loop runs.
                additions.clear()

                additionBatches.remove(additions)
            }
        }

        private object PositionComparator : Comparator<RecyclerView.ViewHolder> {
            /**
             * Sorts by ascending adapter position; the values are small, or -1 for a holder
             * without a position, so the subtraction cannot overflow.
             */
            override fun compare(o1: RecyclerView.ViewHolder, o2: RecyclerView.ViewHolder) = o1.adapterPosition - o2.adapterPosition
        }

    }

    /**
     * The rotating arrow at the end of the toolbar's title TextView; it stays null until
     * setupToolbarArrow finds a TextView, so updateArrowLevel does nothing before that.
     */
    private var arrowDrawable: RotateDrawable? = null

    private val arrowSetUp = AtomicBoolean(false)

    /**
     * The flag is set before the search, so when the toolbar has no TextView child the arrow is
     * never added until showGrid resets the flag. Only the first TextView child gets the arrow,
     * drawn at the end with space_small padding and tinted with the theme's onPrimary color.
     */
    fun setupToolbarArrow() {
        if (arrowSetUp.compareAndSet(false, true)) {
            val count = parentLayout?.childCount ?: 0
            for (index in 0 until count) {
                if (parentLayout!!.getChildAt(index) is TextView) {
                    val tv = parentLayout!!.getChildAt(index) as TextView

                    tv.compoundDrawablePadding = context!!.resources.getDimensionPixelOffset(R.dimen.space_small)

                    tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rotate_arrow_toolbar, 0)

                    // Index 2 is the end (right) slot of compoundDrawables; the cast assumes
                    // rotate_arrow_toolbar is a rotate drawable.
                    arrowDrawable = tv.compoundDrawables[2] as RotateDrawable

                    DrawableCompat.setTint(arrowDrawable!!, UiUtils.themeColor(this, R.attr.onPrimary))

                    // The second call leaves the arrow at level 0, the value for slide offset 1.
                    updateArrowLevel(0f)
                    updateArrowLevel(1f)

                    return
                }
            }
        }
    }

    /** Back from the About screen: folder toggling and the title's arrow come back. */
    fun showGrid() {
        // Resetting the flag lets setupToolbarArrow add the arrow again.
        isEditing.set(true)
        arrowSetUp.set(false)
        setupToolbarArrow()
    }

    fun updateArrowLevel(slideOffset: Float) {
        // Maps the offset onto the 0 to 10000 drawable level range in reverse: offset 0 gives
        // 10000, 0.25 gives 7500 and 1 gives 0, and RotateDrawable turns the level into an angle
        // between its from and to degrees.
        arrowDrawable?.level = ((1 - slideOffset) * 10000).toInt()
    }

    fun applyToolbarMargin(bottom: Int) {
        // Hands bottom to UiUtils.setMargins as the bottom margin of the slide toolbar.
        UiUtils.setMargins(slideToolbar, 0, 0, 0, bottom, 7)
    }

    private var insetApplied = AtomicBoolean()

    private val topInsetApplied = AtomicBoolean(false)

    private val slideInsetApplied = AtomicBoolean(false)

    /**
     * Each of the two views receives the inset at most once, guarded by its own flag; a view that
     * is not laid out yet, or has a layout pending, gets it from a one-shot layout listener. For
     * example, paddingTop 8 and inset 24 give 32, and a second call leaves 32.
     */
    fun applyTopInset(topInset: Int) {
        val rcv = this.rcv
        if (ViewCompat.isLaidOut(rcv) && !rcv.isLayoutRequested) {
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
                    // Removing the listener first makes it run only on the next layout pass.
                    v.removeOnLayoutChangeListener(this)

                    if (topInsetApplied.compareAndSet(false, true)) {
                        v.updatePadding(top = v.paddingTop + topInset)
                    }
                }
            })
        }

        val slide = containerSlideView
        if (ViewCompat.isLaidOut(slide) && !slide.isLayoutRequested) {
            if (slideInsetApplied.compareAndSet(false, true)) {
                UiUtils.setMargins(slide, 0, topInset, 0, 0, 13)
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
                        UiUtils.setMargins(v, 0, topInset, 0, 0, 13)
                    }
                }
            })
        }
    }

    companion object {
        /**
         * Key of the boolean mode flag in the fragment's arguments.
         */
        private const val REPLACE = "xreplace"

        /**
         * Builds the fragment with its mode in arguments so it survives recreation; onCreate() reads it
         * back and defaults to false.
         */
        fun newInstance(isReplace: Boolean): GridPhotoFragment {
            val arguments = Bundle()
            arguments.putBoolean(REPLACE, isReplace)

            val fragment = GridPhotoFragment()
            fragment.arguments = arguments
            return fragment
        }
    }
}
