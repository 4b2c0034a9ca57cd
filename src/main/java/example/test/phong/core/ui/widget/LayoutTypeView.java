/*
 * Previews one layout preset inside a FrameLayout; the preset is chosen by a group index (type)
 * and an item index (mPos) into the LayoutPresets singleton list. The caller sets type and then
 * calls setPos, which resolves the preset through getLayoutType. For a VectorPath, setPos also
 * builds a LayerDrawer whose paths are sized to the current measured size; if the view is not
 * measured yet, the same work waits in a posted runnable. onDraw draws nothing until both indices
 * are set; it then draws the preset's rectangles or vector layers, and last a frame round the
 * whole view, whose rectangle comes from onSizeChanged.
 */
package example.test.phong.core.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import app.collage.nav.ColorIds;
import app.collage.nav.StringIds;
import app.collage.photo.editor.StyleableIds;
import app.asset.list.LayoutPresets;
import app.photo.layout.Coordinator;
import app.photo.layout.CoordinatorList;
import app.photo.layout.PathElement;
import app.photo.layout.VectorPath;
import app.picker.filter.LayerDrawer;
import app.picker.filter.LayerHolder;
import app.picker.filter.VectorPathLayout.PathEntry;

import app.ui.SingletonHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.ui.UiUtils;

public class LayoutTypeView extends FrameLayout {
    /**
     * Set from the preset's hasSolidColorContentPath. When true, onDraw fills the layers with the
     * content path cut out; when false, it only outlines the content path.
     */
    public boolean invertClip;
    /**
     * Preset resolved by setPos. While it is null, onDraw draws only the frame, even when both
     * indices are set.
     */
    public PathElement layoutType;
    /**
     * Derived from UiUtils.density(this) while fields are initialised, before the constructor body runs. The
     * constructor reads it for both stroke widths.
     */
    public final float strokeWidth = UiUtils.density(this) * 5;

    public final Integer getMPos() {
        return this.mPos;
    }

    public final LayerDrawer getTransformVectorShape() {
        return this.transformVectorShape;
    }

    public final Integer getType() {
        return this.type;
    }

    @Override
    public boolean hasOverlappingRendering() {
        return false;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (canvas != null) {
            if (this.type != null && this.mPos != null) {
                super.onDraw(canvas);
                PathElement pathElement = this.layoutType;
                if (pathElement != null) {
                    if (pathElement instanceof CoordinatorList) {
                        for (Coordinator coordinator : ((CoordinatorList) pathElement).listCoordinator) {
                            // Coordinator edges are fractions of the view size: left 0.25 on a 400
                            // px wide view gives x = 100. tempRect is reused for each rectangle.
                            this.tempRect.set(coordinator.left * ((float) getWidth()), coordinator.top * ((float) getHeight()), coordinator.right * ((float) getWidth()), coordinator.bottom * ((float) getHeight()));
                            canvas.drawRect(this.tempRect, this.strokePaint);
                        }
                    } else if (pathElement instanceof VectorPath) {
                        // A VectorPath preset needs the transformVectorShape built by setPos; if
                        // it is null, this throws.
                        LayerDrawer layerDrawer = this.transformVectorShape;
                        if (layerDrawer == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        int size = layerDrawer.layers.size();
                        for (int index = 0; index < size; index++) {
                            // Each layer gets its own save and restore, so a clip set for one
                            // index does not carry over to the next.
                            canvas.save();
                            if (this.invertClip) {
                                LayerDrawer clipDrawer = this.transformVectorShape;
                                if (clipDrawer == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                // Cut the content path out before the layer is drawn
                                if (index >= 0 && index < clipDrawer.layers.size()) {
                                    LayerHolder layer = clipDrawer.layers.get(index);
                                    String name = layer.layer.name;
                                    // Only the layer whose name matches the content string is
                                    // clipped, with DIFFERENCE. The drawLayer call for that index
                                    // therefore paints outside the content area only, while the
                                    // other layers draw unclipped.
                                    if (name != null && name.equals(clipDrawer.context.getString(StringIds.content))) {
                                        canvas.clipPath(layer.path, Region.Op.DIFFERENCE);
                                    }
                                }
                                LayerDrawer fillDrawer = this.transformVectorShape;
                                if (fillDrawer != null) {
                                    fillDrawer.drawLayer(canvas, null, index);
                                } else {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                            } else {
                                LayerDrawer outlineDrawer = this.transformVectorShape;
                                if (outlineDrawer == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                Paint paint = this.strokePaint;
                                // Only the content path is outlined
                                if (index >= 0 && index < outlineDrawer.layers.size()) {
                                    LayerHolder layer = outlineDrawer.layers.get(index);
                                    PathEntry entry = layer.layer;
                                    String name = entry.name;
                                    if (name != null && name.equals(outlineDrawer.context.getString(StringIds.content))) {
                                        Path path = layer.path;
                                        if (paint == null) {
                                            paint = entry.paint;
                                        }
                                        canvas.drawPath(path, paint);
                                    }
                                }
                            }
                            canvas.restore();
                        }
                    }
                }
                // mRect comes from onSizeChanged; if onDraw reaches this point before the first
                // size change, it throws.
                Rect rect = this.mRect;
                if (rect != null) {
                    canvas.drawRect(rect, this.borderPaint);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mRect");
                    throw null;
                }
            }
        } else {
            Intrinsics.checkNotNullParameter(canvas, "canvas");
            throw null;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // squareLayout comes from the ltv_isSquare XML attribute and defaults to false.
        if (this.squareLayout) {
            // The helper returns the width and height specs for a square layout
            Pair measureSpecs = UiUtils.squareMeasureSpecs(this, widthMeasureSpec, heightMeasureSpec);
            super.onMeasure(((Number) measureSpecs.getFirst()).intValue(), ((Number) measureSpecs.getSecond()).intValue());
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // Frame rectangle covering the whole view, replaced on every size change.
        this.mRect = new Rect(0, 0, getWidth(), getHeight());
    }

    /**
     * Only stores the index. Unlike setPos, it neither resolves the preset nor rebuilds
     * transformVectorShape.
     */
    public final void setMPos(Integer pos) {
        this.mPos = pos;
    }

    public final void setTransformVectorShape(LayerDrawer layerDrawer) {
        this.transformVectorShape = layerDrawer;
    }

    public final void setType(Integer type) {
        this.type = type;
    }

    public final Paint borderPaint;
    public final Paint strokePaint;
    public final RectF tempRect;
    /**
     * Layer drawer whose paths are sized for the measured size at the moment setPos resolved the
     * preset; a later resize does not rebuild it.
     */
    public LayerDrawer transformVectorShape;
    /**
     * Index of the preset group in LayoutPresets; it must be set before setPos resolves the
     * preset.
     */
    public Integer type;
    public Integer mPos;
    public Rect mRect;
    public boolean squareLayout;

    public LayoutTypeView(Context context) {
        this(context, null, 0, 6, null);
    }

    public LayoutTypeView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    // Kotlin default-argument constructor: bits in mask select the defaults
    public LayoutTypeView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public LayoutTypeView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        if (context != null) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(ContextCompat.getColor(getContext(), ColorIds.onBackgroundLight));
            // Inner shapes use half the width and the frame uses the full width: at a density
            // factor of 3, that is 7.5 px and 15 px.
            paint.setStrokeWidth(strokeWidth / 2.0f);
            paint.setStyle(Paint.Style.STROKE);
            this.strokePaint = paint;
            Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            framePaint.setColor(ContextCompat.getColor(getContext(), ColorIds.onBackgroundLight));
            framePaint.setStrokeWidth(strokeWidth);
            framePaint.setStyle(Paint.Style.STROKE);
            this.borderPaint = framePaint;
            this.tempRect = new RectF();
            // FrameLayout skips onDraw by default, so drawing has to be enabled for the preview to
            // appear.
            setWillNotDraw(false);
            TypedArray attributes = context.obtainStyledAttributes(attributeSet, StyleableIds.LayoutTypeView);
            try {
                this.squareLayout = attributes.getBoolean(StyleableIds.LayoutTypeView_ltv_isSquare, false);
            } finally {
                // Recycled in finally, so the TypedArray is released even if reading the attribute
                // throws.
                attributes.recycle();
            }
        } else {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
    }

    public final PathElement getLayoutType() {
        // presets is a list of groups, each a list of PathElement; type picks the group and mPos
        // picks the element. A null type or mPos throws, and an out-of-range index throws
        // IndexOutOfBoundsException from ArrayList.get.
        SingletonHolder singletonHolder = LayoutPresets.presets;
        Context context = getContext();
        if (context != null) {
            ArrayList presets = (ArrayList) singletonHolder.getInstance(context);
            Integer type = this.type;
            if (type != null) {
                ArrayList group = (ArrayList) presets.get(type.intValue());
                Integer position = this.mPos;
                if (position != null) {
                    return (PathElement) group.get(position.intValue());
                }
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    /**
     * Stores the index and then resolves the preset, at once if the view is measured and in a
     * posted runnable otherwise. Both paths do the same work, because the vector paths need a real
     * size.
     */
    public void setPos(int pos) {
        this.mPos = Integer.valueOf(pos);
        if (getMeasuredWidth() > 0) {
            PathElement layoutType = getLayoutType();
            if (layoutType instanceof VectorPath) {
                VectorPath vectorPath = (VectorPath) layoutType;
                List<LayerHolder> pathsForSize = vectorPath.vectorShape.getPathsForSize(getMeasuredWidth(), getMeasuredHeight());
                Context context = getContext();
                Intrinsics.checkExpressionValueIsNotNull(context, "context");
                setTransformVectorShape(new LayerDrawer(context, pathsForSize));
                // For a non-vector preset, transformVectorShape and invertClip keep their earlier
                // values; onDraw reads them only for a VectorPath.
                this.invertClip = vectorPath.hasSolidColorContentPath;
            }
            this.layoutType = layoutType;
            invalidate();
            return;
        }
        // Not measured yet: the runnable reads the measured size when it runs, and the paths are
        // requested for whatever size the view has at that point.
        post(new Runnable() {
            @Override
            public final void run() {
                PathElement layoutType = LayoutTypeView.this.getLayoutType();
                if (layoutType instanceof VectorPath) {
                    VectorPath vectorPath = (VectorPath) layoutType;
                    List<LayerHolder> pathsForSize = vectorPath.vectorShape.getPathsForSize(LayoutTypeView.this.getMeasuredWidth(), LayoutTypeView.this.getMeasuredHeight());
                    Context context = LayoutTypeView.this.getContext();
                    Intrinsics.checkExpressionValueIsNotNull(context, "context");
                    LayoutTypeView.this.setTransformVectorShape(new LayerDrawer(context, pathsForSize));
                    LayoutTypeView.this.invertClip = vectorPath.hasSolidColorContentPath;
                }
                LayoutTypeView.this.layoutType = layoutType;
                LayoutTypeView.this.invalidate();
            }
        });
    }
}
