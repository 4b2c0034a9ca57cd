/*
 * Loads every selected image as a bitmap and, when the image count matches the layout type index
 * held by the fragment's view model, refills the adapter with that count's layout presets. The
 * bitmaps and the preset items are both kept on the adapter. The target size comes from the two
 * Ref holders, which are read when each load starts, not when the function is called.
 */
package app.collage.share

import app.asset.list.LayoutPresets
import app.model.SelectedImage
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import timber.log.Timber

internal suspend fun setData(
    adapter: RecommendLayoutFragment.PhotoAdapter,
    fragment: RecommendLayoutFragment,
    dataList: List<SelectedImage>,
    w: Ref.IntRef,
    h: Ref.IntRef
) {
    // The whole load-and-fill step runs as one block passed to cancelPreviousThenRun on the
    // adapter's clickEvents.
    adapter
        .clickEvents
        .cancelPreviousThenRun {
            // load every selected image in parallel
            adapter.bitmaps = withContext(Dispatchers.Default) {
                dataList.map {
                    async {
                        Timber.d("image width ${w.element} height ${h.element}")
                        // Each image is loaded with a blocking Glide get(), which is why the loads
                        // run on the Default dispatcher. awaitAll returns the results in dataList
                        // order.
                        Glide.with(fragment.context!!).asBitmap().load(it.url).submit(
                            w.element,
                            h.element
                        ).get()
                    }
                }.awaitAll()
            }.toList()

            // The layout index is one less than the image count, so three images give index 2. The
            // items only change when this equals the index the view model reports.
            val readyLayoutIndex = adapter.bitmaps.size - 1
            val readyFragmentIndex: Int = fragment.editPhotoVm.getLayoutTypeIndex().value!!

            if (readyLayoutIndex == readyFragmentIndex) {
                fragment.layoutType = adapter.bitmaps.size - 1
                // Both branches load the same preset list. A different item count calls reset(),
                // while an equal count only calls refresh().
                if (adapter.bitmaps.size != adapter.getItemCount()) {
                    adapter.items.clear()
                    adapter.items.addAll(
                        LayoutPresets.presets.getInstance(adapter.context)[adapter.bitmaps.size - 1]
                    )
                    adapter.reset()
                } else {
                    adapter.items.clear()
                    adapter.items.addAll(
                        LayoutPresets.presets.getInstance(adapter.context)[adapter.bitmaps.size - 1]
                    )
                    adapter.refresh()
                }
            }
        }
}
