package app.collage.share;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Build;
import android.util.Property;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.Toast;

import example.test.phong.core.ui.widget.SquareImageView;

import java.util.ArrayList;
import java.util.Map;

import app.asset.list.LayoutPresets;
import app.collage.nav.DimenIds;
import app.collage.nav.IdRes;
import app.collage.nav.StringIds;
import app.ui.ThrottledClickListener;

import kotlin.jvm.internal.Intrinsics;
import app.ui.UiUtils;

/**
 * Handles taps on a grid cell, throttled by its base class.
 */
public final class PhotoClickListener extends ThrottledClickListener {
    public final PhotoGridAdapter adapter;
    public final PhotoViewHolder holder;

    public PhotoClickListener(PhotoGridAdapter photoGridAdapter, PhotoViewHolder photoViewHolder) {
        super();
        this.adapter = photoGridAdapter;
        this.holder = photoViewHolder;
    }

    @Override
    public void onThrottledClick(View view) {
        if (view != null) {
            // The holder's current position is used, not the position at bind time.
            int c2 = this.holder.getAdapterPosition();
            Boolean bool = (Boolean) this.adapter.loadFailed.get(Integer.valueOf(c2));
            if (Intrinsics.areEqual(bool, Boolean.valueOf(true))) {
                Context context = this.adapter.context;
                Toast.makeText(context, context.getString(StringIds.error_load_image), 0).show();
            } else if (this.adapter.selectSingle) {
                // Tapping the already selected cell, or one with no adapter position, does nothing.
                if (c2 >= 0 && this.adapter.selectedPosition != c2) {
                    SquareImageView squareImageView = (SquareImageView) view.findViewById(IdRes.imgvOver);
                    Intrinsics.checkExpressionValueIsNotNull(squareImageView, "it.imgvOver");
                    UiUtils.showOverlay(squareImageView);
                    int i = this.adapter.selectedPosition;
                    if (i >= 0) {
                        // The old cell is redrawn with a payload so only its overlay is updated.
                        this.adapter.notifyItemChanged(i, SharedInstanceHolder.INSTANCE);
                    }
                    this.adapter.selectedPosition = c2;
                    PhotoGridAdapter.SelectionListener selectListener = this.adapter.selectListener;
                    if (selectListener != null) {
                        selectListener.onSingleSelect((String) this.adapter.getData().get(c2));
                    }
                }
            } else {
                // Total picks summed over all paths, counting repeats; with picks a=2 and b=1 the
                // total is 3.
                int i2 = 0;
                for (Map.Entry<String, Integer> entry : this.adapter.selectionMap.entrySet()) {
                    i2 += ((Number) entry.getValue()).intValue();
                }
                // No more picks are taken once the total reaches the number of layout presets.
                if (c2 >= 0 && i2 < ((ArrayList) LayoutPresets.presets.getInstance(this.adapter.context)).size()) {
                    final String str = (String) this.adapter.getData().get(c2);
                    Integer num = (Integer) this.adapter.selectionMap.get(str);
                    if (num != null) {
                        // Picking a path again raises its count instead of adding a new entry.
                        this.adapter.selectionMap.put(str, Integer.valueOf(num.intValue() + 1));
                    } else {
                        this.adapter.selectionMap.put(str, 1);
                    }
                    ImageView imageView = (SquareImageView) view.findViewById(IdRes.imgvOver);
                    Intrinsics.checkExpressionValueIsNotNull(imageView, "it.imgvOver");
                    imageView.setVisibility(0);
                    TextSwitcher textSwitcher = (TextSwitcher) view.findViewById(IdRes.tvNumb);
                    Intrinsics.checkExpressionValueIsNotNull(textSwitcher, "it.tvNumb");
                    textSwitcher.setVisibility(0);
                    Integer count;
                    // The reveal animation runs only for a first pick on API 21 and up, where
                    // circular reveal exists; otherwise the count text just changes.
                    if (Build.VERSION.SDK_INT < 21 || (count = (Integer) this.adapter.selectionMap.get(str)) == null || count.intValue() != 1) {
                        ((TextSwitcher) view.findViewById(IdRes.tvNumb)).setText(String.valueOf(this.adapter.selectionMap.get(str)));
                    } else {
                        ImageView overView = (SquareImageView) view.findViewById(IdRes.imgvOver);
                        Intrinsics.checkExpressionValueIsNotNull(overView, "it.imgvOver");
                        int measuredWidth = overView.getMeasuredWidth() / 2;
                        ImageView overView2 = (SquareImageView) view.findViewById(IdRes.imgvOver);
                        Intrinsics.checkExpressionValueIsNotNull(overView2, "it.imgvOver");
                        int measuredHeight = overView2.getMeasuredHeight() / 2;
                        ImageView overView3 = (SquareImageView) view.findViewById(IdRes.imgvOver);
                        Intrinsics.checkExpressionValueIsNotNull(overView3, "it.imgvOver");
                        int width = overView3.getWidth();
                        ImageView overView4 = (SquareImageView) view.findViewById(IdRes.imgvOver);
                        Intrinsics.checkExpressionValueIsNotNull(overView4, "it.imgvOver");
                        // The reveal grows from the centre to half the larger side.
                        int max = Math.max(width, overView4.getHeight()) / 2;
                        AnimatorSet animatorSet = new AnimatorSet();
                        Animator createCircularReveal = ViewAnimationUtils.createCircularReveal((SquareImageView) view.findViewById(IdRes.imgvOver), measuredWidth, measuredHeight, 0.0f, (float) max);
                        Property property = View.TRANSLATION_Y;
                        Context context = view.getContext();
                        Intrinsics.checkExpressionValueIsNotNull(context, "it.context");
                        float dimension = context.getResources().getDimension(DimenIds.space_normal);
                        ObjectAnimator ofFloat = ObjectAnimator.ofFloat((TextSwitcher) view.findViewById(IdRes.tvNumb), property, dimension, 0.0f);
                        ofFloat.setInterpolator(new OvershootInterpolator());
                        animatorSet.setDuration(150);
                        animatorSet.playTogether(new Animator[]{createCircularReveal, ofFloat});
                        animatorSet.start();
                        ((TextSwitcher) view.findViewById(IdRes.tvNumb)).setCurrentText(String.valueOf(this.adapter.selectionMap.get(str)));
                    }
                    PhotoGridAdapter.SelectionListener selectListener2 = this.adapter.selectListener;
                    if (selectListener2 != null) {
                        selectListener2.onSelect(str);
                    }
                }
            }
        } else {
            Intrinsics.checkNotNullParameter(view, "it");
            throw null;
        }
    }
}
