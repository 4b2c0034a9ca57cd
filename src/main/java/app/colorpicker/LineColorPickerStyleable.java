package app.colorpicker;

// Attribute ids and indexes of the LineColorPicker styleable
public final class LineColorPickerStyleable {
    /**
     * Index constants below must stay in step with the position of each id in this array.
     */
    public static final int[] LineColorPicker = new int[]{2130968744, 2130969075, 2130969139};
    public static final int LineColorPicker_colors = 0;
    public static final int LineColorPicker_orientation = 1;
    public static final int LineColorPicker_selectedColorIndex = 2;
}
