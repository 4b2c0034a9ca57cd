/*
 * Each constant copies the same-named field of R.dimen from this package's R class, so a renamed
 * or removed dimen resource fails compilation here.
 */
package app.collage.nav;

/** The project's dimen resource ids, by name. */
public final class DimenIds {
    public static final int font_size_normal = R.dimen.font_size_normal;
    /**
     * These are ids, so a size in pixels comes from Resources calls such as getDimensionPixelSize.
     * TextFragment does this with height_bs_small and height_text_effect through its own R.
     */
    public static final int height_bs_small = R.dimen.height_bs_small;
    public static final int height_color = R.dimen.height_color;
    public static final int height_icon_tabLayout = R.dimen.height_icon_tabLayout;
    public static final int height_text_effect = R.dimen.height_text_effect;
    public static final int max_border_grid = R.dimen.max_border_grid;
    public static final int peekHeightBsGradient = R.dimen.peekHeightBsGradient;
    public static final int radius = R.dimen.radius;
    public static final int size_ic_ratio = R.dimen.size_ic_ratio;
    public static final int size_sticker = R.dimen.size_sticker;
    public static final int space_large = R.dimen.space_large;
    public static final int space_normal = R.dimen.space_normal;
    public static final int space_small = R.dimen.space_small;
    public static final int stroke = R.dimen.stroke;
    public static final int stroke_width = R.dimen.stroke_width;
}
