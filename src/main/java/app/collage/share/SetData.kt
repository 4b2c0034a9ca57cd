package app.collage.share

import app.asset.list.LayoutPresets
import app.model.SelectedImage
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import timber.log.Timber

internal suspend fun setData(
    shareHolder: RecommendLayoutFragment.PhotoAdapter,
    fragment: RecommendLayoutFragment,
    dataList: List<SelectedImage>,
    w: Ref.IntRef,
    h: Ref.IntRef
) {
    shareHolder
        .clickEvents
        .cancelPreviousThenRun {
            // load every selected image in parallel
            shareHolder.bitmaps = withContext(Dispatchers.Default) {
                // All images load concurrently on the default dispatcher, and awaitAll keeps
                // results in selection order.
                dataList.map {
                    async {
                        Timber.d("image width ${w.element} height ${h.element}")
                        Glide.with(fragment.context!!).asBitmap().load(it.url).submit(
                            w.element,
                            h.element
                        ).get()
                    }
                }.awaitAll()
            }.toList()

            // Layouts are chosen only when the loaded count matches the view model's last image
            // index, for example 3 bitmaps against index 2; otherwise nothing changes.
            val readyLayoutIndex = shareHolder.bitmaps.size - 1
            val readyFragmentIndex: Int = fragment.editPhotoVm.getLayoutTypeIndex().value!!

            if (readyLayoutIndex == readyFragmentIndex) {
                fragment.layoutType = shareHolder.bitmaps.size - 1
                // A different item count needs a full reset; the same count only needs a refresh
                // of the items.
                if (shareHolder.bitmaps.size != shareHolder.getItemCount()) {
                    shareHolder.items.clear()
                    shareHolder.items.addAll(
                        (LayoutPresets.presets.getInstance(shareHolder.context) as ArrayList<Collection<Any>>)[shareHolder.bitmaps.size - 1]
                    )
                    shareHolder.reset()
                } else {
                    shareHolder.items.clear()
                    shareHolder.items.addAll(
                        (LayoutPresets.presets.getInstance(shareHolder.context) as ArrayList<Collection<Any>>)[shareHolder.bitmaps.size - 1]
                    )
                    shareHolder.refresh()
                }
            }
        }
}
