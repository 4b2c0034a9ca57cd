/*
 * Base for renderers that draw a string at a baseline point with a caller-supplied Paint. It keeps
 * the context and two Porter-Duff modes, SRC_IN and DST_OVER, for subclasses.
 */
package app.ui.overlay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class TextRenderer {

    public final Context context;

    /**
     * Each mode is built on first getValue and then reused by this renderer.
     */
    protected final Lazy srcInXfermode = LazyKt.lazy(() -> new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    protected final Lazy dstOverXfermode = LazyKt.lazy(() -> new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));

    public TextRenderer(Context context) {
        this.context = context;
    }

    /**
     * Draws the text at the given position.
     */
    public abstract void drawText(Canvas canvas, String text, Paint paint, float x, float y);

}
