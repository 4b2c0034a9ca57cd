/*
 * Draws the Path of one LayerHolder from its list onto a Canvas, chosen by index, and only when
 * that layer's name equals the StringIds.content string resolved through the stored Context. An
 * index outside the list does nothing, and a null paint is replaced by the layer's own paint. The
 * layers field is public and not final, so the list can be replaced after construction.
 */
package app.picker.filter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import app.collage.nav.StringIds;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LayerDrawer {

    public final void drawLayer(Canvas canvas, Paint paint, int index) {

        if (canvas == null) {

            Intrinsics.checkNotNullParameter(canvas, "canvas");

            throw null;

        } else {

            // Example: with three layers, indexes 0 to 2 are drawn, while 3 or -1 return without
            // drawing.
            if (index >= 0 && index < this.layers.size()) {

                LayerHolder layer
                        = this.layers.get(index);

                String content
                        = this.context.getString(StringIds.content);

                if (layer.layer.name != null && layer.layer.name.equals(content)) {

                    final Path path = layer.path;

                    Paint p = paint;

                    if (paint == null) {

                        p = layer.layer.paint;

                    }

                    canvas.drawPath(path, p);

                }

            }

        }

    }

    public LayerDrawer(Context context, List<LayerHolder> data) {

        super();

        if (context == null) {

            Intrinsics.checkNotNullParameter(context, "context");

            throw null;

        } else if (data == null) {

            Intrinsics.checkNotNullParameter(data, "data");

            throw null;

        } else {

            this.context = context;

            this.layers = data;

        }

    }

    public final Context context;
    public List<LayerHolder> layers;
}
