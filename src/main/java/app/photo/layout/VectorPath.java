/*
 * Path element that pairs a VectorPathLayout shape with a hasSolidColorContentPath flag, with
 * equality, hashing and text form over both fields.
 */
package app.photo.layout;

import kotlin.jvm.internal.Intrinsics;

import app.picker.filter.VectorPathLayout;

/**
 * Path element backed by a vector shape.
 */
public final class VectorPath extends PathElement {
    public final VectorPathLayout vectorShape;
    public final boolean hasSolidColorContentPath;

    /**
     * When the mask has bit value 2 set, the passed flag is ignored, so VectorPath(shape, true, 2)
     * stores false while mask 0 keeps true. The null check on vectorShape runs after the mask
     * handling and before any field is set.
     */
    public VectorPath(final VectorPathLayout vectorShape, boolean hasSolidColorContentPath, int mask) {
        super(null);

        // bit 2 of the mask selects the default (false)
        if ((mask & 2) != 0) {
            hasSolidColorContentPath = false;
        }

        if (vectorShape == null) {
            Intrinsics.checkNotNullParameter(vectorShape, "vectorShape");
            throw null;
        }

        this.vectorShape = vectorShape;
        this.hasSolidColorContentPath = hasSolidColorContentPath;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VectorPath) {
                VectorPath vectorPath = (VectorPath) obj;
                // Shapes are compared with their own equals, so whether two VectorPaths are equal
                // depends on how VectorPathLayout defines equality.
                if (Intrinsics.areEqual(this.vectorShape, vectorPath.vectorShape) && this.hasSolidColorContentPath == vectorPath.hasSolidColorContentPath) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        VectorPathLayout shape = this.vectorShape;
        // The flag contributes 1 or 0 after the shape hash is multiplied by 31, so a shape hashing
        // to 4 with the flag true gives 4*31+1 = 125.
        return ((shape != null ? shape.hashCode() : 0) * 31) + (this.hasSolidColorContentPath ? 1 : 0);
    }

    public String toString() {
        return new StringBuilder("VectorPath(vectorShape=").append(this.vectorShape).append(", hasSolidColorContentPath=").append(this.hasSolidColorContentPath)
                .append(")").toString();
    }
}
