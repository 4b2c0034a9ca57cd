/*
 * Contract for an object that can reload its contents when asked, with no arguments.
 */
package app.collage.share;

public interface Refreshable {
    void refresh();
}
