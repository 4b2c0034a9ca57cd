/*
 * Draws a square, rounded outline with an optional selected fill and a centred, tinted icon.
 * onMeasure forces the view square, stores the full-size rectangle in bounds and centres the icon
 * in it through updateIconBounds. onDraw then paints the fill (only while selected), the stroke
 * and the icon in that order, so the outline sits over the fill and the icon over both. setIcon
 * may be called before or after the first measure: before it, setIcon only requests a layout and
 * leaves the icon bounds to onMeasure. Both paints and the corner radius are read from resources
 * once, in the constructor.
 */
package example.test.phong.core.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.collage.nav.ColorIds;
import app.collage.nav.DimenIds;

import androidx.core.graphics.drawable.DrawableCompat;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.ui.UiUtils;

public final class BackgroundView extends View {
    /**
     * Outline paint in the onSecondary colour, with its width from the stroke_width dimension; it
     * is drawn on every onDraw.
     */
    public final Paint strokePaint;
    /**
     * Fill paint in drawableSelectedTintColor. It keeps the default fill style, so it covers the
     * whole rounded rectangle, and it is used only while selected is true.
     */
    public final Paint fillPaint;
    public final float radius;
    /**
     * Rectangle covering the whole view, reset in each onMeasure; it stays empty until the first
     * measure, so the rounded shapes have no area before then.
     */
    public RectF bounds;
    public Drawable icon;
    /**
     * Largest icon side in pixels, 24 times the density factor, for example 72 px at a factor of
     * 3; a larger intrinsic size is clamped to it.
     */
    public final float iconMaxSize = UiUtils.density(this) * 24;
    public boolean selected;

    /**
     * The icon is the drawable with its own state, tinted onSecondary, so other drawables of the same
     * resource keep their colours. Before the first measure, the icon bounds are left to onMeasure,
     * which calls updateIconBounds.
     */
    public final void setIcon(Drawable drawable, boolean selected) {
        if (drawable != null) {
            this.selected = selected;
            this.icon = drawable.mutate();
            DrawableCompat.setTint(this.icon, ContextCompat.getColor(getContext(), ColorIds.onSecondary));
            if (getMeasuredWidth() > 0) {
                updateIconBounds();
            } else {
                requestLayout();
            }
            invalidate();
            return;
        }
        // A null drawable throws here, and the previous icon and selection stay as they were.
        Intrinsics.checkNotNullParameter(null, "icon");
        throw null;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (canvas != null) {
            super.onDraw(canvas);
            if (this.selected) {
                canvas.drawRoundRect(this.bounds, this.radius, this.radius, this.fillPaint);
            }
            canvas.drawRoundRect(this.bounds, this.radius, this.radius, this.strokePaint);
            Drawable drawable = this.icon;
            if (drawable != null) {
                drawable.draw(canvas);
                return;
            }
            return;
        }
        Intrinsics.checkNotNullParameter(null, "canvas");
        throw null;
    }

    public BackgroundView(Context context) {
        // Mask 6 sets bits 2 and 4, so attributeSet becomes null and defStyleAttr becomes 0.
        this(context, null, 0, 6, null);
    }

    public BackgroundView(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the given attributeSet and only defaults defStyleAttr to 0.
        this(context, attributeSet, 0, 4, null);
    }

    // Kotlin default-argument constructor: bits in mask select the defaults
    public BackgroundView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public BackgroundView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        if (context != null) {
            // Anti-aliasing for the stroke and fill edges.
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(ContextCompat.getColor(getContext(), ColorIds.onSecondary));
            paint.setStrokeWidth(getResources().getDimension(DimenIds.stroke_width));
            paint.setStyle(Paint.Style.STROKE);
            this.strokePaint = paint;
            Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            selectedPaint.setColor(ContextCompat.getColor(getContext(), ColorIds.drawableSelectedTintColor));
            this.fillPaint = selectedPaint;
            this.radius = getResources().getDimension(DimenIds.radius);
            this.bounds = new RectF();
            return;
        }
        Intrinsics.checkNotNullParameter(null, "context");
        throw null;
    }

    /**
     * Reads the measured size, so it yields a centred box only after a measure; with no icon it
     * does nothing.
     */
    public final void updateIconBounds() {
        Drawable drawable = this.icon;
        if (drawable != null) {
            // Each side is the intrinsic size capped at iconMaxSize, and the icon is then centred:
            // for a 100 px view, a 96 px icon and a 72 px cap, iconWidth is 72 and left is (100 -
            // 72) / 2 = 14, giving bounds 14, 14, 86, 86.
            int iconWidth = drawable.getIntrinsicWidth() > this.iconMaxSize ? (int) this.iconMaxSize : drawable.getIntrinsicWidth();
            int iconHeight = drawable.getIntrinsicHeight() > this.iconMaxSize ? (int) this.iconMaxSize : drawable.getIntrinsicHeight();
            float divisor = 2;
            float left = ((float) (getMeasuredWidth() - iconWidth)) / divisor;
            float top = ((float) (getMeasuredHeight() - iconHeight)) / divisor;
            drawable.setBounds((int) left, (int) top, (int) (((float) iconWidth) + left), (int) (((float) iconHeight) + top));
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // With both sides unspecified, the view falls back to 100 px.
        if (widthMode == MeasureSpec.UNSPECIFIED && heightMode == MeasureSpec.UNSPECIFIED) {
            size = 100;
        } else if ((widthMode != MeasureSpec.UNSPECIFIED && heightMode != MeasureSpec.UNSPECIFIED) || (widthMode == MeasureSpec.UNSPECIFIED && heightMode == MeasureSpec.UNSPECIFIED)) {
            // When both modes are set, the smaller size wins: AT_MOST 300 wide and EXACTLY 200
            // high gives 200.
            size = size > heightSize ? heightSize : size;
        } else if (size <= heightSize) {
            // One side unspecified: take the larger size
            size = heightSize;
        }
        // The same exact spec goes to both axes, which forces a square.
        int squareSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        super.onMeasure(squareSpec, squareSpec);
        // bounds and the icon box follow every new measure, which setIcon relies on when it only
        // requests a layout.
        this.bounds.set(0.0f, 0.0f, (float) getMeasuredWidth(), (float) getMeasuredHeight());
        updateIconBounds();
    }
}
