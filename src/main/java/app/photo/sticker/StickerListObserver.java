/*
 * Fills the sticker grid of one pager page whenever the sticker groups change. Each emitted value
 * is a list of groups, and the group at the fragment's categoryIndex becomes the content of a new
 * StickerImageAdapter. That adapter's click callback writes the chosen string into the editor view
 * model's chooseDrawableString, so the fragment's onCreate must already have set both fields.
 */
package app.photo.sticker;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.EditorViewModel;

import java.util.List;

import androidx.lifecycle.Observer;


public final class StickerListObserver<T> implements Observer<T> {
    public final RecyclerView recyclerView;
    public final StickerListFragment fragment;

    @Override
    public final void onChanged(T value) {
        List list = (List) value;
        final RecyclerView recyclerView = this.recyclerView;
        Context context = recyclerView.getContext();
        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // A new adapter per emission replaces the old one instead of updating it; the emitted list
        // must hold more than categoryIndex groups, or get throws.
        StickerImageAdapter adapter = new StickerImageAdapter(context, (List) list.get(this.fragment.categoryIndex));
        adapter.onItemClickListener = new StickerImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String drawName) {
                if (drawName == null) {
                    Intrinsics.checkNotNullParameter(drawName, "drawName");
                    throw null;
                } else {
                    // Read from the fragment at click time, not captured when the adapter is
                    // built.
                    EditorViewModel photoViewModel = StickerListObserver.this.fragment.photoViewModel;
                    if (photoViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mVm");
                        throw null;
                    }
                    photoViewModel.getChooseDrawableString().setValue(drawName);
                }
            }
        };
        recyclerView.setAdapter(adapter);

    }

    public StickerListObserver(RecyclerView recyclerView, StickerListFragment fragment) {
        this.recyclerView = recyclerView;
        this.fragment = fragment;
    }
}
