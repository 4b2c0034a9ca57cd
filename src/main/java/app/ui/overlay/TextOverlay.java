/*
 * Overlay that paints one string through a swappable TextRenderer, inside a padded box. After text
 * is set, measure() fills textBounds and contentBounds; getWidth and getHeight report
 * contentBounds, and draw uses both for vertical centring. draw does nothing while text is null.
 */
package app.ui.overlay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;

public final class TextOverlay extends Overlay {

    private final Context context;

    public TextRenderer renderer;

    public String text;
    private final Rect textBounds = new Rect();

    private final Rect contentBounds = new Rect();

    public float textSize;
    /**
     * Built on the first getTextPaint call using textSize at that moment, so later changes to
     * textSize do not reach the paint.
     */
    private final Lazy textPaintLazy = LazyKt.lazy(new Function0<TextPaint>() {

        @Override
        public TextPaint invoke() {
            TextPaint p = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            p.setTextSize(textSize);
            return p;
        }

    });

    /**
     * Creates a 16dp padding around text
     */
    private final float padding;

    public TextOverlay(Context context) {
        super();
        this.context = context;
        renderer = new PlainTextRenderer(this.context);
        // 80sp in pixels; scaledDensity includes the user's font scale.
        textSize = 80 * this.context.getResources().getDisplayMetrics().scaledDensity;
        // densityDpi/160 is the dp-to-pixel factor, so on a 480 dpi screen this gives 3 × 16 = 48
        // px.
        padding = (float) this.context.getResources().getDisplayMetrics().densityDpi / 160 * 16;
    }

    @Override
    public void draw(Canvas canvas) {
        if (text != null) {
            canvas.save();
            canvas.concat(matrix);
            // drawing origin is at bottom left
            float textGravityX = padding;
            // textBounds.top is negative, since it is measured up from the baseline. For a height
            // of 100 and bounds from -60 to 20, this gives 50 - 40 + 60 = 70, so the 80px glyph
            // box is centred.
            float textGravityY = (getHeight() / 2f) - (textBounds.height() / 2f) + Math.abs(textBounds.top);
            renderer.drawText(canvas, text, getTextPaint(), textGravityX, textGravityY);
            canvas.restore();
        }
    }

    @Override
    public int getWidth() {
        return contentBounds.width();
    }

    @Override
    public int getHeight() {
        return contentBounds.height();
    }

    /**
     * Call when text assigned.
     */
    public TextOverlay measure() {
        if (text == null) throw new IllegalStateException("not have text");

        float textWidth = getTextPaint().measureText(text);
        // Uses the advance width, not the glyph bounds, plus padding on both sides.
        float textH = padding * 2 + textWidth;
        getTextPaint().getTextBounds(text, 0, text.length(), textBounds);
        float textV = padding * 2 + textBounds.height();
        // The int casts drop any fractional pixels.
        contentBounds.set(0, 0, (int) textH, (int) textV);

        return this;
    }

    public TextPaint getTextPaint() {
        return (TextPaint) textPaintLazy.getValue();
    }

}
