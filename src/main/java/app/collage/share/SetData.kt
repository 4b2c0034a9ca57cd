package app.collage.share

import app.asset.list.LayoutTypeList
import app.log.Logger
import app.model.SelectedImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import java.util.ArrayList
import kotlin.jvm.internal.Ref

internal suspend fun setData(
    shareHolder: RecommendLayoutFragment.RLAdapter,
    fragment: RecommendLayoutFragment,
    dataList: List<SelectedImage>,
    w: Ref.IntRef,
    h: Ref.IntRef
) {
    shareHolder
        .clickEvents
        .runTask {
            // load every selected image in parallel
            shareHolder.bitmapList = withContext(Dispatchers.Default) {
                // All images load concurrently on the default dispatcher, and awaitAll keeps
                // results in selection order.
                dataList.map {
                    async {
                        Logger.d("image width ${w.element} height ${h.element}")
                        ActionBarHelper.loadBitmap(
                            fragment.context!!,
                            it.url,
                            w.element,
                            h.element
                        )
                    }
                }.awaitAll()
            }.toList()

            // Layouts are chosen only when the loaded count matches the view model's last image
            // index, for example 3 bitmaps against index 2; otherwise nothing changes.
            val readyLayoutIndex = shareHolder.bitmapList.size - 1
            val readyFragmentIndex: Int = fragment.editPhotoVm.lastImageIndex.value!!

            if (readyLayoutIndex == readyFragmentIndex) {
                fragment.layoutType = shareHolder.bitmapList.size - 1
                // A different item count needs a full reset; the same count only needs a refresh
                // of the items.
                if (shareHolder.bitmapList.size != shareHolder.getItemCount()) {
                    shareHolder.items.clear()
                    shareHolder.items.addAll(
                        (LayoutTypeList.getInstance(shareHolder.context) as ArrayList<Collection<Any>>)[shareHolder.bitmapList.size - 1]
                    )
                    shareHolder.reset()
                } else {
                    shareHolder.items.clear()
                    shareHolder.items.addAll(
                        (LayoutTypeList.getInstance(shareHolder.context) as ArrayList<Collection<Any>>)[shareHolder.bitmapList.size - 1]
                    )
                    shareHolder.refresh()
                }
            }
        }
}
