package app.photo.sticker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.collage.nav.IdRes;
import app.collage.nav.LayoutIds;

import example.test.phong.core.ui.widget.SquareImageView;

import java.util.List;

import p.e.b.a.g.a.h62;

/**
 * Shows sticker image paths in a grid and reports the clicked path through onItemClickListener.
 */
public final class StickerImageAdapter extends RecyclerView.e_2 {
    public final List<String> items;
    public OnItemClickListener onItemClickListener;

    @Override
    public void a(RecyclerView.a0_2 viewHolder, int i) {
        ImageHolder imageHolder = (ImageHolder) viewHolder;
        if (imageHolder != null) {
            View itemView = imageHolder.a_4;
            u.p.c.h.a(itemView, "holder.itemView");
            SquareImageView imageView = (SquareImageView) itemView.findViewById(IdRes.imgv);
            u.p.c.h.a(imageView, "holder.itemView.imgv");
            // The path is passed to h62.a with the other arguments left at their defaults,
            // selected by the 227 mask.
            h62.a(imageView,
                    null, null, this.items.get(i), false, false, null, null, null,
                    227);
        } else {
            u.p.c.h.a("holder");
            throw null;
        }
    }

    @Override
    public RecyclerView.a0_2 a(ViewGroup viewGroup, int i) {
        if (viewGroup != null) {
            View inflate =
                    LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.item_image,
                            viewGroup, false);
            u.p.c.h.a(inflate, "view");
            ImageHolder imageHolder = new ImageHolder(inflate);
            View itemView = imageHolder.a_4;
            // The listener is attached once per holder, at creation, rather than on each bind.
            itemView.setOnClickListener(new StickerClickListener(this, imageHolder));
            return imageHolder;
        } else {
            u.p.c.h.a("parent");
            throw null;
        }
    }

    @Override
    public int a() {
        return this.items.size();
    }

    public StickerImageAdapter(Context context, List<String> list) {
        if (context == null) {
            u.p.c.h.a("context");
            throw null;
        } else if (list != null) {
            // The list is kept as given, not copied, so changes to it must be followed by an
            // adapter notification.
            this.items = list;
        } else {
            u.p.c.h.a("data");
            throw null;
        }
    }

    public static final class ImageHolder extends RecyclerView.a0_2 {
        public final View rootView;

        public ImageHolder(View view) {
            super(view);
            if (view == null) {
                u.p.c.h.a("item");
                throw null;
            }
            this.rootView = view;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(String string);
    }
}
