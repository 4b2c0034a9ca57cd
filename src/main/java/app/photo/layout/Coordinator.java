/*
 * Immutable float rectangle given by its left, top, right and bottom edges, with value equality.
 * equals compares each edge with Float.compare, so NaN equals NaN and 0.0f differs from -0.0f,
 * which matches Float.hashCode and keeps equal objects hashing alike.
 */
package app.photo.layout;

public final class Coordinator {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    /**
     * No ordering is checked, so right may be less than left and bottom less than top.
     */
    public Coordinator(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("Coordinator(left=");
        builder.append(this.left);
        builder.append(", top=");
        builder.append(this.top);
        builder.append(", right=");
        builder.append(this.right);
        builder.append(", bottom=");
        builder.append(this.bottom);
        builder.append(")");
        return builder.toString();
    }

    public int hashCode() {
        // All four edges are folded in with multiplier 31, the same set of fields that equals
        // compares.
        return (((((Float.hashCode(this.left) * 31) + Float.hashCode(this.top)) * 31) + Float.hashCode(this.right)) * 31) + Float.hashCode(this.bottom);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Coordinator) {
                Coordinator coordinator = (Coordinator) obj;
                if (Float.compare(this.left, coordinator.left) != 0 || Float.compare(this.top, coordinator.top) != 0 || Float.compare(this.right, coordinator.right) != 0 || Float.compare(this.bottom, coordinator.bottom) != 0) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }
}
