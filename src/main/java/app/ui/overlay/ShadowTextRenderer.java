/*
 * Draws the text once in a fixed fill colour over a blurred dark shadow offset equally right and
 * down. Radius and offset are converted from dp by the context's density. The shadow is cleared
 * after drawing, so later draws with the same paint cast none, but the fill style and colour set
 * here stay.
 */
package app.ui.overlay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import app.ui.UiUtils;

/**
 * The text filled in one colour over a soft dark shadow below and to the right.
 */
public final class ShadowTextRenderer extends TextRenderer {

    private final int fillColor = Color.parseColor("#ff5a5f");
    private final int shadowColor = Color.parseColor("#99000000");
    private final float shadowRadius = UiUtils.dpToPx(this, 3.0F);
    /**
     * The same value shifts both axes: 2 dp at density 3 moves the shadow 6 px right and 6 px
     * down.
     */
    private final float shadowOffset = UiUtils.dpToPx(this, 2.0F);

    public ShadowTextRenderer(Context context) {
        super(context);
    }

    @Override
    public void drawText(Canvas canvas, String text, Paint paint, float x, float y) {
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(null);
        paint.setXfermode(null);
        paint.setColor(fillColor);
        paint.setShadowLayer(shadowRadius, shadowOffset, shadowOffset, shadowColor);
        canvas.drawText(text, x, y, paint);
        paint.setShadowLayer(0f, 0f, 0f, 0);
    }
}
