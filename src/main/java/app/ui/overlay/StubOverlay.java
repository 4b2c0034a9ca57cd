/*
 * Overlay whose draw, getWidth and getHeight all end by throwing NullPointerException; draw
 * applies the matrix inside a save/restore pair, then saves and applies it again before throwing.
 */
package app.ui.overlay;

import android.graphics.Canvas;

public class StubOverlay extends Overlay {

    String label;

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        canvas.restore();
        canvas.save();
        canvas.concat(matrix);
        throw new NullPointerException();
    }

    @Override
    public int getWidth() {
        throw new NullPointerException();
    }

    @Override
    public int getHeight() {
        throw new NullPointerException();
    }

}
