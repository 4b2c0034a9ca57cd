/*
 * Runnable that moves each bitmap matrix of a PhotoLayoutTypeView from its old fit to a newly
 * computed fit and then redraws once. For each bitmap index, it maps the cell bounds through that
 * cell's layout matrix and asks the view for new fit parameters. It then applies the change
 * relative to the stored old scale and position.
 */
package app.photo.layout;

import example.test.phong.core.ui.widget.PhotoLayoutTypeView;

import java.util.Collection;
import java.util.List;

public final class PhotoLayoutUpdater implements Runnable {
    public final PhotoLayoutTypeView view;
    /**
     * There is one entry per bitmap index, and each entry is a list of old scale, old x and old y
     * in that order. It needs at least as many entries as view.bitmaps has.
     */
    public final List values;

    public PhotoLayoutUpdater(PhotoLayoutTypeView photoLayoutTypeView, List list) {
        this.view = photoLayoutTypeView;
        this.values = list;
    }

    @Override
    public final void run() {
        Collection bitmaps = this.view.bitmaps;
        if (bitmaps == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
        int size = bitmaps.size();
        for (int i = 0; i < size; i++) {
            // Only the first four values of the mapped bounds are passed on to computeFitParams.
            float[] points = kotlin.collections.CollectionsKt.toFloatArray(this.view.getCellBounds(i));
            this.view.layoutMatrices.get(i).mapPoints(points);
            List list = (List) this.values.get(i);
            float oldScale = ((Number) list.get(0)).floatValue();
            float oldX = ((Number) list.get(1)).floatValue();
            float oldY = ((Number) list.get(2)).floatValue();
            List fitParams = this.view.computeFitParams(i, points[0], points[1], points[2], points[3]);
            if (fitParams != null) {
                float newScale = ((Number) fitParams.get(0)).floatValue();
                float newX = ((Number) fitParams.get(1)).floatValue();
                float newY = ((Number) fitParams.get(2)).floatValue();
                // The matrix is scaled by the ratio of new to old scale around the old point, then
                // shifted by the difference. For example, old scale 2 and new scale 3 give a
                // factor of 1.5, and old x 10 with new x 40 shifts x by 30.
                this.view.bitmapMatrices.get(i).postScale(newScale / oldScale, newScale / oldScale, oldX, oldY);
                this.view.bitmapMatrices.get(i).postTranslate(newX - oldX, newY - oldY);
            } else {
                kotlin.jvm.internal.Intrinsics.throwNpe();
                throw null;
            }
        }
        this.view.invalidate();
    }
}
