/*
 * Empty module class that declares no fields, methods or bindings.
 */
package app.di;

public final class DatabaseModule {}
