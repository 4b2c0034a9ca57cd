package app.ui.overlay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Xfermode;

import app.ui.UiUtils;

/**
 * Letters with a raised look: the face, then steps of a darker copy slid in behind it.
 */
public final class EmbossTextRenderer extends TextRenderer {

    private final int faceColor = Color.parseColor("#f4d35e");
    private final int depthColor = Color.parseColor("#8c2f39");
    /**
     * Field initialisers run after super(context) returns, which is when dpToPx reads
     * renderer.context.
     */
    private final float depth = UiUtils.dpToPx(this, 4.0F);

    public EmbossTextRenderer(Context context) {
        super(context);
    }

    @Override
    public void drawText(Canvas canvas, String text, Paint paint, float x, float y) {
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(null);
        paint.setShadowLayer(0f, 0f, 0f, 0);
        // The layer keeps DST_OVER to the text alone, so the steps do not slide behind what the
        // canvas held before.
        int layer = canvas.saveLayer(null, null);
        paint.setXfermode(null);
        paint.setColor(faceColor);
        canvas.drawText(text, x, y, paint);
        // DST_OVER puts each step behind what the layer already holds.
        paint.setXfermode((Xfermode) dstOverXfermode.getValue());
        paint.setColor(depthColor);
        // The steps go one pixel at a time: a depth of 8 px (4 dp at density 2) draws copies
        // offset 1 to 8 px right and down.
        for (float step = 1f; step <= depth; step++) {
            canvas.drawText(text, x + step, y + step, paint);
        }
        // This resets the mode so later draws with this paint are not placed behind.
        paint.setXfermode(null);
        canvas.restoreToCount(layer);
    }
}
