package app.collage.nav;

/** The project's attr resource ids, by name. */
public final class ResourceAttrs {
    /**
     * This is an attr id, not a color. Resolve it through the current theme before use.
     */
    public static final int colorSecondary = R.attr.colorSecondary;
}
