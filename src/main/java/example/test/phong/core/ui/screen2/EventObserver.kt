/*
 * Routes LiveData emissions to edits on an EditPhotoFragment. The constructor's kind picks one of
 * thirty branches (0 to 29), and every branch casts owner to EditPhotoFragment. A branch either
 * pushes the value into a view found through findCachedViewById (sticker, layout, foreground or
 * background view), opens or hides a bottom sheet through the fragment's sheet helpers, or
 * forwards the value into another LiveData on editorViewModel or vmNavigation. All casts and
 * lookups happen at emission time, so a missing view or a wrong value type throws only when the
 * value arrives. A kind outside 0 to 29 throws NullPointerException on the first emission.
 */
package example.test.phong.core.ui.screen2

import android.graphics.Bitmap
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import app.collage.nav.DimenIds
import app.collage.nav.IdRes
import app.asset.list.FrameSources
import app.model.BlurBgModel
import app.model.ColorBgModel
import app.model.GradientModel
import app.model.ImagePickerModel
import app.model.ItemModel
import app.model.PatternModel
import app.model.StickerModel
import app.model.TextModel
import app.background.ui.BorderFragment
import app.background.ui.EditSheetFragment
import app.background.ui.EditToolFragment
import app.background.ui.RatioBottomSheet
import app.filter.picker.FilterModel
import app.text.effect.TextEffectFragment
import app.text.effect.TextEffectModel
import app.collage.share.SharedInstanceHolder
import app.photo.layout.PhotoRatio
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.xiaopo.flying.sticker.TextEffectSticker
import com.xiaopo.flying.sticker.TextSticker
import example.test.phong.core.ui.widget.PhotoBgView
import example.test.phong.core.ui.widget.PhotoForegroundView
import example.test.phong.core.ui.widget.PhotoLayoutTypeView
import example.test.phong.core.ui.widget.PhotoStickerView
import timber.log.Timber

/**
 * kind is read only inside onChanged, and owner is typed Any and cast in each branch, so a wrong
 * pairing of kind and owner is not caught at construction; it fails with ClassCastException on the
 * first emission.
 */
class EventObserver<T>(val kind: Int, val owner: Any) : Observer<T> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: T?) {
        when (kind) {
            // Kind 0 uses the value as an index into cacheRepository.typefaces. The typeface found
            // there replaces the selected text sticker's typeface, and resizeText recomputes the
            // sticker's size before the redraw.
            0 -> {
                val fontPos = value as Int
                val fragment = owner as EditPhotoFragment
                val stickerView = fragment.findCachedViewById(IdRes.stickerView) as PhotoStickerView
                val typeface = fragment.cacheRepository.typefaces[fontPos]
                // Nothing changes when no sticker is selected or the selected one is not a
                // TextEffectSticker; the typeface lookup above still runs.
                if (stickerView.currentSticker is TextEffectSticker) {
                    val textSticker = stickerView.currentSticker as TextEffectSticker
                    textSticker.textPaint.typeface = typeface
                    textSticker.resizeText()
                    stickerView.invalidate()
                }
            }
            // Kind 1 applies the emitted filter to the photo layout view.
            1 -> {
                val filterModel = value as FilterModel
                val view = (owner as EditPhotoFragment).findCachedViewById(IdRes.photoLayoutView) as PhotoLayoutTypeView
                view.setFilter(filterModel)
            }
            // Kind 2 copies the model's text onto the sticker view; a null text throws at the !!
            // before the view is touched.
            2 -> {
                val textModel = value as TextModel
                val view = (owner as EditPhotoFragment).findCachedViewById(IdRes.stickerView) as PhotoStickerView
                view.setStickerText(textModel.text!!)
            }
            // Kind 3 ignores the value and only collapses the bottom sheet.
            3 -> {
                    (owner as EditPhotoFragment).collapseBottomSheet()
            }
            // Kind 4 opens TextEffectFragment in a sheet whose height comes from
            // DimenIds.height_text_effect. The emitted TextModel goes in under the "xData"
            // argument key, so the new fragment works on the model that was emitted.
            4 -> {
                val textModel = value as TextModel
                val fragment = owner as EditPhotoFragment
                val height = fragment.resources.getDimensionPixelSize(DimenIds.height_text_effect)
                val tag = "TEXT_EFFECT"
                fragment.showBottomSheetFragment2(
                    height = height,
                    fragment = TextEffectFragment().apply {
                        arguments = bundleOf("xData" to textModel)
                    },
                    tag = tag
                )
            }
            // Kind 5 sets typeface and effect together, then shifts the sticker so that its
            // horizontal centre stays where it was while the width changes.
            5 -> {
                val textEffectModel = value as TextEffectModel
                val view = (owner as EditPhotoFragment).findCachedViewById(IdRes.stickerView) as PhotoStickerView
                if (view.currentSticker is TextEffectSticker) {
                    val sticker = view.currentSticker as TextEffectSticker
                    val oldWidth = sticker.width
                    sticker.textPaint.typeface = textEffectModel.typeface
                    sticker.textEffect = textEffectModel.textEffect
                    // Width is read again after resizeText(), so resizeText() must run before newWidth is taken or
                    // the shift uses the stale width.
                    sticker.resizeText()
                    val newWidth = sticker.width
                    // Half the width change keeps the centre fixed: a width of 200 that grows to
                    // 260 gives (200 - 260) / 2f = -30, moving the left edge 30 units left.
                    val translationX = (oldWidth - newWidth) / 2f
                    // preTranslate puts the shift before the existing matrix, so it acts in the
                    // sticker's own coordinates and follows its scale and rotation.
                    sticker.matrix.preTranslate(translationX, 0F)
                    view.invalidate()
                }
            }
            // Kinds 6 and 11 to 14 all ignore the value and only hide the second bottom sheet.
            6 -> {
                (owner as EditPhotoFragment).hideBottomSheet2()
            }
            // Kinds 7, 8 and 9 open BorderFragment, RatioBottomSheet and EditSheetFragment with
            // the same small height, each under its own tag.
            7 -> {
                val fragment = owner as EditPhotoFragment
                fragment.showBottomSheetFragment2(
                    height = fragment.resources.getDimensionPixelSize(DimenIds.height_bs_small),
                    fragment = BorderFragment(),
                    tag = "tag_border"
                )
            }
            8 -> {
                val fragment = owner as EditPhotoFragment
                fragment.showBottomSheetFragment2(
                    height = fragment.resources.getDimensionPixelSize(DimenIds.height_bs_small),
                    fragment = RatioBottomSheet(),
                    tag = "tag_ratio"
                )
                }
            9 -> {
                val fragment = owner as EditPhotoFragment
                fragment.showBottomSheetFragment2(
                    height = fragment.resources.getDimensionPixelSize(DimenIds.height_bs_small),
                    fragment = EditSheetFragment(),
                    tag = "tag_layout"
                )
            }
            // Kind 10 switches the selected layout position; emitting the position that is already
            // current does nothing.
            10 -> {
                val pos = value as Int?
                val fragment = owner as EditPhotoFragment
                // getMetaDataAtPos runs before the null check, so it is called even for a null
                // emission.
                val currentPos = fragment.getMetaDataAtPos().position
                // A null emission is ignored.
                if (pos != null && currentPos != pos) {
                    val editPhotoVM = fragment.getEditPhotoVM()
                    // Requires a layout type; without one this throws before the cache is
                    // touched.
                    val layoutType = fragment.layoutTypeIndex!!
                    Timber.d("EditPhotoVM $layoutType $pos")
                    // The cache is updated before the view, so the stored position and the
                    // displayed one agree once setPos runs.
                    editPhotoVM.cache.setMetaData(layoutType, pos)
                    // The metadata object is also updated, so the comparison at the top of this
                    // branch sees the new position on the next emission.
                    fragment.getMetaDataAtPos().position = pos
                    (fragment.findCachedViewById(IdRes.photoLayoutView) as PhotoLayoutTypeView).setPos(pos)
                }
            }
            11 -> {
                    (owner as EditPhotoFragment).hideBottomSheet2()
            }
            12 -> {
                (owner as EditPhotoFragment).hideBottomSheet2()

            }
            13 -> {
                (owner as EditPhotoFragment).hideBottomSheet2()
            }
            14 -> {
                    (owner as EditPhotoFragment).hideBottomSheet2()
            }
            // Kind 15 does the same as kind 3.
            15 -> {
                (owner as EditPhotoFragment).collapseBottomSheet()
            }
            // Kind 16 marks as selected the grid item equal to the emitted path, then makes sure
            // mBsBehavior3 is expanded.
            16 -> {
                val path = value as String
                val fragment = owner as EditPhotoFragment
                val gridHost = fragment.gridFragment!!
                val adapter = gridHost.gridFrag.photoGridAdapter
                // The break selects only the first matching item. With no match the selection
                // stays as it was, but the sheet is still expanded.
                for ((index, item) in adapter.data.withIndex()) {
                    if (item == path) {
                        val curPos = adapter.selectedPosition
                        // A selectedPosition below zero means no row was selected, so there is no
                        // old row to refresh.
                        if (curPos >= 0) {
                            // The payload reaches the adapter's payload list for that row.
                            // Example: old selection 2 and a match at 5 refresh row 2 first, then
                            // row 5.
                            adapter.notifyItemChanged(curPos, SharedInstanceHolder.INSTANCE)
                        }
                        adapter.selectedPosition = index
                        adapter.notifyItemChanged(index, SharedInstanceHolder.INSTANCE)
                        break
                    }
                }
                val behavior = fragment.mBsBehavior3
                if (behavior.state != BottomSheetBehavior.STATE_EXPANDED) {
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }

            }
            // Kind 17 hides mBsBehavior3 whatever the value is.
            17 -> {
                val behavior = (owner as EditPhotoFragment).mBsBehavior3
                behavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
            // Kind 18 loads a new photo path into the layout view. If an EditToolFragment is
            // attached under "TAG_EDIT_TOOL", its path is set to the same value.
            18 -> {
                val path = value as String
                val fragment = owner as EditPhotoFragment
                val view = fragment.findCachedViewById(IdRes.photoLayoutView) as PhotoLayoutTypeView
                view.setNewPhotoPath(path)
                val toolFragment = fragment.childFragmentManager.findFragmentByTag("TAG_EDIT_TOOL")
                if (toolFragment is EditToolFragment) {
                    toolFragment.path = path
                }
            }
            // Kind 19 stores the bitmap, which may be null, in the saved-bitmap LiveData first,
            // then resets the go-to-save LiveData to null.
            19 -> {
                val bitmap = value as Bitmap?
                val fragment = owner as EditPhotoFragment
                fragment.vmNavigation.getSavedBitmap().value = bitmap
                fragment.vmNavigation.getGoToSave().value = null
            }
            // Kind 20 changes the aspect ratio. An unchanged ratio returns early; otherwise the
            // ratio's toString is saved under "key_ratio", the ratio is applied to the layout
            // view, the initial fragments are set up again and the current frame is applied again.
            20 -> {
                val ratioType = value as PhotoRatio
                val fragment = owner as EditPhotoFragment
                if (fragment.curRatio == ratioType) return
                val editor = fragment.getEditPhotoVM().cache.preferences.edit()
                editor.putString("key_ratio", ratioType.toString())
                // apply writes the preference to disk asynchronously, so this branch does not wait
                // for the write.
                editor.apply()
                fragment.curRatio = ratioType
                (fragment.findCachedViewById(IdRes.photoLayoutView) as PhotoLayoutTypeView).setRatioType(ratioType)
                fragment.setupInitialFragments()
                // A missing frame index becomes -1, which ends the branch before the frame step.
                // An index of 3 sets FRAMES entry 3 again after the ratio change.
                val index = fragment.editorViewModel.getFrameIndex().value ?: -1
                if (index < 0) return
                val view = fragment.findCachedViewById(IdRes.foregroundView) as PhotoForegroundView
                // context!! throws if the fragment is not attached at this point.
                val context = fragment.context!!
                view.setFrame(FrameSources.FRAMES.getInstance(context)[index])
            }
            // Kind 21 puts the FrameSources.FRAMES entry at the emitted index into the foreground
            // view; the index is not range-checked here.
            21 -> {
                val index = value as Int
                val fragment = owner as EditPhotoFragment
                val view = fragment.findCachedViewById(IdRes.foregroundView) as PhotoForegroundView
                val context = fragment.context!!
                val frames = FrameSources.FRAMES.getInstance(context)
                view.setFrame(frames[index])
            }
            // Kind 22 passes the background model, which may be null, straight to the background
            // view.
            22 -> {
                val bgModel = value as ItemModel?
                ((owner as EditPhotoFragment).findCachedViewById(IdRes.bgView) as PhotoBgView).setBg(bgModel)
            }
            // Kinds 23 to 27 each forward one concrete background model into editorViewModel's
            // getBgView LiveData. The cast in each branch fixes which model type that kind
            // accepts.
            23 -> {
                val pickerModel = value as ImagePickerModel
                val vm = (owner as EditPhotoFragment).editorViewModel
                vm.getBgView().value = pickerModel
            }
            24 -> {
                val colorModel = value as ColorBgModel
                val vm = (owner as EditPhotoFragment).editorViewModel
                vm.getBgView().value = colorModel
            }
            25 -> {
                val blurModel = value as BlurBgModel
                val vm = (owner as EditPhotoFragment).editorViewModel
                vm.getBgView().value = blurModel
            }
            26 -> {
                val gradientModel = value as GradientModel
                val vm = (owner as EditPhotoFragment).editorViewModel
                vm.getBgView().value = gradientModel
            }
            27 -> {
                val patternModel = value as PatternModel
                val vm = (owner as EditPhotoFragment).editorViewModel
                vm.getBgView().value = patternModel
            }
            // Kind 28 wraps the emitted path in a StickerModel and hands it to the sticker view.
            28 -> {
                val path = value as String
                val view = (owner as EditPhotoFragment).findCachedViewById(IdRes.stickerView) as PhotoStickerView
                view.setDrawableString(StickerModel(path))
            }
            // Kind 29 sets the shadow of the selected text effect sticker. The Boolean cast runs
            // only when such a sticker is selected, so other values pass unchecked otherwise.
            29 -> {
                val view = (owner as EditPhotoFragment).findCachedViewById(IdRes.stickerView) as PhotoStickerView
                val sticker = view.currentSticker
                if (sticker is TextEffectSticker) {
                    sticker.shadow = value as Boolean
                    view.invalidate()
                }
            }
            else -> throw NullPointerException()
        }
    }
}
