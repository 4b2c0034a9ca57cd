/*
 * A FrameLayout whose size comes from the shared square-spec helper instead of the specs its
 * parent passes. Its children are then measured by the normal FrameLayout rules against the new
 * specs.
 */
package example.test.phong.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.ui.UiUtils;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The measure specs are replaced by UiUtils.squareMeasureSpecs before the frame layout measures itself.
 */
public class SquareFrameLayout extends FrameLayout{
    public SquareFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Pair measureSpecs = UiUtils.squareMeasureSpecs(this, widthMeasureSpec, heightMeasureSpec);
        // The first value of the pair is used as the width spec and the second as the height spec,
        // both unboxed from Number.
        super.onMeasure(((Number) measureSpecs.getFirst()).intValue(), ((Number) measureSpecs.getSecond()).intValue());
    }

    public SquareFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    /**
     * Bit 2 of defaultMask drops attrs and bit 4 drops defStyleAttr. The shorter constructors pass
     * masks 4 and 6 to reach the three-argument one.
     */
    public SquareFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defaultMask, DefaultConstructorMarker marker) {
        this(context, (defaultMask & 2) != 0 ? null : attrs, (defaultMask & 4) != 0 ? 0 : defStyleAttr);
    }

    public SquareFrameLayout(Context context) {
        this(context, null, 0, 6, null);
    }
}
