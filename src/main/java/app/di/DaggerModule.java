/*
 * Empty module class whose instance both provider factories require to be non-null.
 */
package app.di;

public final class DaggerModule {}
