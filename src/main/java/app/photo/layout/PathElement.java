package app.photo.layout;

/**
 * Base type of path elements, such as {@link VectorPath} and {@link CoordinatorList}.
 */
public abstract class PathElement {
    /**
     * The marker argument is ignored; both constructors behave the same.
     */
    public PathElement(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }

    public PathElement() {
    }
}
