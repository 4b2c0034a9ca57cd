/*
 * Six constant interaction modes, with no fields or behavior.
 */
package app.photo.layout;

public enum InteractionMode {
    NONE,
    DRAG,
    ZOOM_WITH_TWO_FINGER,
    ICON,
    CLICK,
    RESIZE_ICON
}
