/*
 * Shows a picker of background patterns: a four-column grid of built-in patterns and a horizontal
 * row of saved ones, each with its own adapter. A chosen pattern is published to the activity-wide
 * EditorViewModel as a PatternModel. Its position counts the built-in items first and then the
 * saved items. The same value is read back whenever the view is rebuilt, to restore the highlight.
 * Saving and removing patterns go through the fragment's PatternViewModel, and its LiveData
 * results are applied to the saved row here. Picking in either list clears the highlight in the
 * other.
 */
package app.gradient.picker

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.asset.list.PatternSources
import app.collage.nav.IdRes
import app.collage.nav.LayoutIds
import app.collage.nav.StringIds
import app.model.PatternModel
import app.photo.layout.UniformSpaceDecoration
import app.viewmodel.EditorViewModel
import app.ui.UiUtils
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.AndroidSupportInjection
import dagger.android.support.HasSupportFragmentInjector
import example.test.phong.core.ui.widget.SquareImageView
import javax.inject.Inject

/**
 * Implements HasSupportFragmentInjector so fragments nested inside this one are injected from
 * childInjector.
 */
class PatternPickerBs : Fragment(), HasSupportFragmentInjector {

    @Inject
    lateinit var childInjector: DispatchingAndroidInjector<Fragment>

    /**
     * Used for both view model lookups in onCreate.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Obtained with the activity as owner, so every fragment of that activity sharing this owner
     * reads and writes the same instance.
     */
    private lateinit var editorViewModel: EditorViewModel
    /**
     * Obtained with this fragment as owner; its LiveData fields drive the saved row.
     */
    lateinit var patternVM: PatternViewModel

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the @Inject fields are set by the time onCreate
        // builds the view models.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(LayoutIds.fragment_pattern_picker, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(IdRes.tvTitle)!!.text = getString(StringIds.bg_pattern)
        view.findViewById<ImageView>(IdRes.imgvClose)!!.setOnClickListener {
            // The value itself is null; setting it is what notifies the observers of
            // getClosePattern.
            editorViewModel.getClosePattern().value = null
        }

        // LiveData hands its latest value to an observer only once the view lifecycle is started,
        // after this method returns. So the casts of rcv2.adapter in the observers below run after
        // the final setup step.
        patternVM.getPatterns()

        // A newly saved pattern is inserted at the head of the saved row, and the row scrolls
        // there so it is visible.
        patternVM.savedPatternLiveData.observe(viewLifecycleOwner, {
            val rcv2 = view.findViewById<RecyclerView>(IdRes.rcv2)!!
            val adapter = rcv2.adapter as SavedPatternAdapter
            adapter.patterns.add(0, it)
            adapter.notifyItemRangeInserted(0, 1)
            rcv2.scrollToPosition(0)
        })

        // Drops the item at the reported position. If that item was the current pattern, the
        // editor background is cleared by posting null.
        patternVM.removedPatternLiveData.observe(viewLifecycleOwner, {
            val rcv2 = view.findViewById<RecyclerView>(IdRes.rcv2)!!
            val adapter = rcv2.adapter as SavedPatternAdapter
            adapter.patterns.removeAt(it.position)
            adapter.notifyItemRangeRemoved(it.position, 1)
            if (it.removeCurrentData) {
                editorViewModel.getBgView().value = null
            }
        })


        val rcv = view.findViewById<RecyclerView>(IdRes.rcv)!!
        rcv.layoutManager = GridLayoutManager(rcv.context, 4)
        val patternAdapter = PatternAdapter(rcv.context)
        // Publishes the built-in pick with its grid position as is. It then redraws the saved
        // row's previously selected item so its highlight disappears.
        patternAdapter.selectionListener = object : PatternAdapter.PatternCallback {
            override fun onPatternSelected(position: Int, drawAssetString: String) {
                editorViewModel.getSetPattern().value = PatternModel(position, drawAssetString)
                val savedAdapter = view.findViewById<RecyclerView>(IdRes.rcv2)!!.adapter as SavedPatternAdapter
                val previousPosition = savedAdapter.selectedPosition
                savedAdapter.selectedPosition = -1;
                savedAdapter.notifyItemChanged(previousPosition, SavedPatternAdapter.ClearSelectionPayload())
            }

            // Only hands the path to the view model; the saved row changes when
            // savedPatternLiveData emits.
            override fun onImageAdded(drawAssetString: String) {
                patternVM.savePattern(drawAssetString)
            }
        }
        // Restores the highlight for a built-in pick only; positions at or beyond the grid's count
        // belong to the saved row and are handled when its names arrive. Setting selectedPosition
        // before the adapter is attached lets the first full bind draw the overlay.
        val currentPattern = editorViewModel.getSetPattern().value as PatternModel?
        val pos = currentPattern?.pos ?: -1
        if (pos in 0 until patternAdapter.itemCount) {
            patternAdapter.selectedPosition = pos
            patternAdapter.notifyItemChanged(pos, PatternAdapter.SelectPayload())
            rcv.scrollToPosition(pos)
        }
        rcv.adapter = patternAdapter

        val rcv2 = view.findViewById<RecyclerView>(IdRes.rcv2)!!
        rcv2.addItemDecoration(UniformSpaceDecoration(rcv2.context, 0, 2))
        val savedAdapter = SavedPatternAdapter(rcv2.context)
        // Each emission replaces the whole saved list and then tries to restore its highlight.
        // Example: with 40 built-ins and a stored pos of 42, savedIndex is 2. Item 2 is
        // highlighted only if its path equals the stored imageAssetPath.
        patternVM.namesLiveData.observe(viewLifecycleOwner, {
            savedAdapter.patterns.clear()
            savedAdapter.patterns.addAll(it)
            savedAdapter.notifyDataSetChanged()
            val savedPattern = editorViewModel.getSetPattern().value as PatternModel?
            val storedPos = savedPattern?.pos ?: -1
            // Saved patterns are numbered after the built-in ones
            val patternCount = (rcv.adapter as PatternAdapter).itemCount
            if (storedPos >= patternCount) {
                val savedIndex = storedPos - patternCount
                // The stored position may outlast the list it came from, so it is range-checked
                // and used only while the saved item there is still the stored pattern.
                if (savedIndex in 0 until savedAdapter.itemCount && savedAdapter.patterns[savedIndex] == savedPattern?.imageAssetPath) {
                    // ClearSelectionPayload only triggers a partial redraw of the selection views.
                    // With selectedPosition now equal to savedIndex, updateSelection shows them.
                    savedAdapter.selectedPosition = savedIndex
                    savedAdapter.notifyItemChanged(
                        savedIndex,
                        SavedPatternAdapter.ClearSelectionPayload()
                    )
                    rcv2.scrollToPosition(savedIndex)
                }
            }
        })
        savedAdapter.selectionListener = object : SavedPatternAdapter.SavedPatternCallback {
            // Clears the grid highlight, then publishes the saved pick offset by the grid count.
            // Saved item 0 with 40 built-ins becomes pos 40, which the names observer maps back to
            // index 0.
            override fun onSavedPatternSelected(position: Int, imageAssetPath: String) {
                val adapter = rcv.adapter as PatternAdapter
                val previousPosition = adapter.selectedPosition
                adapter.selectedPosition = -1;
                adapter.notifyItemChanged(previousPosition, PatternAdapter.SelectPayload())
                editorViewModel.getSetPattern().value =
                    PatternModel(position + adapter.itemCount, imageAssetPath)
            }

            // Only forwards the request; the row itself shrinks when removedPatternLiveData emits.
            override fun onSavedPatternRemoved(position: Int, drawAssetString: String, remove: Boolean) {
                patternVM.removeSavePattern(position, drawAssetString, remove)
            }
        }
        UiUtils.setLinearAdapter(rcv2, RecyclerView.HORIZONTAL, savedAdapter)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        editorViewModel =
            ViewModelProvider(
                activity!!,
                viewModelFactory
            )[EditorViewModel::class.java]

        patternVM = ViewModelProvider(this, viewModelFactory)[PatternViewModel::class.java]
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return childInjector
    }

    /**
     * Grid adapter over one category of PatternSources, category 0 by default. A single
     * selectedPosition, -1 for none, decides which cell shows its overlay.
     */
    class PatternAdapter(private val context: Context, private val category: Int = 0) :
        RecyclerView.Adapter<PatternAdapter.PatternViewHolder>() {
        @JvmField
        var selectionListener: PatternCallback? = null
        @JvmField
        val patterns = PatternSources.PATTERNS.getInstance(context)[category]
        @JvmField
        var selectedPosition = -1

        override fun onBindViewHolder(holder: PatternViewHolder, position: Int) {
            val image = holder.itemView.findViewById<SquareImageView>(IdRes.imgv)!!
            UiUtils.loadImage(image, null, null, patterns[position], null)
            updateSelection(holder, position)
        }

        /**
         * Shows imgvOver on the selected cell and hides it on every other cell, so a reused holder
         * never keeps a stale overlay.
         */
        private fun updateSelection(holder: PatternViewHolder, position: Int) {
            val selected = selectedPosition
            val root = holder.itemView
            if (selected == position) {
                UiUtils.setVisible(root.findViewById<SquareImageView>(IdRes.imgvOver)!!)
            } else {
                UiUtils.setGone(root.findViewById<SquareImageView>(IdRes.imgvOver)!!)
            }
        }

        /**
         * A non-empty payload list means a partial update. Only the first payload is checked, and
         * only SelectPayload redraws the overlay; any other payload leaves the item untouched. An
         * empty list falls back to the full bind, which reloads the image.
         */
        override fun onBindViewHolder(
            holder: PatternViewHolder,
            position: Int,
            payloads: MutableList<Any>
        ) {
            if (payloads.isNotEmpty()) {
                if (payloads[0] is SelectPayload) {
                    updateSelection(holder, position)
                }
                return
            }
            onBindViewHolder(holder, position)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PatternViewHolder {
            val rootLayout =
                LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.item_pattern, parent, false)
            val viewHolder = PatternViewHolder(rootLayout)
            // Listeners are attached once per holder, not on every bind. The whole item and its
            // plus label get separate listeners, built with 0 and 1.
            viewHolder.itemView.setOnClickListener(SelectionClickListener(0, this, viewHolder))
            viewHolder.itemView.findViewById<TextView>(IdRes.tvPlus)!!.setOnClickListener(SelectionClickListener(1, this, viewHolder))
            return viewHolder
        }

        override fun getItemCount(): Int {
            return patterns.size
        }

        class PatternViewHolder(val item: View) : RecyclerView.ViewHolder(item)

        interface PatternCallback {
            fun onPatternSelected(position: Int, name: String)
            fun onImageAdded(name: String)
        }

        /**
         * Marker type; only its class is checked in the partial bind.
         */
        class SelectPayload
    }

    /**
     * Horizontal adapter over saved pattern paths. The fragment edits patterns directly and then
     * sends the matching notify call, so each list change must be paired with one.
     */
    class SavedPatternAdapter(context: Context) :
        RecyclerView.Adapter<SavedPatternAdapter.SavedViewHolder>() {
        @JvmField
        var selectionListener: SavedPatternCallback? = null
        @JvmField
        val patterns = mutableListOf<String>()
        @JvmField
        var selectedPosition = -1

        override fun onBindViewHolder(holder: SavedViewHolder, position: Int) {
            UiUtils.loadImage(holder.itemView.findViewById<SquareImageView>(IdRes.imgv2)!!,
                null, null, patterns[position], null)
            updateSelection(holder, position)
        }

        /**
         * The selected item shows both its overlay and the remove label; every other item hides
         * both.
         */
        private fun updateSelection(holder: SavedViewHolder, position: Int) {
            val selected = selectedPosition
            val root = holder.itemView
            if (selected == position) {
                UiUtils.setVisible(root.findViewById<SquareImageView>(IdRes.imgvOver2)!!)
                UiUtils.setVisible(root.findViewById<TextView>(IdRes.tvRemove)!!)
            } else {
                UiUtils.setGone(root.findViewById<SquareImageView>(IdRes.imgvOver2)!!)
                UiUtils.setGone(root.findViewById<TextView>(IdRes.tvRemove)!!)
            }
        }

        /**
         * Same partial-bind rule as the grid. ClearSelectionPayload redraws the overlay and remove
         * label, and the fragment uses it both to clear and to set the highlight.
         */
        override fun onBindViewHolder(
            holder: SavedViewHolder,
            position: Int,
            payloads: MutableList<Any>
        ) {
            if (payloads.isNotEmpty()) {
                if (payloads[0] is ClearSelectionPayload) {
                    updateSelection(holder, position)
                }
                return
            }
            onBindViewHolder(holder, position)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SavedViewHolder {
            val rootLayout =
                LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.item_save_pattern, parent, false)
            val viewHolder = SavedViewHolder(rootLayout)
            viewHolder.itemView.setOnClickListener(ToggleClickListener(0, this, viewHolder))
            // Removal is reported with the item's position and path, and whether it was the
            // selected one.
            viewHolder.itemView.findViewById<TextView>(IdRes.tvRemove)!!.setOnClickListener(ToggleClickListener(1, this, viewHolder))
            return viewHolder
        }

        override fun getItemCount(): Int {
            return patterns.size
        }

        class SavedViewHolder(val item: View) : RecyclerView.ViewHolder(item)

        interface SavedPatternCallback {
            fun onSavedPatternSelected(position: Int, path: String)
            fun onSavedPatternRemoved(position: Int, path: String, remove: Boolean)
        }

        /**
         * Marker type; only its class is checked in the partial bind.
         */
        class ClearSelectionPayload
    }
}
