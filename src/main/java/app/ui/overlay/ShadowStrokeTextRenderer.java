/*
 * Draws each string twice at the same point with the caller's paint: first a filled pass carrying
 * a blurred shadow centred under the letters, then a stroke pass outlining them. Stroke width and
 * shadow radius are converted from dp by the context's density. After the call the paint is left
 * in stroke style with the outline colour and width.
 */
package app.ui.overlay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import app.ui.UiUtils;

/**
 * Soft white letters with a glow-like shadow, then a thin outline over them.
 */
public final class ShadowStrokeTextRenderer extends TextRenderer {

    private final int fillColor = Color.WHITE;
    private final int strokeColor = Color.parseColor("#9e9e9e");
    private final int shadowColor = Color.parseColor("#80000000");
    /**
     * Converted once per renderer: 1 dp at density 3 gives a 3 px outline.
     */
    private final float strokeWidth = UiUtils.dpToPx(this, 1.0F);
    private final float shadowRadius = UiUtils.dpToPx(this, 6.0F);

    public ShadowStrokeTextRenderer(Context context) {
        super(context);
    }

    @Override
    public void drawText(Canvas canvas, String text, Paint paint, float x, float y) {
        // Shader and xfermode are cleared first, so settings left on the shared paint by an
        // earlier draw cannot tint or blend this fill.
        paint.setShader(null);
        paint.setXfermode(null);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fillColor);
        paint.setShadowLayer(shadowRadius, 0f, 0f, shadowColor);
        canvas.drawText(text, x, y, paint);
        // The outline casts no shadow of its own.
        paint.setShadowLayer(0f, 0f, 0f, 0);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(strokeColor);
        canvas.drawText(text, x, y, paint);
    }
}
