/*
 * Routes LiveData updates into RecommendLayoutFragment, with index choosing the handler;
 * onViewCreated registers index 0 for navigation data, 1 for background, 2 for border, 3 for
 * radius and 4 for ratio. Index 0 swaps between the animation view and the list and passes the
 * list to PhotoAdapter.setData. Indices 1 to 4 each copy one style value into the adapter and call
 * refresh only when that value changed, so repeated equal emissions do not rebind the items.
 */
package app.collage.share;

import androidx.recyclerview.widget.RecyclerView;

import app.collage.nav.IdRes;
import app.model.ItemModel;
import app.photo.layout.PhotoRatio;

import com.airbnb.lottie.LottieAnimationView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.ui.UiUtils;

public final class RecommendObserver<T> implements androidx.lifecycle.Observer<T> {
    public final int index;
    /**
     * Held as Object and cast to RecommendLayoutFragment in every case.
     */
    public final Object fragment;

    public RecommendObserver(int index, Object fragment) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(T it) {
        // Any index outside 0 to 4 reaches the default and throws a NullPointerException.
        switch (this.index) {
            case 0: {
                List list = (List) it;
                // An empty list shows the animation view and hides the list, and a non-empty one
                // does the reverse; setData runs in both cases, so an empty list also clears the
                // adapter's items.
                if (list.isEmpty()) {
                    LottieAnimationView animView = (LottieAnimationView) ((RecommendLayoutFragment) this.fragment).findViewCached(IdRes.viewAnim);
                    Intrinsics.checkNotNullExpressionValue(animView, "viewAnim");
                    UiUtils.setVisible(animView);
                    RecyclerView rcv = (RecyclerView) ((RecommendLayoutFragment) this.fragment).findViewCached(IdRes.rcv);
                    Intrinsics.checkNotNullExpressionValue(rcv, "rcv");
                    UiUtils.setGone(rcv);
                } else {
                    LottieAnimationView animView = (LottieAnimationView) ((RecommendLayoutFragment) this.fragment).findViewCached(IdRes.viewAnim);
                    Intrinsics.checkNotNullExpressionValue(animView, "viewAnim");
                    UiUtils.setGone(animView);
                    RecyclerView rcv = (RecyclerView) ((RecommendLayoutFragment) this.fragment).findViewCached(IdRes.rcv);
                    Intrinsics.checkNotNullExpressionValue(rcv, "rcv");
                    UiUtils.setVisible(rcv);
                }

                RecommendLayoutFragment.PhotoAdapter adapter = RecommendLayoutFragment.getAdapter((RecommendLayoutFragment) this.fragment);
                Intrinsics.checkNotNullExpressionValue(list, "it");
                adapter.setData(list);
                return;
            }
            case 1: {
                ItemModel background = (ItemModel) it;
                RecommendLayoutFragment.PhotoAdapter adapter = RecommendLayoutFragment.getAdapter((RecommendLayoutFragment) this.fragment);
                // areEqual compares with equals and accepts nulls, so a null background is stored
                // like any other value.
                if (!Intrinsics.areEqual(adapter.background, background)) {
                    adapter.background = background;
                    adapter.refresh();
                }

                return;
            }
            case 2: {
                Integer value = (Integer) it;
                RecommendLayoutFragment.PhotoAdapter adapter = RecommendLayoutFragment.getAdapter((RecommendLayoutFragment) this.fragment);
                // A null value throws here, before it is unboxed.
                Intrinsics.checkNotNullExpressionValue(value, "it");
                int spacing = value;
                // Example: border 8 while adapter.spacing is already 8 does nothing; 12 stores 12
                // and rebinds every item.
                if (adapter.spacing != spacing) {
                    adapter.spacing = spacing;
                    adapter.refresh();
                }

                return;
            }
            case 3: {
                Integer value = (Integer) it;
                RecommendLayoutFragment.PhotoAdapter adapter = RecommendLayoutFragment.getAdapter((RecommendLayoutFragment) this.fragment);
                Intrinsics.checkNotNullExpressionValue(value, "it");
                int radius = value;
                if (adapter.cornerRadius != radius) {
                    adapter.cornerRadius = radius;
                    adapter.refresh();
                }

                return;
            }
            case 4: {
                PhotoRatio ratio = (PhotoRatio) it;
                RecommendLayoutFragment.PhotoAdapter adapter = RecommendLayoutFragment.getAdapter((RecommendLayoutFragment) this.fragment);
                Intrinsics.checkNotNullExpressionValue(ratio, "it");
                // Compared by reference, so only a different PhotoRatio instance triggers a
                // refresh.
                if (adapter.ratio != ratio) {
                    adapter.ratio = ratio;
                    adapter.refresh();
                }

                return;
            }
            default:
                throw null;
        }

    }
}
