package app.background.ui;

/**
 * A marker passed as the change payload, so a bind can tell a deselect apart from a full rebind.
 */
public final class DeselectPayload {

    /**
     * Payload telling a list item that it is no longer selected.
     */
    public static final DeselectPayload INSTANCE = new DeselectPayload();
}
