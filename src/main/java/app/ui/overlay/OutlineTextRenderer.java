/*
 * Draws text in two passes with one shared paint: a plain fill with no shadow, then an outline
 * stroke with a shadow below and to the left. The passed paint is changed in place and keeps the
 * stroke style, colour, width and shadow from the second pass once the call returns.
 */
package app.ui.overlay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import app.ui.UiUtils;

public final class OutlineTextRenderer extends TextRenderer {

    private final int fillColor = Color.parseColor("#eeeadf");
    private final int strokeColor = Color.parseColor("#2baab3");
    private final int shadowColor = Color.parseColor("#eeeadf");

    private final float strokeWidth = UiUtils.dpToPx(this, 0.5F);
    private final float shadowOffset = UiUtils.dpToPx(this, 4.0F);

    public OutlineTextRenderer(Context context) {
        super(context);
    }

    @Override
    public void drawText(Canvas canvas, String text, Paint paint, float x, float y) {
        // fill
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fillColor);
        // remove shadow
        paint.setShadowLayer(0f, 0f, 0f, 0);
        canvas.drawText(text, x, y, paint);


        // draw border

        paint.setXfermode(null);
        // Clears any transfer mode or shader left on the paint, so the outline is drawn in plain
        // strokeColor.
        paint.setShader(null);

        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(strokeColor);
        paint.setStrokeWidth(strokeWidth);
        // set shadow
        paint.setShadowLayer(1f, -shadowOffset, shadowOffset, shadowColor);
        canvas.drawText(text, x, y, paint);

    }

}
