/*
 * Draws a filled circle in a settable colour, centred in a square view, with an optional drawable
 * on top that is inset from the edges. onMeasure squares the view and sets the drawable's bounds.
 * setDrawable sets them at once if the view is already measured; otherwise it requests a layout so
 * that onMeasure sets them. On API 21 and later the outline is round through
 * CircleOutlineProvider, so shadows and outline clipping follow the circle.
 */
package example.test.phong.core.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.ui.UiUtils;

public final class ColorView extends View {
    /**
     * Fill paint for the circle; only setColor changes its colour.
     */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final float strokeWidth;

    public Drawable icon;

    @Override
    public void onDraw(Canvas canvas) {
        if (canvas != null) {
            super.onDraw(canvas);
            float halfWidth = ((float) getMeasuredWidth()) / 2.0f;
            float halfHeight = ((float) getMeasuredHeight()) / 2.0f;
            // The radius is half the smaller side, so the circle touches the nearer pair of edges.
            canvas.drawCircle(halfWidth, halfHeight, Math.min(halfWidth, halfHeight), this.paint);
            Drawable drawable = this.icon;
            if (drawable != null) {
                drawable.draw(canvas);
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "canvas");
            throw null;
        }
    }

    public ColorView(Context context) {
        this(context, null, 0, 6, null);
    }

    public ColorView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    // Kotlin default-argument constructor: bits in mask select the defaults
    public ColorView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public ColorView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        if (context != null) {
            // The inset is 5 times the density factor from UiUtils.density, for example 15 px at a factor of
            // 3.
            this.strokeWidth = UiUtils.density(context) * 5;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                setOutlineProvider(new CircleOutlineProvider());
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Takes the smaller of the two spec sizes whatever the modes are, so a side whose spec
        // size is 0 makes the view 0 by 0.
        int min = Math.min(widthSize, heightSize);
        int squareSpec = MeasureSpec.makeMeasureSpec(min, MeasureSpec.EXACTLY);
        super.onMeasure(squareSpec, squareSpec);
        int inset = (int) this.strokeWidth;
        Drawable drawable = this.icon;
        if (drawable != null) {
            // Insets the drawable by strokeWidth on each side: a 120 px view with a 15 px inset
            // gives bounds 15, 15, 105, 105.
            drawable.setBounds(inset, inset, getMeasuredWidth() - inset, getMeasuredHeight() - inset);
        }
    }

    public final void setColor(int color) {
        this.paint.setColor(color);
        invalidate();
    }

    public final void setDrawable(Drawable drawable) {
        // A null drawable is accepted and removes the icon from the next draw.
        this.icon = drawable;
        if (getMeasuredWidth() > 0) {
            int inset = (int) this.strokeWidth;
            Drawable current = this.icon;
            if (current != null) {
                current.setBounds(inset, inset, getMeasuredWidth() - inset, getMeasuredHeight() - inset);
            }
        } else {
            requestLayout();
        }
        invalidate();
    }
}
