/*
 * Declares seven consecutive int constants, starting at 2131296256, that identify fonts at compile
 * time. The class holds no state and has no methods.
 */
package app.collage.nav;

public final class FontResources {
	public static final int montserrat = 2131296256;
	public static final int montserrat_bold = 2131296257;
	public static final int text_font_1 = 2131296258;
	public static final int text_font_2 = 2131296259;
	public static final int text_font_3 = 2131296260;
	public static final int text_font_4 = 2131296261;
	public static final int text_font_5 = 2131296262;
}
