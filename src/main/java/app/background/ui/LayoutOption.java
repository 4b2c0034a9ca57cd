package app.background.ui;

import app.collage.nav.DrawableResources;
import app.collage.nav.StringIds;

/**
 * LayoutOptionClickListener dispatches on ordinal, so the order of these constants is part of the
 * behaviour.
 */
public enum LayoutOption {
    /**
     * Ordinals 0, 1 and 2 map to onLayoutSelected, onBorderSelected and onRatioSelected.
     */
    LAYOUT(StringIds.layout, DrawableResources.ic_layout),
    BORDER(StringIds.border, DrawableResources.ic_radius),
    RATIO(StringIds.ratio, DrawableResources.ic_ratio);
    
    public final int iconRes;
    public final int labelRes;

    /**
     * Label resource comes first, then the icon.
     */
    LayoutOption(int labelRes, int iconRes) {
        // Stored in the order of the constructor parameters, label first.
        this.labelRes = labelRes;
        this.iconRes = iconRes;
    }
}
