/*
 * Empty class whose instance CollageDbProvider requires to be non-null before building the
 * database.
 */
package app.database2;

public final class DatabaseModule {
}
