/*
 * Single marker object passed as a RecyclerView payload to request an overlay-only rebind.
 */
package app.collage.share;

public final class SharedInstanceHolder {
    public static final SharedInstanceHolder INSTANCE = new SharedInstanceHolder();
}
