/*
 * Builds the collage editor from state in shared view models. onViewCreated reads the layout type
 * and ratio from EditorViewModel, loads the stored metadata for that type, and feeds the photo
 * paths into PhotoLayoutTypeView. It then sets up the three bottom sheets and the tool tabs. When
 * a preview view was handed over, it plays a bitmap transition. Finally it registers observers
 * whose number is their position in a list. Tools open in sheet 1 through
 * replaceBottomSheetFragment and in sheet 2 through showBottomSheetFragment2. Saving renders
 * through CreateBitmapJob in the cache view model's scope, and the result comes back as an
 * observed event.
 */
package example.test.phong.core.ui.screen2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.Group
import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.background.ui.BorderViewModel
import app.background.ui.BottomSheetScaleCallback
import app.background.ui.CacheViewModel
import app.background.ui.CreateBitmapJob
import app.background.ui.DrawCanvasFunction
import app.background.ui.EditLayoutViewModel
import app.background.ui.EditToolFragment
import app.background.ui.EditToolsViewModel
import app.background.ui.MetaDataAtType
import app.background.ui.PhotoSheetCallback
import app.background.ui.PhotoTransitionListener
import app.background.ui.ReplaceEventsViewModel
import app.background.ui.ReplaceFragment
import app.background.ui.TabSelectListener
import app.background.ui.TextEditDialog
import app.background.ui.TextEffectViewModel
import app.background.ui.TextFragment
import app.background.ui.TextInputListener
import app.collage.nav.IdRes
import app.database.CacheRepository
import app.model.TextModel
import app.photo.layout.PhotoRatio
import app.photo.sticker.StickerTitleFragment
import app.ui.transition.BitmapTransitionView
import app.viewmodel.EditorViewModel
import app.viewmodel.SaveViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.google.android.play.core.splitinstall.SplitInstallManager
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import com.xiaopo.flying.sticker.Sticker
import com.xiaopo.flying.sticker.StickerView
import com.xiaopo.flying.sticker.TextEffectSticker
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjection
import dagger.android.support.HasSupportFragmentInjector
import example.test.phong.core.CollageActivity
import example.test.phong.core.R
import example.test.phong.core.ui.widget.PhotoLayoutTypeView
import example.test.phong.core.ui.widget.PhotoStickerView
import kotlinx.coroutines.launch
import app.ui.UiUtils

/**
 * The editor: the collage (background, photos, stickers and frame layers) with the tool tabs below
 * it. Sheet 1 holds the tabs and the tab's tool, sheet 2 the tools opened from them, sheet 3 the
 * gallery grid for replacing a photo.
 */
class EditPhotoFragment : Fragment(R.layout.fragment_edit_photo), HasSupportFragmentInjector, CollageActivity.VisibilityListener {

    /**
     * Returned by supportFragmentInjector, so child fragments that inject themselves are served
     * from here.
     */
    lateinit var childInjector: AndroidInjector<Fragment>
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var cacheRepository: CacheRepository

    @JvmField
    var splitInstallManager: SplitInstallManager? = null
    @JvmField
    var gridFragment: ReplaceFragment? = null
    /**
     * Set once the root view has its first layout; it stays null until then.
     */
    @JvmField
    var containerHeight: Int? = null
    /** The layout type (photo count - 1) whose presets the collage uses. */
    @JvmField
    var layoutTypeIndex: Int? = null
    @JvmField
    var curRatio: PhotoRatio? = null
    /** Icon and title of each tool tab, in tab order. */
    @JvmField
    val toolTabs: List<Pair<Int, Int>> = listOf(
        Pair(R.drawable.ic_layout, R.string.layout),
        Pair(R.drawable.ic_background, R.string.background_short),
        Pair(R.drawable.ic_frame, R.string.frame),
        Pair(R.drawable.ic_filter, R.string.filter),
        Pair(R.drawable.ic_sticker, R.string.sticker),
        Pair(R.drawable.ic_text, R.string.text)
    )

    lateinit var mBsBehavior: BottomSheetBehavior<View>
    lateinit var mBsBehavior2: BottomSheetBehavior<View>
    lateinit var mBsBehavior3: BottomSheetBehavior<View>

    private var metaData: MetaDataAtType? = null
    private var viewCache: HashMap<Int, View?>? = null

    /**
     * Each view model's store owner comes from ViewModelStoreProvider, chosen by the number. The
     * factory comes from factoryOf, which the lazy delegate calls on first access.
     */
    val vmNavigation: SaveViewModel by createViewModelLazy(SaveViewModel::class, ViewModelStoreProvider(0, this), factoryOf(0))
    val editorViewModel: EditorViewModel by createViewModelLazy(EditorViewModel::class, ViewModelStoreProvider(1, this), factoryOf(1))
    /**
     * Uses a FragmentProvider wrapper as the store source, where the other two pass the fragment
     * itself.
     */
    private val vmCache: CacheViewModel by createViewModelLazy(CacheViewModel::class, ViewModelStoreProvider(2, FragmentProvider(this)), factoryOf(2))

    /**
     * ParentProvider is used as the lazy factory function. The cast checks only that it is a
     * function, not the factory type it returns.
     */
    @Suppress("UNCHECKED_CAST")
    private fun factoryOf(kind: Int) = ParentProvider(kind, this) as () -> ViewModelProvider.Factory

    fun getVmFactory(): ViewModelProvider.Factory = viewModelFactory

    fun getEditPhotoVM(): CacheViewModel = vmCache

    /**
     * Throws if called before onViewCreated has loaded the metadata.
     */
    fun getMetaDataAtPos(): MetaDataAtType = metaData!!

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = childInjector

    /** The editor keeps its collage and sheets while the save screen covers it. */
    override fun onVisibilityChanged(isVisible: Boolean) {}

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * Found views are cached by id. A lookup that finds nothing is not cached, so it is retried on
     * the next call.
     */
    fun findCachedViewById(id: Int): View? {
        val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
        return cache[id] ?: view?.findViewById<View>(id)?.also { cache[id] = it }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the cache means a recreated view hierarchy is never served views from the
        // destroyed one.
        viewCache?.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        splitInstallManager = SplitInstallManagerFactory.create(requireContext())
        val layoutView = findCachedViewById(IdRes.photoLayoutView) as PhotoLayoutTypeView
        layoutTypeIndex = editorViewModel.getLayoutTypeIndex().value
        // The !! throws if EditorViewModel holds no layout type yet, so that must be set before
        // the editor opens.
        metaData = cacheRepository.getMetaData(layoutTypeIndex!!)
        // The stored position is written into layoutPos before registerObservers. Because LiveData
        // passes its latest value to a new observer, observer 10 receives it once the view is
        // started.
        editorViewModel.getLayoutPos().value = getMetaDataAtPos().position
        curRatio = editorViewModel.getRatioType().value
        // Throws if no ratio was chosen. The ratio is set before setupInitialFragments so the view
        // measures to its shape.
        layoutView.setRatioType(curRatio!!)
        setupInitialFragments()
        layoutView.listener = object : PhotoLayoutTypeView.Listener {
            override fun onPhotoSelected(path: String) {
                // The tool gets the tapped photo's path under the "xPath" key and opens in sheet 2
                // at the small height.
                val tool = EditToolFragment().apply { arguments = bundleOf("xPath" to path) }
                showBottomSheetFragment2(resources.getDimensionPixelSize(R.dimen.height_bs_small), tool, "TAG_EDIT_TOOL")
            }
        }
        (findCachedViewById(IdRes.stickerView) as PhotoStickerView).setOnStickerOperationListener(object : StickerView.OnStickerOperationListener {
            // Adding a text sticker opens the text tool just as tapping one does.
            override fun onStickerAdded(sticker: Sticker) = onStickerClicked(sticker)

            override fun onStickerClicked(sticker: Sticker) {
                if (sticker is TextEffectSticker) replaceBottomSheetFragment(TextFragment())
            }

            override fun onStickerEdit(sticker: Sticker) = editText()
        })
        // doOnLayout runs once, either after the next layout or at once if the view is already
        // laid out, and records the editor's full height.
        findCachedViewById(IdRes.rootEditPhoto)!!.doOnLayout { containerHeight = it.height }

        mBsBehavior = BottomSheetBehavior.from(findCachedViewById(IdRes.bottomSheet)!!)
        val sheet2 = findCachedViewById(IdRes.bottomSheet2)!!
        mBsBehavior2 = BottomSheetBehavior.from(sheet2)
        // Sheets 2 and 3 start hidden. Sheet 1 keeps the state given by its layout.
        mBsBehavior2.state = BottomSheetBehavior.STATE_HIDDEN
        mBsBehavior2.addBottomSheetCallback(BottomSheetScaleCallback(this, sheet2, 0f))
        val grid = findCachedViewById(IdRes.grid)!!
        mBsBehavior3 = BottomSheetBehavior.from(grid)
        mBsBehavior3.state = BottomSheetBehavior.STATE_HIDDEN
        mBsBehavior3.addBottomSheetCallback(PhotoSheetCallback(this, grid, 0f, this))

        val tabLayout = findCachedViewById(IdRes.tabLayout) as TabLayout
        // Tabs are added unselected and before the listener is attached, so building the row
        // selects nothing and fires no tab event.
        for ((icon, title) in toolTabs) {
            tabLayout.addTab(tabLayout.newTab().setIcon(icon).setText(title), false)
        }
        tabLayout.addOnTabSelectedListener(TabSelectListener(tabLayout, this))
        findCachedViewById(IdRes.btnSave)!!.setOnClickListener { saveCollage() }

        // Coming from a layout preview, the preview flies into place before the editor shows.
        val source = vmNavigation.getShareElementEdit().value as View?
        if (source != null && source.width > 0 && source.height > 0) {
            // Bitmap.createBitmap rejects a zero width or height, which is why the source size is
            // checked first.
            val bitmap = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
            source.draw(Canvas(bitmap))
            val transitionView = view.findViewById<BitmapTransitionView>(R.id.transitionView)!!
            transitionView.setSource(bitmap, source)
            // In this branch the photo group, the replace grid and the sticker titles are not set
            // up here.
            layoutView.addOnLayoutChangeListener(PhotoTransitionListener(this, transitionView))
        } else {
            (findCachedViewById(IdRes.containerPhoto) as Group).visibility = View.VISIBLE
            gridFragment = ReplaceFragment()
            // ReplaceFragment is the gallery inside sheet 3. StickerTitleFragment fills sheet 2
            // and goes on the back stack.
            UiUtils.addChildFragment(this, gridFragment!!, IdRes.grid, null, false)
            UiUtils.addChildFragment(this, StickerTitleFragment(), IdRes.bottomSheet2, "TAG_STICKER", true)
        }
        registerObservers()
    }

    private fun registerObservers() {
        // These view models are scoped to the activity, so editText gets the same
        // TextEffectViewModel whose events are observed here.
        val provider = ViewModelProvider(requireActivity(), viewModelFactory)
        val layoutVM = provider.get(EditLayoutViewModel::class.java)
        val borderVM = provider.get(BorderViewModel::class.java)
        val textVM = provider.get(TextEffectViewModel::class.java)
        val toolsVM = provider.get(EditToolsViewModel::class.java)
        val replaceVM = provider.get(ReplaceEventsViewModel::class.java)
        val vm = editorViewModel
        // Each observer's number is its position in this list, so inserting or reordering entries
        // shifts every number after it. For example, getSavedBitmap must stay at 19 for saving to
        // work.
        val events: List<LiveData<*>> = listOf(
            vm.getTextFontPos(), vm.getChangeFilter(), textVM.getTextStickerChange(), textVM.getCloseTextTool(), textVM.getChooseTextEffect(),
            textVM.getSelectTextEffect(), textVM.getCloseTextEffect(), layoutVM.getClickBorder(), layoutVM.getClickRatio(), layoutVM.getClickLayout(),
            vm.getLayoutPos(), borderVM.getCloseBorder(), vm.getCloseRatio(), vm.getCloseLayout(), toolsVM.getCloseEditTool(), layoutVM.getCloseLayoutTool(),
            toolsVM.getClickReplace(), replaceVM.getCloseReplace(), replaceVM.getChangeReplacePhotoPath(), vmCache.getSavedBitmap(), vm.getRatioType(),
            vm.getFrameIndex(), vm.getBgView(), vm.getOpenDraw(), vm.getBackground(), vm.getBlurModel(), vm.getSetGradient(), vm.getSetPattern(),
            vm.getChooseDrawableString(), vm.getEnableFontShadow()
        )
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so a
        // recreated view does not register them twice.
        events.forEachIndexed { kind, event -> event.observe(viewLifecycleOwner, EventObserver<Any?>(kind, this)) }
        // Each of the following lists numbers its own observer type from 0.
        listOf(vm.getFontAlpha(), vm.getTextColor(), vm.getFontOutlineStrokeWidth(), borderVM.getBorder(), borderVM.getRadius())
            .forEachIndexed { kind, event -> event.observe(viewLifecycleOwner, SliderObserver<Any?>(kind, this)) }
        listOf(vm.getOpenBlurBg(), vm.getCloseBlurBgScreen(), vm.getOpenColorBg(), vm.getCloseColorBgScreen())
            .forEachIndexed { kind, event -> event.observe(viewLifecycleOwner, PhotoEditStepConsumer<Any?>(kind, this)) }
        listOf(vm.getOpenPattern(), vm.getClosePattern(), vm.getOpenGradient(), vm.getCloseGradient(), vm.getCloseSticker(), vm.getCloseBg(), vm.getCloseFilter())
            .forEachIndexed { kind, event -> event.observe(viewLifecycleOwner, PhotoEditActionConsumer<Any?>(kind, this)) }
    }

    /** Puts the selected photos into the collage with the stored layout of their count. */
    fun setupInitialFragments() {
        val layoutView = findCachedViewById(IdRes.photoLayoutView) as PhotoLayoutTypeView
        layoutView.setType(layoutTypeIndex!!)
        layoutView.setMPos(getMetaDataAtPos().position)
        // A missing photo list gives an empty collage rather than a crash.
        layoutView.setPhotos(vmNavigation.getData().value.orEmpty().map { it.url })
    }

    /** Renders the collage at twice its size; the bitmap reaches the save screen through kind 19. */
    fun saveCollage() {
        val layoutView = findCachedViewById(IdRes.photoLayoutView)!!
        // The job takes the collage's current size, so it must run after layout. Before layout
        // both sizes are 0.
        val job = CreateBitmapJob(vmCache, requireContext(), layoutView.width, layoutView.height, DrawCanvasFunction(this))
        // The job runs in the view model's scope, so it continues if the view is destroyed and
        // stops only when that view model is cleared.
        vmCache.viewModelScope.launch { job.execute() }
    }

    /** Shows the tool of a tab in sheet 1, under the tabs. */
    fun replaceBottomSheetFragment(fragment: Fragment) {
        // Only the container inside sheet 1 is swapped. The tabs above it stay, and nothing goes
        // on the back stack.
        childFragmentManager.beginTransaction().replace(IdRes.containerBs2, fragment).commit()
        mBsBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /** Opens the text dialog with the selected text sticker's text; OK changes the text. */
    fun editText() {
        // Returns quietly unless the current sticker is a text sticker.
        val sticker = (findCachedViewById(IdRes.stickerView) as PhotoStickerView).currentSticker as? TextEffectSticker ?: return
        val dialog = TextEditDialog.Companion().newInstance(sticker.text)
        val textVM = ViewModelProvider(requireActivity(), viewModelFactory).get(TextEffectViewModel::class.java)
        // The new text goes out as a text sticker change, which this fragment observes as number
        // 2.
        dialog.listener = TextInputListener { textVM.getTextStickerChange().value = TextModel(it, 0, 0) }
        dialog.show(childFragmentManager, null)
    }

    fun collapseBottomSheet() {
        mBsBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /** Opens a tool in sheet 2, in place of what it shows, at the given height. */
    fun showBottomSheetFragment2(height: Int, fragment: Fragment, tag: String) {
        setContainerHeight(height)
        UiUtils.addChildFragment(this, fragment, IdRes.bottomSheet2, tag, true)
        // The peek height matches the container height, so the collapsed sheet shows the whole
        // tool. Collapsing after setting it makes the sheet settle at the new height.
        mBsBehavior2.peekHeight = height
        collapseBottomSheet2()
    }

    fun collapseBottomSheet2() {
        mBsBehavior2.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    fun hideBottomSheet2() {
        mBsBehavior2.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /** Sheet 2's height. */
    fun setContainerHeight(height: Int) {
        val sheet = findCachedViewById(IdRes.bottomSheet2)!!
        // The layout params are assigned back because setLayoutParams requests a new layout, while
        // changing the height alone would not.
        sheet.layoutParams = sheet.layoutParams.apply { this.height = height }
    }
}
