/*
 * Custom ViewGroup that holds the state of one text sticker: its text and measured widths, center,
 * scale, rotation, and shadow and outline flags. It also holds a fill paint and an outline paint,
 * reached through private getters indexed into the static properties array. Setters change this
 * state and call invalidate so the view redraws, and text and typeface changes also go through
 * updateTextMetrics to recompute textWidth and totalWidth. setEnableShadow and setTextOutline move
 * the shadow between the two paints according to enableShadow and outlineEnabled.
 */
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

import app.collage.nav.ColorIds;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import timber.log.Timber;
import androidx.core.content.ContextCompat;

public final class TextStickerView extends ViewGroup {
    /**
     * Ten property references are built once in the static block, and each private getter reads a
     * fixed slot. Indexes 0 to 9 must stay in step with the getters: 0 paintText, 1
     * paintTextOutline, 2 paintBorder, 3 marginTextVer, 4 marginTextHoz, 5 stroke, 6 textBorderBg,
     * 7 deleteDrawable, 8 editDrawable, 9 resizeDrawable.
     */
    public static final KProperty[] properties;
    public static final Companion Companion;

    /**
     * This holds half the measured width, and centerY half the measured height; both are
     * recomputed on every onLayout call.
     */
    public float centerX;
    public float centerY;
    public String text;
    /**
     * This is the text width from paintText. totalWidth adds twice the horizontal margin and twice
     * the stroke to it.
     */
    public float textWidth;
    public float totalWidth;
    /**
     * Stored as given by setNewScale and read back by getCurScale; it stays 0 until first set.
     */
    public float scale;
    /**
     * Holds the negated angle after setNewRotation, while setNewRotationRelative adds its delta
     * without negating it.
     */
    public float rotation;
    /**
     * Together with outlineEnabled, this decides which paint carries the text shadow.
     */
    public boolean enableShadow;
    public boolean outlineEnabled;
    public StickerCallback callback;

    static {
        KProperty[] propertyArray = new KProperty[10];
        PropertyReference1Impl paintTextRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TextStickerView.class), "paintText", "getPaintText()Landroid/graphics/Paint;");
        Reflection.property1(paintTextRef);
        propertyArray[0] = paintTextRef;
        PropertyReference1Impl paintTextOutlineRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TextStickerView.class), "paintTextOutline",
                "getPaintTextOutline()Landroid/graphics/Paint;");
        Reflection.property1(paintTextOutlineRef);
        propertyArray[1] = paintTextOutlineRef;
        PropertyReference1Impl paintBorderRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TextStickerView.class), "paintBorder", "getPaintBorder()Landroid/graphics/Paint;");
        Reflection.property1(paintBorderRef);
        propertyArray[2] = paintBorderRef;
        PropertyReference1Impl marginTextVerRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TextStickerView.class), "marginTextVer", "getMarginTextVer()F");
        Reflection.property1(marginTextVerRef);
        propertyArray[3] = marginTextVerRef;
        PropertyReference1Impl marginTextHozRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TextStickerView.class), "marginTextHoz", "getMarginTextHoz()F");
        Reflection.property1(marginTextHozRef);
        propertyArray[4] = marginTextHozRef;
        PropertyReference1Impl strokeRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TextStickerView.class), "stroke", "getStroke()F");
        Reflection.property1(strokeRef);
        propertyArray[5] = strokeRef;
        PropertyReference1Impl textBorderBgRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TextStickerView.class), "textBorderBg",
                "getTextBorderBg()Landroid/graphics/drawable/Drawable;");
        Reflection.property1(textBorderBgRef);
        propertyArray[6] = textBorderBgRef;
        PropertyReference1Impl deleteDrawableRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TextStickerView.class), "deleteDrawable",
                "getDeleteDrawable()Landroid/graphics/drawable/Drawable;");
        Reflection.property1(deleteDrawableRef);
        propertyArray[7] = deleteDrawableRef;
        PropertyReference1Impl editDrawableRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TextStickerView.class), "editDrawable",
                "getEditDrawable()Landroid/graphics/drawable/Drawable;");
        Reflection.property1(editDrawableRef);
        propertyArray[8] = editDrawableRef;
        PropertyReference1Impl resizeDrawableRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TextStickerView.class), "resizeDrawable",
                "getResizeDrawable()Landroid/graphics/drawable/Drawable;");
        Reflection.property1(resizeDrawableRef);
        propertyArray[9] = resizeDrawableRef;
        properties = propertyArray;
        Companion = new Companion(null);
    }

    protected TextStickerView() {
        super(null);
    }

    private final Drawable getTextBorderBg() {
        KProperty property = properties[6];
        throw null;
    }

    private final Drawable getDeleteDrawable() {
        KProperty property = properties[7];
        throw null;
    }

    private final Drawable getEditDrawable() {
        KProperty property = properties[8];
        throw null;
    }

    private final Drawable getResizeDrawable() {
        KProperty property = properties[9];
        throw null;
    }

    private final float getMarginTextHoz() {
        KProperty property = properties[4];
        throw null;
    }

    private final float getMarginTextVer() {
        KProperty property = properties[3];
        throw null;
    }

    private final Paint getPaintBorder() {
        KProperty property = properties[2];
        throw null;
    }

    private final Paint getPaintText() {
        KProperty property = properties[0];
        throw null;
    }

    private final Paint getPaintTextOutline() {
        KProperty property = properties[1];
        throw null;
    }

    private final float getStroke() {
        KProperty property = properties[5];
        throw null;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (canvas == null) {
            Intrinsics.checkNotNullParameter(canvas, "canvas");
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
            Intrinsics.checkNotNullParameter(callback, "callback");
            throw null;
        }
        this.callback = callback;
    }

    public final void setText(String text) {
        if (text == null) {
            Intrinsics.checkNotNullParameter(text, "text");
            throw null;
        }
        // Equal text is a no-op, so repeated calls with the same string skip remeasuring.
        if (!Intrinsics.areEqual(this.text, text)) {
            this.text = text;
            updateTextMetrics();
            throw null;
        }
    }

    /**
     * The face is set on both paints so fill and outline glyphs match, and the widths are
     * remeasured because they depend on the typeface.
     */
    public final void setTextTypeface(Typeface typeface) {
        if (typeface != null) {
            getPaintText().setTypeface(typeface);
            getPaintTextOutline().setTypeface(typeface);
            updateTextMetrics();
            throw null;
        }
        Intrinsics.checkNotNullParameter(typeface, "typeface");
        throw null;
    }

    /**
     * Unlike setTextTypeface, this leaves textWidth and totalWidth unchanged and does not call
     * invalidate.
     */
    public final void setTypeface(Typeface typeface) {
        if (typeface == null) {
            Intrinsics.checkNotNullParameter(typeface, "typeface");
            throw null;
        }
        getPaintText().setTypeface(typeface);
        getPaintTextOutline().setTypeface(typeface);
    }

    public final void updateTextMetrics() {
        // textWidth and the local measuredWidth get the same value. For example, text 100 wide,
        // marginTextHoz 10 and stroke 2 give totalWidth 2*2 + (2*10 + 100) = 124, one margin and
        // one stroke on each side.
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

    /**
     * The delete, edit and resize bounds each come straight from their drawable's getBounds, and
     * the non-null check names that expression in its failure message.
     */
    public final Rect getDeleteBound() {
        Rect bounds = getDeleteDrawable().getBounds();
        Intrinsics.checkNotNullExpressionValue(bounds, "deleteDrawable.bounds");
        return bounds;
    }

    public final Rect getEditBound() {
        Rect bounds = getEditDrawable().getBounds();
        Intrinsics.checkNotNullExpressionValue(bounds, "editDrawable.bounds");
        return bounds;
    }

    /**
     * Returns null on every call.
     */
    public final Path getPath() {
        return null;
    }

    public final Rect getResizeBound() {
        Rect bounds = getResizeDrawable().getBounds();
        Intrinsics.checkNotNullExpressionValue(bounds, "resizeDrawable.bounds");
        return bounds;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The measured size is used, not the left, top, right and bottom arguments, so a view
        // measured at 300 by 200 gets the center (150, 100).
        centerX = getMeasuredWidth() / 2.0F;
        centerY = getMeasuredHeight() / 2.0F;
    }

    /**
     * When shadows are enabled, one paint ends with a radius-6 shadow: the outline paint if
     * outlineEnabled is set, otherwise the text paint. The other paint, held in plainPaint, has
     * its shadow cleared below. When shadows are disabled, both paints end up cleared.
     */
    public final void setEnableShadow(boolean enableShadow) {
        this.enableShadow = enableShadow;
        Paint plainPaint;
        if (enableShadow) {
            if (outlineEnabled) {
                Paint paintTextOutline = getPaintTextOutline();
                Context context = getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                // The shadow has radius 6 and offset 6, 6, in the shadowTextColor resource color.
                paintTextOutline.setShadowLayer(6.0F, 6.0F, 6.0F, ContextCompat.getColor(context, ColorIds.shadowTextColor));
                plainPaint = getPaintText();
            } else {
                Paint paintText = getPaintText();
                Context context = getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                paintText.setShadowLayer(6.0F, 6.0F, 6.0F, ContextCompat.getColor(context, ColorIds.shadowTextColor));
                plainPaint = getPaintTextOutline();
            }
        } else {
            Paint paintText = getPaintText();
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            // A radius of 0 removes the shadow layer from the paint.
            paintText.setShadowLayer(0.0F, 6.0F, 6.0F, ContextCompat.getColor(context, ColorIds.shadowTextColor));
            plainPaint = getPaintTextOutline();
        }
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        plainPaint.setShadowLayer(0.0F, 6.0F, 6.0F, ContextCompat.getColor(context, ColorIds.shadowTextColor));
        invalidate();
    }

    public void setNewRotation(float rotation) {
        // The angle is stored negated: setNewRotation(30) leaves rotation at -30, and a following
        // setNewRotationRelative(10) makes it -20.
        this.rotation = -rotation;
        invalidate();
    }

    public void setNewRotationRelative(float delta) {
        rotation += delta;
        invalidate();
    }

    public void setNewScale(float scale) {
        // The scale is absolute and unchecked, so 0 or negative values are kept.
        this.scale = scale;
        invalidate();
    }

    public final void setTextColor(int color) {
        // Only the fill paint changes. Paint.setColor also replaces the paint's alpha with the
        // color's alpha, so a later setTextColor overrides an earlier setTextOpa for the fill but
        // not for the outline.
        getPaintText().setColor(color);
        invalidate();
    }

    public final void setTextOpa(int alpha) {
        // Alpha is set on both paints so fill and outline fade together; Paint keeps alpha in the
        // range 0 to 255.
        getPaintText().setAlpha(alpha);
        getPaintTextOutline().setAlpha(alpha);
        invalidate();
    }

    public final void setTextOutline(int outlineWidth) {
        Timber.d("stroke width " + outlineWidth);
        // Zero only clears outlineEnabled; the outline paint's stroke width and shadow stay as
        // they were.
        if (outlineWidth == 0) {
            outlineEnabled = false;
        } else {
            outlineEnabled = true;
            // With shadows on, the shadow moves from the text paint to the outline paint, as
            // setEnableShadow does when an outline is present.
            if (enableShadow) {
                Paint paintTextOutline = getPaintTextOutline();
                Context context = getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                paintTextOutline.setShadowLayer(6.0F, 6.0F, 6.0F, ContextCompat.getColor(context, ColorIds.shadowTextColor));
                Paint paintText = getPaintText();
                Context textContext = getContext();
                Intrinsics.checkNotNullExpressionValue(textContext, "context");
                paintText.setShadowLayer(0.0F, 6.0F, 6.0F, ContextCompat.getColor(textContext, ColorIds.shadowTextColor));
            }
            float widthDp = outlineWidth;
            Resources resources = getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "resources");
            // outlineWidth is taken in dp and converted to pixels by display density, so width 3
            // at density 2.0 gives a 6 px stroke.
            float strokeWidth = widthDp * resources.getDisplayMetrics().density;
            getPaintTextOutline().setStrokeWidth(strokeWidth);
        }
        invalidate();
    }

    /**
     * Declares no methods; setCallback only stores a non-null instance.
     */
    public interface StickerCallback {}

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
