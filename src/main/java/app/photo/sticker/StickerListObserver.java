package app.photo.sticker;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.EditorViewModel;
import app.viewmodel.SingleLiveEvent;

import java.util.List;

import o.o.s_2;

/**
 * Rebuilds the grid adapter from the group at the fragment's category index on each emission.
 */
public final class StickerListObserver<T> implements s_2<T> {
    public final RecyclerView recyclerView;
    public final StickerListFragment fragment;

    @Override
    public final void a(T value) {
        List list = (List) value;
        final RecyclerView recyclerView = this.recyclerView;
        Context context = recyclerView.getContext();
        if (context == null) {
            u.p.c.h.a();
            throw null;
        }
        // The category index must be within the group list, or list.get throws.
        StickerImageAdapter adapter = new StickerImageAdapter(context, (List) list.get(this.fragment.categoryIndex));
        adapter.onItemClickListener = new StickerImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String drawName) {
                if (drawName == null) {
                    u.p.c.h.a("drawName");
                    throw null;
                } else {
                    EditorViewModel photoViewModel = StickerListObserver.this.fragment.photoViewModel;
                    if (photoViewModel == null) {
                        u.p.c.h.c("mVm");
                        throw null;
                    }
                    u.d chooseDrawableString = photoViewModel.chooseDrawableString;
                    u.s.e_2 property = EditorViewModel.delegatedProperties[16];
                    ((SingleLiveEvent) chooseDrawableString.getValue()).a((Object) drawName);
                }
            }
        };
        // Replacing the adapter drops the previous one and its listener.
        recyclerView.setAdapter(adapter);

    }

    public StickerListObserver(RecyclerView recyclerView, StickerListFragment fragment) {
        this.recyclerView = recyclerView;
        this.fragment = fragment;
    }
}
