/*
 * Each constant copies the same-named field of R.layout from this package's R class, read once
 * when LayoutIds is first loaded. A renamed or removed layout resource fails compilation here.
 */
package app.collage.nav;

/** The project's layout resource ids, by name. */
public final class LayoutIds {
    /**
     * The values are layout ids for LayoutInflater.inflate or the Fragment(int) constructor, which
     * ReplaceFragment uses with its own layout.
     */
    public static final int fragment_about = R.layout.fragment_about;
    public static final int fragment_blur_bg = R.layout.fragment_blur_bg;
    /**
     * fragment_bs is the name that ColorFragment and TextFragment inflate, through their own R
     * classes, as their sheet layout.
     */
    public static final int fragment_bs = R.layout.fragment_bs;
    public static final int fragment_color_text = R.layout.fragment_color_text;
    public static final int fragment_gradient_picker_bs = R.layout.fragment_gradient_picker_bs;
    public static final int fragment_pattern_picker = R.layout.fragment_pattern_picker;
    public static final int fragment_permission = R.layout.fragment_permission;
    public static final int fragment_recommend_layout = R.layout.fragment_recommend_layout;
    public static final int fragment_selected_photo = R.layout.fragment_selected_photo;
    public static final int fragment_sticker = R.layout.fragment_sticker;
    /**
     * item_bg is the name TextEffectAdapter inflates for each tool row.
     */
    public static final int item_bg = R.layout.item_bg;
    public static final int item_blur = R.layout.item_blur;
    public static final int item_category_photo = R.layout.item_category_photo;
    public static final int item_filter = R.layout.item_filter;
    public static final int item_font = R.layout.item_font;
    public static final int item_frame = R.layout.item_frame;
    public static final int item_gradient = R.layout.item_gradient;
    public static final int item_image = R.layout.item_image;
    public static final int item_layout_type = R.layout.item_layout_type;
    public static final int item_pattern = R.layout.item_pattern;
    public static final int item_photo = R.layout.item_photo;
    public static final int item_ratio = R.layout.item_ratio;
    public static final int item_recommend_layout = R.layout.item_recommend_layout;
    public static final int item_save_pattern = R.layout.item_save_pattern;
    public static final int item_text_effect = R.layout.item_text_effect;
    public static final int recyclerview = R.layout.recyclerview;
    public static final int tab_sticker = R.layout.tab_sticker;
}
