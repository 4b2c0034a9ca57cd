package app.background.ui;

/**
 * Payload object passed when marking the newly selected row changed.
 */
public final class SelectPayload {
    /**
     * Carries no data; only its presence matters.
     */
    public static final SelectPayload INSTANCE = new SelectPayload();
}
