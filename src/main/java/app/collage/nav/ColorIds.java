/*
 * Each constant copies the same-named field of R.color, where R is this package's class since none
 * is imported. A renamed or removed colour resource therefore fails compilation here.
 */
package app.collage.nav;

/** The project's color resource ids, by name. */
public final class ColorIds {
    /**
     * The values are resource ids for calls such as ContextCompat.getColor, not colour values
     * themselves.
     */
    public static final int bg_1 = R.color.bg_1;
    public static final int bg_2 = R.color.bg_2;
    public static final int bg_3 = R.color.bg_3;
    public static final int bg_4 = R.color.bg_4;
    public static final int bg_5 = R.color.bg_5;
    public static final int black = R.color.black;
    public static final int colorSecondary2 = R.color.colorSecondary2;
    public static final int drawableSelectedTintColor = R.color.drawableSelectedTintColor;
    public static final int gray_2 = R.color.gray_2;
    public static final int onBackground = R.color.onBackground;
    public static final int onBackgroundLight = R.color.onBackgroundLight;
    public static final int onSecondary = R.color.onSecondary;
    public static final int onSecondarySub = R.color.onSecondarySub;
    public static final int selectColor = R.color.selectColor;
    public static final int select_color_light = R.color.select_color_light;
    public static final int shadowTextColor = R.color.shadowTextColor;
}
