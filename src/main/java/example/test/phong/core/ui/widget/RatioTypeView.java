/*
 * Draws one aspect-ratio choice: a rounded box shaped by the current PhotoRatio, centred in a view
 * measured through the shared square-spec helper, with an optional tinted icon on top. setType
 * stores the ratio and loads its icon, and setSelect changes the fill colour and turns on the
 * border. Both then trigger a redraw, and onDraw rebuilds the picture from those fields each time.
 * Sizes are converted from density-independent units once, in the constructor.
 */
package example.test.phong.core.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.collage.nav.ColorIds;
import app.collage.nav.DimenIds;
import app.photo.layout.PhotoRatio;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.ui.UiUtils;

public final class RatioTypeView extends View {
    /**
     * Its colour is changed by setSelect, so selection and drawing share this paint.
     */
    public final Paint fillPaint;
    public final float strokeWidth;
    public final Paint strokePaint;
    public boolean selected;

    public PhotoRatio type;

    /**
     * 4 dp, used as both corner radii in drawRoundedRect.
     */
    public float cornerRadius;
    /**
     * 50 dp in pixels. onDraw uses it to cap the box width.
     */
    public int maxHeight;
    /**
     * Null until setType finds an icon id, so a new view draws no icon.
     */
    public Drawable icon;
    public float iconSize;

    public RatioTypeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        iconSize = context.getResources().getDimension(DimenIds.size_ic_ratio);
        cornerRadius = UiUtils.density(this) * 4;
        maxHeight = (int) (UiUtils.density(context) * 50);
        type = PhotoRatio.RATIO_1;
        // Anti-aliased, so the rounded corners are smoothed.
        Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        fill.setColor(ContextCompat.getColor(this.getContext(), ColorIds.gray_2));
        fillPaint = fill;
        strokeWidth = UiUtils.density(this) * 1;

        Paint stroke = new Paint(Paint.ANTI_ALIAS_FLAG);
        stroke.setStyle(Paint.Style.STROKE);
        stroke.setColor(ContextCompat.getColor(this.getContext(), ColorIds.selectColor));
        stroke.setStrokeWidth(strokeWidth);
        strokePaint = stroke;
    }

    @Override
    public void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        float height = (float) this.getMeasuredHeight();
        float ratio = type.ratio;
        // The ratio is width over height, so the box first takes the full height and a width
        // scaled from it.
        float width = height * ratio;
        // Example: a 60 by 60 px view, ratio 1.5 and maxHeight 50. The width of 90 is capped to 50
        // and the height becomes 33.3, which gives l 5 and t 13.3.
        if (width > (float) maxHeight) {
            width = (float) maxHeight;
            height = width / ratio;
        }

        float l = ((float) this.getMeasuredWidth() - width) / (float) 2;
        float r = l + width;
        float t = ((float) this.getMeasuredHeight() - height) / (float) 2;
        float b = t + height;

        drawRoundedRect(canvas, fillPaint, l, t, r, b);
        if (selected) {
            // Inset vertically by half the stroke so the border is not clipped
            drawRoundedRect(canvas, strokePaint, l, t + strokeWidth / (float) 2, r, b - strokeWidth / (float) 2);
        }

        if (icon != null) {
            // The icon is centred by its fixed size, whatever size the box has.
            float iconL = ((float) this.getMeasuredWidth() - iconSize) / (float) 2;
            float iconT = ((float) this.getMeasuredHeight() - iconSize) / (float) 2;
            icon.setBounds((int) iconL, (int) iconT, (int) (iconL + iconSize), (int) (iconT + iconSize));
            icon.draw(canvas);
        }


    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Pair measureSpecs = UiUtils.squareMeasureSpecs(this, widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(((Number) measureSpecs.getFirst()).intValue(), ((Number) measureSpecs.getSecond()).intValue());
    }


    public final void drawRoundedRect(Canvas canvas, Paint paint, float left, float top, float right, float bottom) {
        // Canvas.drawRoundRect with float bounds exists from API 21. Older devices get square
        // corners.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            canvas.drawRoundRect(left, top, right, bottom, cornerRadius, cornerRadius, paint);
        } else {
            canvas.drawRect(left, top, right, bottom, paint);
        }

    }

    public final void setType(PhotoRatio type) {
        Drawable drawable = null;
        this.type = type;
        Integer icon;
        // A ratio without an icon id leaves drawable null, which clears any earlier icon. type
        // must not be null.
        if ((icon = type.icon) != null) {
            int iconRes = icon.intValue();
            drawable = ContextCompat.getDrawable(this.getContext(), iconRes);
            // An icon id that resolves to no drawable ends in a NullPointerException, not a blank
            // icon.
            if (drawable == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            androidx.core.graphics.drawable.DrawableCompat.setTint(drawable, ContextCompat.getColor(getContext(), ColorIds.onSecondary));
        }

        this.icon = drawable;
        // Asks for a new layout so the new ratio is measured, and a redraw for the new icon.
        requestLayout();
        invalidate();
    }

    public final void setSelect(boolean selected) {
        this.selected = selected;
        // Only the fill colour changes here. onDraw draws the border from the selected flag.
        fillPaint.setColor(selected ? ContextCompat.getColor(getContext(), ColorIds.select_color_light) : ContextCompat.getColor(getContext(), ColorIds.gray_2));
        invalidate();
    }


    public RatioTypeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    /**
     * Bit 2 of defaultMask replaces attrs with null and bit 4 replaces defStyleAttr with 0. Mask
     * 6, from the one-argument constructor, uses both defaults.
     */
    public RatioTypeView(Context context, AttributeSet attrs, int defStyleAttr, int defaultMask, DefaultConstructorMarker marker) {
        this(context, (defaultMask & 2) != 0 ? null : attrs, (defaultMask & 4) != 0 ? 0 : defStyleAttr);
    }

    public RatioTypeView(Context context) {
        this(context, null, 0, 6, null);
    }
}
