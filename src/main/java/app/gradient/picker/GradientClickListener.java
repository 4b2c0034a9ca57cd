/*
 * Handles a tap on one gradient tile by moving the adapter's single selection to that tile. It
 * reads the holder's current adapter position. When that position differs from the adapter's
 * selectedPosition, it stores the new index and reveals the tile's overlay. It then asks the
 * adapter to rebind the previously selected tile and passes the matching LIST_GRADIENT entry to
 * the adapter's listener. GradientAdapter creates one instance per view holder, and
 * selectedPosition on that adapter is the only state this class changes.
 */
package app.gradient.picker;

import kotlin.jvm.internal.Intrinsics;

import android.animation.Animator;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.ImageView;

import app.collage.nav.IdRes;

import app.model.GradientModel;

import example.test.phong.core.ui.widget.SquareImageView;


public final class GradientClickListener implements View.OnClickListener {
    public final GradientPickerFragment.GradientAdapter.GradientViewHolder holder;
    public final GradientPickerFragment.GradientAdapter adapter;

    public final void onClick(View view) {
        int position = this.holder.getAdapterPosition();
        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the holder is not bound
        // to an item, so such taps are ignored.
        if (position >= 0) {
            GradientPickerFragment.GradientAdapter adapter = this.adapter;
            int previousPosition = adapter.selectedPosition;
            // Tapping the tile that is already selected does nothing, so the listener is not told
            // about the same gradient twice.
            if (previousPosition != position) {
                adapter.selectedPosition = position;
                Intrinsics.checkExpressionValueIsNotNull(view, "it");
                ImageView overlay = (SquareImageView)view.findViewById(IdRes.imgvOver);
                Intrinsics.checkExpressionValueIsNotNull(overlay, "it.imgvOver");
                overlay.setVisibility(View.VISIBLE);
                // The circular reveal needs API 21; on older devices the overlay just appears.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // The circle grows from the tile's centre to half its larger side, and the
                    // division is integer. For a 101 by 100 tile the end radius is 101 / 2 = 50,
                    // giving 50.0.
                    Animator animator = ViewAnimationUtils.createCircularReveal((SquareImageView)view.findViewById(IdRes.imgvOver), ((SquareImageView)view.findViewById(IdRes.imgvOver)).getMeasuredWidth() / 2, ((SquareImageView)view.findViewById(IdRes.imgvOver)).getMeasuredHeight() / 2, 0.0F, (float)(Math.max(((SquareImageView)view.findViewById(IdRes.imgvOver)).getWidth(), ((SquareImageView)view.findViewById(IdRes.imgvOver)).getHeight()) / 2));
                    Intrinsics.checkExpressionValueIsNotNull(animator, "anim");
                    animator.setDuration(150L);
                    animator.start();
                }

                // -1 means nothing was selected before. Otherwise, rebinding the old index lets
                // onBindViewHolder hide that tile's overlay. The new tile is not rebound, so the
                // overlay shown above and its animation are left alone.
                if (previousPosition >= 0) {
                    this.adapter.notifyItemRangeChanged(previousPosition, 1, null);
                }

                GradientPickerFragment.GradientAdapter.OnGradientSelectedListener listener = this.adapter.listener;
                if (listener != null) {
                    GradientModel gradient = GradientPickerFragment.LIST_GRADIENT.get(position);
                    Intrinsics.checkExpressionValueIsNotNull(gradient, "LIST_GRADIENT[position]");
                    listener.onGradientSelected(gradient);
                }
            }
        }
    }

    public GradientClickListener(GradientPickerFragment.GradientAdapter adapter, GradientPickerFragment.GradientAdapter.GradientViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
}
