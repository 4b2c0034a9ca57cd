/*
 * Custom view that draws the ic_cancel_bg drawable clipped to a circle, with the area outside the
 * circle filled in the paint's default color. Each onDraw paints a circle with the shared paint,
 * then draws the drawable as a bitmap stretched over the whole view using SRC_IN, so only pixels
 * inside the circle remain. It then fills the view rectangle using DST_OVER, so the fill goes
 * behind what is already drawn. The paint's xfermode is switched between these steps, so the order
 * of the three draws sets the result, and the hardware layer confines the blending to this view.
 */
package com.altador.collagemaker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TestCustomView extends View {
    public Paint paint;
    public RectF bounds;

    public TestCustomView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
        Paint p = new Paint();
        // This mode is never used for drawing as it stands, because onDraw clears the xfermode
        // before the circle.
        p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        this.paint = p;
        this.bounds = new RectF();
        // An offscreen layer lets SRC_IN and DST_OVER blend against this view's pixels only, not
        // the window.
        this.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (canvas == null) {
            Intrinsics.checkNotNullParameter(canvas, "canvas");
            throw null;
        }
        super.onDraw(canvas);
        // Bounds are reset on every frame, so size changes are picked up without onSizeChanged.
        this.bounds.set(0.0F, 0.0F, (float) this.getWidth(), (float) this.getHeight());
        this.paint.setXfermode(null);
        // Integer division applies: a view 101 px wide gets centre x 50 and radius 50. The radius
        // comes from the width alone, so in a non-square view the circle may be cut off by the
        // height or leave gaps above and below.
        canvas.drawCircle((float) (this.getWidth() / 2), (float) (this.getHeight() / 2), (float) (this.getWidth() / 2), paint);
        this.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // The drawable is loaded, and for non-bitmap drawables rasterized, on every draw.
        Drawable drawable = ContextCompat.getDrawable(this.getContext(), R.drawable.ic_cancel_bg);
        if (drawable == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            Intrinsics.checkNotNullExpressionValue(drawable, "ContextCompat.getDrawabl\u2026.drawable.ic_cancel_bg)!!");
            int width;
            int height;
            Bitmap bitmap;
            // A BitmapDrawable supplies its existing bitmap, so no new bitmap is drawn.
            if (drawable instanceof BitmapDrawable) {
                width = drawable.getIntrinsicWidth();
                height = drawable.getIntrinsicHeight();
                BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                if (width == bitmapDrawable.getIntrinsicWidth() && height == bitmapDrawable.getIntrinsicHeight()) {
                    bitmap = bitmapDrawable.getBitmap();
                    Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
                } else {
                    bitmap = Bitmap.createScaledBitmap(bitmapDrawable.getBitmap(), width, height, true);

                    Intrinsics.checkNotNullExpressionValue(bitmap, "Bitmap.createScaledBitma\u2026map, width, height, true)");
                }
            } else {
                // Other drawables, such as vectors, are rendered into a new ARGB_8888 bitmap at
                // their intrinsic size. Their earlier bounds are saved and restored around the
                // draw. A drawable with no intrinsic size reports -1, which createBitmap rejects
                // with IllegalArgumentException.
                Rect oldBounds = drawable.getBounds();
                int oldLeft = oldBounds.left;
                int oldTop = oldBounds.top;
                int oldRight = oldBounds.right;
                int oldBottom = oldBounds.bottom;
                width = drawable.getIntrinsicWidth();
                height = drawable.getIntrinsicHeight();
                Bitmap createdBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                drawable.setBounds(0, 0, width, height);
                drawable.draw(new Canvas(createdBitmap));
                drawable.setBounds(oldLeft, oldTop, oldRight, oldBottom);
                bitmap = createdBitmap;
                Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
            }
            // A null source rect stretches the whole bitmap over bounds; SRC_IN keeps bitmap
            // pixels only where the circle already left alpha.
            canvas.drawBitmap(bitmap, null, this.bounds, paint);

            this.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));

            // DST_OVER puts the fill behind existing pixels, so it shows only where the layer is
            // still transparent, i.e. outside the circle.
            canvas.drawRect(this.bounds, paint);
        }
    }

    public TestCustomView(Context context, AttributeSet attributeSet) {
        // Mask 4 sets bit 4, so defStyleAttr becomes 0 while attributeSet is kept.
        this(context, attributeSet, 0, 4, null);
    }

    public TestCustomView(Context context) {
        // Mask 6 sets bits 2 and 4, so both the attribute set and the style attribute take their
        // defaults, null and 0.
        this(context, null, 0, 6, null);
    }

    // Default-argument bridge: mask bit 2 drops the attribute set, bit 4 the style attribute.
    public TestCustomView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker constructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
