package app.background.ui;

/**
 * Payload object passed when marking the newly selected ratio row changed.
 */
public final class NoopHolder {
    public static final NoopHolder INSTANCE = new NoopHolder();
}
