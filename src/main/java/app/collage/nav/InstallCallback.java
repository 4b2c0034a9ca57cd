package app.collage.nav;

/**
 * A callback with a single no-argument notification.
 */
public interface InstallCallback {
    void onComplete();
}
