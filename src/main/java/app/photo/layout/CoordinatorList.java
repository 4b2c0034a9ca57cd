/*
 * Path element that wraps a list of Coordinator rectangles. Equality, hashing and text form are
 * delegated to that list, so two instances match when their lists hold equal coordinators in the
 * same order.
 */
package app.photo.layout;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Path element made of a list of {@link Coordinator}s.
 */
public final class CoordinatorList extends PathElement {
    public final List<Coordinator> listCoordinator;

    public CoordinatorList(List<Coordinator> listCoordinator) {
        // The null goes to PathElement's marker constructor, whose body is empty.
        super(null);
        if (listCoordinator == null) {
            Intrinsics.checkNotNullParameter(listCoordinator, "listCoordinator");
            throw null;
        }
        // The caller's list reference is stored as given, so later changes to that list show
        // through in equals, hashCode and toString.
        this.listCoordinator = listCoordinator;
    }

    public String toString() {
        return new StringBuilder("CoordinatorList(listCoordinator=").append(this.listCoordinator).append(")").toString();
    }

    public int hashCode() {
        List<Coordinator> list = this.listCoordinator;
        return list != null ? list.hashCode() : 0;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof CoordinatorList) && Intrinsics.areEqual(this.listCoordinator, ((CoordinatorList) obj).listCoordinator);
        } else {
            return true;
        }
    }
}
