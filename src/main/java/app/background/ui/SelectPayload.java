package app.background.ui;

/**
 * Payload object passed when marking the newly selected ratio row changed.
 */
public final class SelectPayload {
    public static final SelectPayload INSTANCE = new SelectPayload();
}
