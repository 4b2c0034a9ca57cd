package app.photo.layout;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import app.collage.nav.BackgroundIds;
import p.e.b.a.g.a.h62;

public final class TextStickerView extends ViewGroup {
    /**
     * Index order here must match the getters below: 0 paintText, 1 paintTextOutline, 2
     * paintBorder, 3 marginTextVer, 4 marginTextHoz, 5 stroke, 6 to 9 the drawables. Reordering
     * breaks every lookup.
     */
    public static final u.s.e_2[] properties;
    public static final Companion Companion;

    public float centerX;
    public float centerY;
    public String text;
    public float textWidth;
    public float totalWidth;
    public float scale;
    public float rotation;
    public boolean enableShadow;
    public boolean outlineEnabled;
    public StickerCallback callback;

    static {
        u.s.e_2[] propertyArray = new u.s.e_2[10];
        u.p.c.k_2 paintTextRef = new u.p.c.k_2(u.p.c.n_2.a(TextStickerView.class), "paintText", "getPaintText()Landroid/graphics/Paint;");
        u.p.c.n_2.a(paintTextRef);
        propertyArray[0] = paintTextRef;
        u.p.c.k_2 paintTextOutlineRef = new u.p.c.k_2(u.p.c.n_2.a(TextStickerView.class), "paintTextOutline",
                "getPaintTextOutline()Landroid/graphics/Paint;");
        u.p.c.n_2.a(paintTextOutlineRef);
        propertyArray[1] = paintTextOutlineRef;
        u.p.c.k_2 paintBorderRef = new u.p.c.k_2(u.p.c.n_2.a(TextStickerView.class), "paintBorder", "getPaintBorder()Landroid/graphics/Paint;");
        u.p.c.n_2.a(paintBorderRef);
        propertyArray[2] = paintBorderRef;
        u.p.c.k_2 marginTextVerRef = new u.p.c.k_2(u.p.c.n_2.a(TextStickerView.class), "marginTextVer", "getMarginTextVer()F");
        u.p.c.n_2.a(marginTextVerRef);
        propertyArray[3] = marginTextVerRef;
        u.p.c.k_2 marginTextHozRef = new u.p.c.k_2(u.p.c.n_2.a(TextStickerView.class), "marginTextHoz", "getMarginTextHoz()F");
        u.p.c.n_2.a(marginTextHozRef);
        propertyArray[4] = marginTextHozRef;
        u.p.c.k_2 strokeRef = new u.p.c.k_2(u.p.c.n_2.a(TextStickerView.class), "stroke", "getStroke()F");
        u.p.c.n_2.a(strokeRef);
        propertyArray[5] = strokeRef;
        u.p.c.k_2 textBorderBgRef = new u.p.c.k_2(u.p.c.n_2.a(TextStickerView.class), "textBorderBg",
                "getTextBorderBg()Landroid/graphics/drawable/Drawable;");
        u.p.c.n_2.a(textBorderBgRef);
        propertyArray[6] = textBorderBgRef;
        u.p.c.k_2 deleteDrawableRef = new u.p.c.k_2(u.p.c.n_2.a(TextStickerView.class), "deleteDrawable",
                "getDeleteDrawable()Landroid/graphics/drawable/Drawable;");
        u.p.c.n_2.a(deleteDrawableRef);
        propertyArray[7] = deleteDrawableRef;
        u.p.c.k_2 editDrawableRef = new u.p.c.k_2(u.p.c.n_2.a(TextStickerView.class), "editDrawable",
                "getEditDrawable()Landroid/graphics/drawable/Drawable;");
        u.p.c.n_2.a(editDrawableRef);
        propertyArray[8] = editDrawableRef;
        u.p.c.k_2 resizeDrawableRef = new u.p.c.k_2(u.p.c.n_2.a(TextStickerView.class), "resizeDrawable",
                "getResizeDrawable()Landroid/graphics/drawable/Drawable;");
        u.p.c.n_2.a(resizeDrawableRef);
        propertyArray[9] = resizeDrawableRef;
        properties = propertyArray;
        Companion = new Companion(null);
    }

    protected TextStickerView() {
        super(null);
    }

    private final Drawable getTextBorderBg() {
        u.s.e_2 property = properties[6];
        throw null;
    }

    private final Drawable getDeleteDrawable() {
        u.s.e_2 property = properties[7];
        throw null;
    }

    private final Drawable getEditDrawable() {
        u.s.e_2 property = properties[8];
        throw null;
    }

    private final Drawable getResizeDrawable() {
        u.s.e_2 property = properties[9];
        throw null;
    }

    private final float getMarginTextHoz() {
        u.s.e_2 property = properties[4];
        throw null;
    }

    private final float getMarginTextVer() {
        u.s.e_2 property = properties[3];
        throw null;
    }

    private final Paint getPaintBorder() {
        u.s.e_2 property = properties[2];
        throw null;
    }

    private final Paint getPaintText() {
        u.s.e_2 property = properties[0];
        throw null;
    }

    private final Paint getPaintTextOutline() {
        u.s.e_2 property = properties[1];
        throw null;
    }

    private final float getStroke() {
        u.s.e_2 property = properties[5];
        throw null;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (canvas == null) {
            u.p.c.h.a("canvas");
            throw null;
        }
        getDeleteDrawable().getIntrinsicWidth();
        getDeleteDrawable().getIntrinsicHeight();
        getDeleteDrawable().getIntrinsicWidth();
        getDeleteDrawable().getIntrinsicHeight();
        getDeleteDrawable().getIntrinsicWidth();
        getDeleteDrawable().getIntrinsicHeight();
        throw null;
    }

    public final void setCallback(StickerCallback callback) {
        if (callback == null) {
            u.p.c.h.a("callback");
            throw null;
        }
        this.callback = callback;
    }

    public final void setText(String text) {
        if (text == null) {
            u.p.c.h.a("text");
            throw null;
        }
        // Re-measuring happens only when the text actually changes; setting the same text is a
        // no-op.
        if (!u.p.c.h.a((Object) this.text, (Object) text)) {
            this.text = text;
            updateTextMetrics();
            throw null;
        }
    }

    /**
     * Unlike setTypeface, this also re-measures the text, because glyph widths depend on the
     * typeface.
     */
    public final void setTextTypeface(Typeface typeface) {
        if (typeface != null) {
            getPaintText().setTypeface(typeface);
            getPaintTextOutline().setTypeface(typeface);
            updateTextMetrics();
            throw null;
        }
        u.p.c.h.a("typeface");
        throw null;
    }

    /**
     * Changes both paints without re-measuring, so stored widths keep the old metrics.
     */
    public final void setTypeface(Typeface typeface) {
        if (typeface == null) {
            u.p.c.h.a("typeface");
            throw null;
        }
        getPaintText().setTypeface(typeface);
        getPaintTextOutline().setTypeface(typeface);
    }

    /**
     * The total width is the text plus a margin and a stroke on each side. For example, text 100,
     * margin 10 and stroke 2 give 100 + 20 + 4 = 124.
     */
    public final void updateTextMetrics() {
        float measuredWidth = this.textWidth = getPaintText().measureText(this.text);
        float marginTextHoz = getMarginTextHoz();
        float factor = 2;
        totalWidth = getStroke() * factor + (marginTextHoz * factor + measuredWidth);
        Paint paintText = getPaintText();
        String text = this.text;
        paintText.getTextBounds(text, 0, text.length(), null);
        throw null;
    }

    public float getCurScale() {
        return scale;
    }

    public final Rect getDeleteBound() {
        Rect bounds = getDeleteDrawable().getBounds();
        u.p.c.h.a(bounds, "deleteDrawable.bounds");
        return bounds;
    }

    public final Rect getEditBound() {
        Rect bounds = getEditDrawable().getBounds();
        u.p.c.h.a(bounds, "editDrawable.bounds");
        return bounds;
    }

    public final Path getPath() {
        return null;
    }

    public final Rect getResizeBound() {
        Rect bounds = getResizeDrawable().getBounds();
        u.p.c.h.a(bounds, "resizeDrawable.bounds");
        return bounds;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Centre in local coordinates, half the measured size, e.g. 300 wide gives 150.
        centerX = getMeasuredWidth() / 2.0F;
        centerY = getMeasuredHeight() / 2.0F;
    }

    /**
     * At most one paint carries the shadow: the outline paint when outline is enabled, otherwise
     * the text paint. The other paint is given radius 0, which clears its shadow.
     */
    public final void setEnableShadow(boolean enableShadow) {
        this.enableShadow = enableShadow;
        Paint plainPaint;
        if (enableShadow) {
            if (outlineEnabled) {
                Paint paintTextOutline = getPaintTextOutline();
                Context context = getContext();
                u.p.c.h.a(context, "context");
                paintTextOutline.setShadowLayer(6.0F, 6.0F, 6.0F, h62.a(context, BackgroundIds.shadowTextColor));
                plainPaint = getPaintText();
            } else {
                Paint paintText = getPaintText();
                Context context = getContext();
                u.p.c.h.a(context, "context");
                paintText.setShadowLayer(6.0F, 6.0F, 6.0F, h62.a(context, BackgroundIds.shadowTextColor));
                plainPaint = getPaintTextOutline();
            }
        } else {
            Paint paintText = getPaintText();
            Context context = getContext();
            u.p.c.h.a(context, "context");
            // Radius 0 disables the shadow even though the offset and color are still passed.
            paintText.setShadowLayer(0.0F, 6.0F, 6.0F, h62.a(context, BackgroundIds.shadowTextColor));
            plainPaint = getPaintTextOutline();
        }
        Context context = getContext();
        u.p.c.h.a(context, "context");
        plainPaint.setShadowLayer(0.0F, 6.0F, 6.0F, h62.a(context, BackgroundIds.shadowTextColor));
        invalidate();
    }

    public void setNewRotation(float rotation) {
        // The absolute rotation is stored negated, while the relative setter adds delta unnegated;
        // keep both conventions in mind when mixing them.
        this.rotation = -rotation;
        invalidate();
    }

    public void setNewRotationRelative(float delta) {
        rotation += delta;
        invalidate();
    }

    public void setNewScale(float scale) {
        this.scale = scale;
        invalidate();
    }

    public final void setTextColor(int color) {
        getPaintText().setColor(color);
        invalidate();
    }

    /**
     * Alpha is applied to both paints so the fill and outline fade together.
     */
    public final void setTextOpa(int alpha) {
        getPaintText().setAlpha(alpha);
        getPaintTextOutline().setAlpha(alpha);
        invalidate();
    }

    public final void setTextOutline(int outlineWidth) {
        y.a.a.a(p.c.a.a.a.a("stroke width ", outlineWidth));
        // Width 0 only turns the outline off; the previous stroke width and the shadow settings
        // are left unchanged.
        if (outlineWidth == 0) {
            outlineEnabled = false;
        } else {
            outlineEnabled = true;
            // With shadow on, the shadow moves to the outline paint and is cleared from the text
            // paint, matching setEnableShadow.
            if (enableShadow) {
                Paint paintTextOutline = getPaintTextOutline();
                Context context = getContext();
                u.p.c.h.a(context, "context");
                paintTextOutline.setShadowLayer(6.0F, 6.0F, 6.0F, h62.a(context, BackgroundIds.shadowTextColor));
                Paint paintText = getPaintText();
                Context textContext = getContext();
                u.p.c.h.a(textContext, "context");
                paintText.setShadowLayer(0.0F, 6.0F, 6.0F, h62.a(textContext, BackgroundIds.shadowTextColor));
            }
            float widthDp = outlineWidth;
            Resources resources = getResources();
            u.p.c.h.a(resources, "resources");
            // The width is taken as dp and converted to pixels, e.g. 3 at density 2.0 gives a 6 px
            // stroke.
            float strokeWidth = widthDp * resources.getDisplayMetrics().density;
            getPaintTextOutline().setStrokeWidth(strokeWidth);
        }
        invalidate();
    }

    public interface StickerCallback {}

    public static final class Companion {
        public Companion(u.p.c.f marker) {}
    }
}
