package app.ui.overlay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * The text filled in the paint's own colour, with no shadow or outline.
 */
public final class PlainTextRenderer extends TextRenderer {

    public PlainTextRenderer(Context context) {
        super(context);
    }

    @Override
    public void drawText(Canvas canvas, String text, Paint paint, float x, float y) {
        // This clears any shader, xfermode or shadow left by an earlier draw with this paint, so
        // only its colour, size and typeface apply.
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(null);
        paint.setXfermode(null);
        paint.setShadowLayer(0f, 0f, 0f, 0);
        canvas.drawText(text, x, y, paint);
    }
}
