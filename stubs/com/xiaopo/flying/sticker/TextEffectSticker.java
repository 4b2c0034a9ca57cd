// Stand-in for com.xiaopo.flying.sticker.TextEffectSticker, a class of the modified sticker view library the
// app used (not on any registry): one line of text drawn through a text effect (the app's TextRenderer),
// with its opacity, shadow and outline.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;

import app.ui.overlay.TextRenderer;

public class TextEffectSticker extends Sticker {

    /** The effect that draws the text; without one the text is drawn plain with the paint. */
    public TextRenderer textEffect;
    public String text = "";
    /** Opacity of the whole text, 0 to 255. */
    public int alpha = 255;
    /** Draws a dark copy of the text below and right of it. */
    public boolean shadow;
    /** Width of a white outline around the letters, in dp; 0 draws none. */
    public int outlineWidth;
    private final TextPaint linePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Rect textBounds = new Rect();
    private final float padding;
    private final float density;
    private int width;
    private int height;

    public TextEffectSticker(Context context) {
        density = context.getResources().getDisplayMetrics().density;
        textPaint.setTextSize(40 * density);
        padding = 8 * density;
        resizeText();
    }

    public Paint getTextPaint() {
        return textPaint;
    }

    /** Measures the text again: call after the text, typeface or effect changes. */
    public void resizeText() {
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        width = (int) (textPaint.measureText(text) + 2 * padding);
        height = (int) (textBounds.height() + 2 * padding);
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.saveLayerAlpha(null, alpha);
        canvas.concat(getMatrix());
        float baseline = padding - textBounds.top;
        linePaint.setTypeface(textPaint.getTypeface());
        linePaint.setTextSize(textPaint.getTextSize());
        if (shadow) {
            linePaint.setStyle(Paint.Style.FILL);
            linePaint.setColor(0x99000000);
            canvas.drawText(text, padding + 3 * density, baseline + 3 * density, linePaint);
        }
        if (textEffect != null) {
            textEffect.drawText(canvas, text, textPaint, padding, baseline);
        } else {
            canvas.drawText(text, padding, baseline, textPaint);
        }
        if (outlineWidth > 0) {
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setStrokeWidth(outlineWidth * density);
            linePaint.setColor(Color.WHITE);
            canvas.drawText(text, padding, baseline, linePaint);
        }
        canvas.restore();
    }
}
