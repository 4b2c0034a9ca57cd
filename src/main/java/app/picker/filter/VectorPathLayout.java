/*
 * Loads a vector drawable XML resource into a viewport rectangle and a list of named, colored
 * paths, then maps those paths onto any requested size. The constructor parses the resource once,
 * setting viewportRect from the vector tag and adding one PathEntry per path tag in document
 * order. getPathsForSize resets and reuses one lazily created Matrix, Region and RectF on every
 * call, then writes each scaled outline and its clipped region into a new LayerHolder. Because
 * that scratch state is shared, calls on one instance should not run concurrently.
 */
package app.picker.filter;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.util.Xml;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class VectorPathLayout {
    public final Context context;
    /**
     * These three delegates are scratch objects, created on first use and overwritten by every
     * getPathsForSize call.
     */
    public final Lazy matrix$delegate;
    public final Lazy shapeRegion$delegate;
    public final Lazy rectF$delegate;
    /**
     * Source coordinate space taken from viewportWidth and viewportHeight; it stays 0 by 0 until a
     * vector tag is read.
     */
    public final RectF viewportRect;
    public final List<PathEntry> paths;

    public VectorPathLayout(Context context, int rawId) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
        this.matrix$delegate = LazyKt.lazy(MatrixFactory.INSTANCE);
        this.shapeRegion$delegate = LazyKt.lazy(RegionFactory.INSTANCE);
        this.rectF$delegate = LazyKt.lazy(RectFFactory.INSTANCE);
        this.viewportRect = new RectF();
        this.paths = new ArrayList<>();
        Resources resources = this.context.getResources();
        XmlResourceParser xml = resources.getXml(rawId);
        AttributeSet attrs = Xml.asAttributeSet(xml);

        try {
            Intrinsics.checkExpressionValueIsNotNull(xml, "parser");
            // Walks the pull parser from its current event to END_DOCUMENT; only start tags are
            // inspected, and tags other than vector and path are skipped along with their
            // attributes.
            for(int eventType = xml.getEventType(); eventType != XmlPullParser.END_DOCUMENT; eventType = xml.next()) {
                if (eventType == XmlPullParser.START_TAG) {
                    String name = xml.getName();
                    TypedArray array;
                    if (Intrinsics.areEqual(name, "vector")) {
                        // Attribute values come back in the order of this array, so index 0 is the
                        // width and index 1 the height, each falling back to 0 when absent.
                        array = this.context.obtainStyledAttributes(attrs, new int[]{android.R.attr.viewportWidth, android.R.attr.viewportHeight});
                        this.viewportRect.set(0.0F, 0.0F, array.getFloat(0, 0.0F), array.getFloat(1, 0.0F));
                        array.recycle();
                    } else if (Intrinsics.areEqual(name, "path")) {
                        array = this.context.obtainStyledAttributes(attrs, new int[]{android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData});
                        // Indices follow the requested array: 2 is pathData, 1 is fillColor with a
                        // fixed fallback color, 0 is name.
                        this.paths.add(new VectorPathLayout.PathEntry(array.getString(2), array.getColor(1, -559038242), array.getString(0)));
                        array.recycle();
                    }
                }
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The parser is closed on success and on both caught failures.
            xml.close();
        }

    }

    /**
     * Example: viewport 24 by 24 and size 100 by 50 give a CENTER fit with uniform scale
     * min(100/24, 50/24) ≈ 2.083, so the content becomes 50 by 50 and is shifted right by (100 −
     * 50) / 2 = 25.
     */
    public final List<LayerHolder> getPathsForSize(float width, float height) {
        this.getMatrix().reset();
        // The int casts truncate, so a width of 100.7 yields a clip that is 100 pixels wide.
        this.getShapeRegion().set(0, 0, (int)width, (int)height);
        this.getRectF().set(0.0F, 0.0F, width, height);
        this.getMatrix().setRectToRect(this.viewportRect, this.getRectF(), Matrix.ScaleToFit.CENTER);

        ArrayList<LayerHolder> list = new ArrayList<>();
        for (VectorPathLayout.PathEntry entry : this.paths) {
            LayerHolder holder = new LayerHolder(entry);
            Path originalPath = entry.path;
            Matrix matrix = this.getMatrix();
            Region clip = this.getShapeRegion();
            Intrinsics.checkParameterIsNotNull(originalPath, "originalPath");
            Intrinsics.checkParameterIsNotNull(matrix, "matrix");
            Intrinsics.checkParameterIsNotNull(clip, "clip");
            // scale the viewport path to the requested size and build its clipped region
            originalPath.transform(matrix, holder.path);
            // The region covers the scaled path's interior intersected with the 0,0,width,height
            // clip.
            holder.region.setPath(holder.path, clip);
            list.add(holder);
        }

        return list;
    }

    /**
     * Holds the mapping from the most recent getPathsForSize call, or identity before any call.
     */
    public final Matrix getMatrix() {
        return (Matrix) this.matrix$delegate.getValue();
    }

    private final Region getShapeRegion() {
        return (Region) this.shapeRegion$delegate.getValue();
    }

    private final RectF getRectF() {
        return (RectF) this.rectF$delegate.getValue();
    }

    /**
     * One parsed path tag: outline from pathData plus an anti-aliased paint in its fill color.
     */
    public static final class PathEntry {
        public Path path;
        public Paint paint;
        public final String name;

        public PathEntry(String pathData, int color, String name) {
            this.name = name;
            Path path = androidx.core.graphics.PathParser.createPathFromPathData(pathData);
            // Throws if PathParser returns null for the path data instead of storing a null path.
            Intrinsics.checkExpressionValueIsNotNull(path, "PathParser.createPathFromPathData(data)");
            this.path = path;
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(color);
            this.paint = paint;
        }
    }
}
