/*
 * Fixed set of aspect-ratio presets, each with a display label, a float ratio and an optional
 * drawable resource id. For labels of the form "a:b", the ratio is a divided by b, so "4:3" gives
 * 1.3333334 and "9:16" gives 0.5625. Every preset with such a numeric label carries a null icon.
 */
package app.photo.layout;

import app.collage.nav.DrawableResources;

public enum PhotoRatio {
    RATIO_1("1:1", 1.0f, DrawableResources.ic_insta),
    RATIO_2("4:5", 0.8f, DrawableResources.ic_insta),
    RATIO_3("Story", 0.5625f, DrawableResources.ic_insta),
    RATIO_4("3:4", 0.75f, null),
    RATIO_5("4:3", 1.3333334f, null),
    RATIO_6("Event", 1.908397f, DrawableResources.ic_facebook),
    RATIO_7("Cover", 2.2777777f, DrawableResources.ic_facebook),
    RATIO_8("Post", 0.6666667f, DrawableResources.ic_pinterest),
    RATIO_9("2:3", 0.6666667f, null),
    RATIO_10("3:2", 1.5f, null),
    RATIO_11("9:16", 0.5625f, null),
    RATIO_12("16:9", 1.7777778f, null),
    RATIO_13("1:2", 0.5f, null),
    RATIO_14("Cover", 1.7777778f, DrawableResources.ic_youtube),
    RATIO_15("Post", 1.7910448f, DrawableResources.ic_twitter),
    RATIO_16("Header", 3.0f, DrawableResources.ic_twitter),
    RATIO_17("A4", 0.7070707f, null),
    RATIO_18("A5", 0.7047619f, null);

    /**
     * Labels repeat ("Cover" and "Post" each appear twice), and so do some ratios, such as 0.5625
     * for RATIO_3 and RATIO_11, so neither value picks out a single constant.
     */
    public final String label;
    public final float ratio;
    /**
     * The icon is boxed so that null can mark presets without an icon.
     */
    public final Integer icon;

    PhotoRatio(String label, float ratio, Integer icon) {
        this.label = label;
        this.ratio = ratio;
        this.icon = icon;
    }
}
