// Stand-in for uz.shift.colorpicker.LineColorPicker (the LineColorPicker library, not on any registry):
// a row of colour cells; touching one selects it and reports its colour to the listener.
package uz.shift.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class LineColorPicker extends View {

    /**
     * The palette is fixed in this stub. The library's picker takes its colours through setColors,
     * which this stub lacks.
     */
    private final int[] colors = {Color.WHITE, Color.BLACK, Color.RED, 0xFFFF9800, Color.YELLOW, Color.GREEN,
            Color.CYAN, Color.BLUE, 0xFF9C27B0, Color.MAGENTA, Color.GRAY};
    private final Paint paint = new Paint();
    private int selectedColorIndex;
    private OnColorChangedListener onColorChanged;

    public LineColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        onColorChanged = listener;
    }

    public int getColor() {
        return colors[selectedColorIndex];
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = (float) getWidth() / colors.length;
        for (int i = 0; i < colors.length; i++) {
            paint.setColor(colors[i]);
            float inset = i == selectedColorIndex ? 0 : getHeight() / 6f;
            canvas.drawRect(i * cell, inset, (i + 1) * cell, getHeight() - inset, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && getWidth() > 0) {
            int index = (int) (event.getX() * colors.length / getWidth());
            selectedColorIndex = Math.max(0, Math.min(colors.length - 1, index));
            invalidate();
            if (onColorChanged != null) onColorChanged.onColorChanged(getColor());
        }
        return true;
    }
}
