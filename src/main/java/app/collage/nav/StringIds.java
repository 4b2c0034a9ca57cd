/*
 * Each constant copies the same-named field of R.string from this package's R class, so a renamed
 * or removed string resource fails compilation here.
 */
package app.collage.nav;

/** The project's string resource ids, by name. */
public final class StringIds {
    public static final int bg_blur = R.string.bg_blur;
    /**
     * bg_color is the name ColorFragment uses for its title; these ids become text through
     * Context.getString or TextView.setText(int).
     */
    public static final int bg_color = R.string.bg_color;
    public static final int bg_custom = R.string.bg_custom;
    public static final int bg_gradient = R.string.bg_gradient;
    public static final int bg_pattern = R.string.bg_pattern;
    public static final int border = R.string.border;
    public static final int content = R.string.content;
    public static final int error_load_image = R.string.error_load_image;
    public static final int filter = R.string.filter;
    public static final int layout = R.string.layout;
    public static final int no_font = R.string.no_font;
    public static final int pattern_not_avail = R.string.pattern_not_avail;
    public static final int ratio = R.string.ratio;
    public static final int resourse = R.string.resourse;
    public static final int selectImage = R.string.selectImage;
    public static final int text_effect = R.string.text_effect;
}
