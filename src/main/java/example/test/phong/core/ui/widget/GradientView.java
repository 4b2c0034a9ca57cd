/*
 * Fills a square view with a linear or radial gradient described by a GradientModel. onMeasure
 * squares the view, onSizeChanged copies the new size into bounds, and onDraw fills bounds with
 * paint. setGradientInternal builds the shader through applyGradient from the current width and
 * height. If the view has not been measured yet, it waits for a posted runnable to do this. The
 * shader is sized once per call, so a later size change keeps the old gradient geometry until
 * setGradientInternal is called again.
 */
package example.test.phong.core.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import app.model.GradientModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class GradientView extends View {
    public final Rect bounds;
    /**
     * Paint whose only role here is to carry the shader that applyGradient installs.
     */
    public final Paint paint;

    @Override
    public void onDraw(Canvas canvas) {
        if (canvas != null) {
            super.onDraw(canvas);
            canvas.drawRect(this.bounds, this.paint);
            return;
        }
        Intrinsics.checkNotNullParameter(null, "canvas");
        throw null;
    }

    public GradientView(Context context) {
        this(context, null, 0, 6, null);
    }

    public GradientView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    // Kotlin default-argument constructor: bits in mask select the defaults
    public GradientView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public GradientView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        if (context != null) {
            this.bounds = new Rect();
            this.paint = new Paint();
        } else {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (widthMode == MeasureSpec.UNSPECIFIED && heightMode == MeasureSpec.UNSPECIFIED) {
            size = 100;
        } else if ((widthMode != MeasureSpec.UNSPECIFIED && heightMode != MeasureSpec.UNSPECIFIED) || (widthMode == MeasureSpec.UNSPECIFIED && heightMode == MeasureSpec.UNSPECIFIED)) {
            size = size > heightSize ? heightSize : size;
        } else if (size <= heightSize) {
            // One side unspecified: take the larger size
            size = heightSize;
        }
        // Sets the square size directly instead of passing it through super.onMeasure.
        setMeasuredDimension(size, size);
    }

    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        this.bounds.set(0, 0, width, height);
    }

    public final void setGradientInternal(GradientModel gradientModel) {
        if (gradientModel != null) {
            if (getMeasuredWidth() <= 0) {
                // Not measured yet: getWidth and getHeight are read only when the posted runnable
                // runs, later on the UI thread's message queue.
                post(new Runnable() {
                    @Override
                    public final void run() {
                        GradientView.applyGradient(gradientModel, GradientView.this.getWidth(), GradientView.this.getHeight(), GradientView.this.paint);
                        GradientView.this.invalidate();
                    }
                });
            } else {
                applyGradient(gradientModel, getWidth(), getHeight(), this.paint);
                invalidate();
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "gradientModel");
            throw null;
        }
    }

    /**
     * Static, so it can fill any Paint. The model's angle ordinal picks the two end points of a
     * linear gradient; the radial case ignores those points.
     */
    public static final void applyGradient(GradientModel gradientModel, int width, int height, Paint paint) {
        if (gradientModel == null) {
            Intrinsics.checkNotNullParameter(null, "gradientModel");
            throw null;
        } else if (paint != null) {
            int x0 = 0;
            int y0 = 0;
            int x1 = 0;
            int y1 = 0;
            // The angle's ordinal picks the start and end points of the linear gradient
            switch (gradientModel.angle.ordinal()) {
                // Case 0 runs from the top-right corner (width, 0) to the bottom-left corner (0,
                // height).
                case 0:
                    x0 = width;
                    y1 = height;
                    break;
                // Case 1 runs straight down, from (0, 0) to (0, height).
                case 1:
                    y1 = height;
                    break;
                // Case 2 runs left to right along the top edge, from (0, 0) to (width, 0).
                case 2:
                    x1 = width;
                    break;
                case 3:
                    x1 = width;
                    // The end point sits 30 degrees below the horizontal: for width 300, y1 =
                    // tan(30°) × 300 ≈ 173.
                    y1 = (int) (Math.tan(Math.toRadians(30.0d)) * ((double) width));
                    break;
                // Case 4 runs from the bottom-right corner back to the origin.
                case 4:
                    x0 = width;
                    y0 = height;
                    break;
                // Case 5 runs right to left along the top edge, from (width, 0) to (0, 0).
                case 5:
                    x0 = width;
                    break;
                case 6:
                    x0 = width;
                    y0 = height;
                    // Starts at the bottom-right and ends on the top edge, pulled left by tan(20°)
                    // × height: for a 300 by 300 view, x1 = 300 - 109 = 191.
                    x1 = width - (int) (Math.tan(Math.toRadians(20.0d)) * ((double) height));
                    break;
                // Any other ordinal leaves all four points at 0, so the start and end points
                // coincide.
                default:
                    break;
            }
            if (gradientModel.radial) {
                // Centres the gradient in the view with a radius of half the width, for example
                // 150 px on a 300 px view; CLAMP extends the edge colours beyond that radius.
                float radius = ((float) width) / 2.0f;
                paint.setShader(new RadialGradient(radius, ((float) height) / 2.0f, radius, gradientModel.colors, gradientModel.positions, Shader.TileMode.CLAMP));
                return;
            }
            paint.setShader(new LinearGradient((float) x0, (float) y0, (float) x1, (float) y1, gradientModel.colors, gradientModel.positions, Shader.TileMode.CLAMP));
        } else {
            Intrinsics.checkNotNullParameter(null, "paint");
            throw null;
        }
    }
}
