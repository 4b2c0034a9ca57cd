/*
 * Wraps a VectorPathLayout.PathEntry with its own Region and Path, both empty when created;
 * LayerDrawer draws that path using the entry's name and paint. A null entry throws.
 */
package app.picker.filter;

import android.graphics.Path;
import android.graphics.Region;

import kotlin.jvm.internal.Intrinsics;

public final class LayerHolder {

    public VectorPathLayout.PathEntry layer;
    public Region region;
    public Path path;

    public LayerHolder(VectorPathLayout.PathEntry layer) {

        if (layer != null) {

            this.layer = layer;

            this.region = new Region();

            this.path = new Path();

        } else {

            Intrinsics.checkNotNullParameter(layer, "layer");

            throw null;

        }
    }

}
