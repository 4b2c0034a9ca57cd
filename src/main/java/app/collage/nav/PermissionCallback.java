package app.collage.nav;

/**
 * Told by PermissionFragment once the storage permission is granted.
 */
public interface PermissionCallback {
    /**
     * It takes no arguments, so implementers learn only that the grant happened.
     */
    void onComplete();
}
