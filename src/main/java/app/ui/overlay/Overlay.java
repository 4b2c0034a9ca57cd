package app.ui.overlay;

import android.graphics.Canvas;
import android.graphics.Matrix;

/**
 * Something drawn over the collage, placed by its matrix.
 */
public abstract class Overlay {

    /**
     * The field is final, so the one matrix is changed in place and never replaced.
     */
    public final Matrix matrix = new Matrix();

    public abstract void draw(Canvas canvas);

    public abstract int getWidth();

    public abstract int getHeight();
}
