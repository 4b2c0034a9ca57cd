/*
 * Handles a tap on one photo cell of PhotoGridAdapter, with tap throttling left to the base class.
 * A cell whose thumbnail failed to load only shows an error toast. In single mode the tapped cell
 * becomes the adapter's one selection, and the previous cell is redrawn through a payload. In
 * multi mode the tapped path's pick count in selectionMap rises by one, with the total capped by
 * the number of layout presets, and the cell's overlay and count badge are shown. Each accepted
 * pick is then passed to the adapter's selection listener, if one is set.
 */
package app.collage.share;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.Toast;

import example.test.phong.core.ui.widget.SquareImageView;

import java.util.Map;

import app.asset.list.LayoutPresets;
import app.collage.nav.DimenIds;
import app.collage.nav.IdRes;
import app.collage.nav.StringIds;
import app.ui.ThrottledClickListener;

import kotlin.jvm.internal.Intrinsics;
import app.ui.UiUtils;

public final class PhotoClickListener extends ThrottledClickListener {
    public final PhotoGridAdapter adapter;
    public final PhotoViewHolder holder;

    public PhotoClickListener(PhotoGridAdapter adapter, PhotoViewHolder holder) {
        super();
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onThrottledClick(View view) {
        if (view != null) {
            // The position is read at tap time because holders are reused for other rows; it is -1
            // when the holder has no adapter position.
            int position = this.holder.getAdapterPosition();
            // ThumbnailLoadListener fills loadFailed; a missing entry gives null, which counts as
            // not failed.
            Boolean failed = this.adapter.loadFailed.get(Integer.valueOf(position));
            if (Intrinsics.areEqual(failed, Boolean.valueOf(true))) {
                Context context = this.adapter.context;
                Toast.makeText(context, context.getString(StringIds.error_load_image), Toast.LENGTH_SHORT).show();
            } else if (this.adapter.selectSingle) {
                // Tapping the already selected cell, or one with no adapter position, does nothing.
                if (position >= 0 && this.adapter.selectedPosition != position) {
                    SquareImageView squareImageView = (SquareImageView) view.findViewById(IdRes.imgvOver);
                    Intrinsics.checkExpressionValueIsNotNull(squareImageView, "it.imgvOver");
                    UiUtils.setVisible(squareImageView);
                    // The old cell is only scheduled for an overlay rebind, which runs after
                    // selectedPosition has moved on, so bindOverlay hides its overlay unless its
                    // path is in selectionMap.
                    int previous = this.adapter.selectedPosition;
                    if (previous >= 0) {
                        this.adapter.notifyItemChanged(previous, SharedInstanceHolder.INSTANCE);
                    }
                    this.adapter.selectedPosition = position;
                    PhotoGridAdapter.SelectionListener selectListener = this.adapter.selectListener;
                    if (selectListener != null) {
                        selectListener.onSingleSelect(this.adapter.getData().get(position));
                    }
                }
            } else {
                // The total counts repeats, e.g. {a=2, b=1} gives 3; with 3 presets a further tap
                // is ignored.
                int picks = 0;
                for (Map.Entry<String, Integer> entry : this.adapter.selectionMap.entrySet()) {
                    picks += entry.getValue().intValue();
                }
                if (position >= 0 && picks < LayoutPresets.presets.getInstance(this.adapter.context).size()) {
                    final String path = this.adapter.getData().get(position);
                    // A repeated tap on a path raises its count, so the same photo can fill
                    // several slots.
                    Integer current = this.adapter.selectionMap.get(path);
                    if (current != null) {
                        this.adapter.selectionMap.put(path, Integer.valueOf(current.intValue() + 1));
                    } else {
                        this.adapter.selectionMap.put(path, 1);
                    }
                    ImageView imageView = (SquareImageView) view.findViewById(IdRes.imgvOver);
                    Intrinsics.checkExpressionValueIsNotNull(imageView, "it.imgvOver");
                    imageView.setVisibility(View.VISIBLE);
                    TextSwitcher textSwitcher = (TextSwitcher) view.findViewById(IdRes.tvNumb);
                    Intrinsics.checkExpressionValueIsNotNull(textSwitcher, "it.tvNumb");
                    textSwitcher.setVisibility(View.VISIBLE);
                    Integer count;
                    // The circular reveal needs API 21, so older devices and any count other than
                    // 1 just set the badge text; only a path's first pick animates.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP || (count = this.adapter.selectionMap.get(path)) == null || count.intValue() != 1) {
                        textSwitcher.setText(String.valueOf(this.adapter.selectionMap.get(path)));
                    } else {
                        int centerX = imageView.getMeasuredWidth() / 2;
                        int centerY = imageView.getMeasuredHeight() / 2;
                        int width = imageView.getWidth();
                        // The radius is half the larger side, e.g. a 200x300 view gives 150, and
                        // the reveal grows outward from the centre.
                        int radius = Math.max(width, imageView.getHeight()) / 2;
                        AnimatorSet animatorSet = new AnimatorSet();
                        Animator reveal = ViewAnimationUtils.createCircularReveal(imageView, centerX, centerY, 0.0f, (float) radius);
                        Context context = view.getContext();
                        Intrinsics.checkExpressionValueIsNotNull(context, "it.context");
                        float dimension = context.getResources().getDimension(DimenIds.space_normal);
                        ObjectAnimator countSlide = ObjectAnimator.ofFloat(textSwitcher, View.TRANSLATION_Y, dimension, 0.0f);
                        countSlide.setInterpolator(new OvershootInterpolator());
                        // Both animations share the 150 ms duration: the overlay is revealed while
                        // the badge slides up by space_normal and settles with an overshoot.
                        animatorSet.setDuration(150);
                        animatorSet.playTogether(new Animator[]{reveal, countSlide});
                        animatorSet.start();
                        // setCurrentText skips the switcher's own text animation, which leaves the
                        // slide above as the only motion.
                        textSwitcher.setCurrentText(String.valueOf(this.adapter.selectionMap.get(path)));
                    }
                    // The listener hears every accepted pick, including repeat picks of a path
                    // already selected.
                    PhotoGridAdapter.SelectionListener selectListener2 = this.adapter.selectListener;
                    if (selectListener2 != null) {
                        selectListener2.onSelect(path);
                    }
                }
            }
        } else {
            Intrinsics.checkNotNullParameter(view, "it");
            throw null;
        }
    }
}
