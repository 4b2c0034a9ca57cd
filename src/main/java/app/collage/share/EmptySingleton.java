/*
 * Holds one shared instance in INSTANCE; the class declares no other members.
 */
package app.collage.share;

public final class EmptySingleton {
    public static final EmptySingleton INSTANCE = new EmptySingleton();
}
