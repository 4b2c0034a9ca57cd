package app.background.ui;

import app.collage.nav.ColorIds;
import app.collage.nav.DrawableResources;
import app.collage.nav.StringIds;

/**
 * The declaration order fixes the ordinals that BackgroundOptionClickListener switches on, so constants
 * must not be reordered or inserted without updating that switch.
 */
public enum BackgroundType {
    BG_CUSTOM(ColorIds.bg_1, StringIds.bg_custom, DrawableResources.ic_plus),
    BG_BLUR(ColorIds.bg_2, StringIds.bg_blur, DrawableResources.ic_blur),
    BG_COLOR(ColorIds.bg_3, StringIds.bg_color, DrawableResources.ic_color),
    BG_GRADIENT(ColorIds.bg_4, StringIds.bg_gradient, DrawableResources.ic_gradient),
    BG_PATTERN(ColorIds.bg_5, StringIds.bg_pattern, DrawableResources.ic_pattern);

    public final int labelRes;
    public final int iconRes;

    // The background resource is accepted but not stored.
    BackgroundType(int backgroundRes, int labelRes, int iconRes) {
        this.labelRes = labelRes;
        this.iconRes = iconRes;
    }
}
