/*
 * Declares seven consecutive int constants, starting at 2130903040, as compile-time identifiers
 * for named arrays. The class holds no state and has no methods.
 */
package app.collage.nav;

public final class FontArrayResources {
	public static final int com_google_android_gms_fonts_certs = 2130903040;
	public static final int com_google_android_gms_fonts_certs_dev = 2130903041;
	public static final int com_google_android_gms_fonts_certs_prod = 2130903042;
	public static final int filter = 2130903043;
	public static final int font_array = 2130903044;
	public static final int licence = 2130903045;
	public static final int preloaded_fonts = 2130903046;
}
