package app.photo.layout;

/**
 * Base type of path elements, such as {@link VectorPath} and {@link CoordinatorList}.
 */
public abstract class PathElement {
    /**
     * The marker argument is ignored; both constructors behave the same.
     */
    public PathElement(u.p.c.f marker) {
    }

    public PathElement() {
    }
}
