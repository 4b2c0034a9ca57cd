// Stand-in for uz.shift.colorpicker.OnColorChangedListener of the LineColorPicker library (not on any
// registry): told the colour the user touched.
package uz.shift.colorpicker;

public interface OnColorChangedListener {
    void onColorChanged(int color);
}
