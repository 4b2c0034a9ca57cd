/*
 * Handles taps on a filter row, arriving through ThrottledClickListener's onThrottledClick. It
 * reads the tapped row's current adapter position, and if that row's type differs from the
 * adapter's selectedType it stores the new type, rebinds every row, plays a circular reveal on the
 * row's overlay on API 21 and above, and finally hands the model to the adapter's listener.
 */
package app.filter.picker;

import android.animation.Animator;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;

import app.ui.ThrottledClickListener;

import example.test.phong.core.ui.widget.SquareImageView;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener extends ThrottledClickListener {
    public final FilterAdapter adapter;
    public final FilterAdapter.ViewHolder holder;

    public ItemClickListener(FilterAdapter adapter, FilterAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onThrottledClick(View it) {
        if (it == null) {
            Intrinsics.checkNotNullParameter(it, "it");
            throw null;
        }
        // getAdapterPosition returns -1 (NO_POSITION) while the holder is detached or its item is
        // being removed.
        int position = this.holder.getAdapterPosition();
        // A negative position means the holder is not bound to an item right now
        FilterModel filterModel = position >= 0 ? this.adapter.filters.get(position) : null;
        // The short-circuit keeps the null model from being read; a tap on the selected type does
        // nothing.
        if (position >= 0 && adapter.selectedType != filterModel.type) {
            adapter.selectedType = filterModel.type;
            // A full rebind is needed because the previously selected row's position is not
            // tracked, yet it must lose its highlight.
            this.adapter.notifyDataSetChanged();
            // createCircularReveal exists only from API 21, so older devices just switch the
            // highlight without animating.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                SquareImageView imgvOver = (SquareImageView) it.findViewById(app.collage.nav.IdRes.imgvOver);
                Intrinsics.checkExpressionValueIsNotNull(imgvOver, "it.imgvOver");
                int cx = imgvOver.getMeasuredWidth() / 2;
                SquareImageView imgvOver2 = (SquareImageView) it.findViewById(app.collage.nav.IdRes.imgvOver);
                Intrinsics.checkExpressionValueIsNotNull(imgvOver2, "it.imgvOver");
                int cy = imgvOver2.getMeasuredHeight() / 2;
                SquareImageView imgvOver3 = (SquareImageView) it.findViewById(app.collage.nav.IdRes.imgvOver);
                Intrinsics.checkExpressionValueIsNotNull(imgvOver3, "it.imgvOver");
                int width = imgvOver3.getWidth();
                SquareImageView imgvOver4 = (SquareImageView) it.findViewById(app.collage.nav.IdRes.imgvOver);
                Intrinsics.checkExpressionValueIsNotNull(imgvOver4, "it.imgvOver");
                // For a 120x120 px overlay, cx = cy = 60 and finalRadius = 120 / 2 = 60, so the
                // circle grows from the centre to touch the edges.
                int finalRadius = Math.max(width, imgvOver4.getHeight()) / 2;

                Animator anim =
                        ViewAnimationUtils.createCircularReveal(it.findViewById(app.collage.nav.IdRes.imgvOver), cx, cy, 0, finalRadius);
                Intrinsics.checkExpressionValueIsNotNull(anim, "anim");
                anim.setDuration(150);
                anim.start();
            }
            // The listener is read at click time, so one set after the adapter was built is still
            // used.
            FilterAdapter.OnFilterSelectedListener listener = this.adapter.listener;
            if (listener != null) {
                listener.onFilterSelected(filterModel);
            }
        }
    }
}
