/*
 * Names int identifiers: main_menu and menu_done are inlined constants, while menu_grid,
 * menu_photo and menu_save are assigned at class initialization.
 */
package app.collage.nav;

public final class MenuRes {
    public static final int main_menu = 2131623936;
    public static final int menu_done = 2131623937;
    public static final int menu_photo;
    public static final int menu_save;
    public static final int menu_grid;

    static {
        menu_grid = 2131623938;
        menu_photo = 2131623939;
        menu_save = 2131623940;
    }
}
