/*
 * Immutable gradient item holding parallel arrays of colors and stop positions, a GradientAngle
 * and a radial flag. The main constructor rejects null arrays and a null angle. The mask
 * constructor forwards to it after choosing the radial value. hashCode and toString work on the
 * array contents through Arrays.
 */
package app.model;

import app.gradient.picker.GradientAngle;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class GradientModel extends ItemModel {
    public final GradientAngle angle;
    /**
     * Both arrays are kept by reference, not copied, so later changes by the caller show through
     * this object. No check ties the positions length to the colors length.
     */
    public final float[] positions;
    public final int[] colors;
    public final boolean radial;

    public GradientModel(int[] colors, float[] positions, GradientAngle angle, boolean radial) {
        super();
        if (colors == null) {
            Intrinsics.checkNotNullParameter(colors, "colors");
            throw null;
        }
        if (positions == null) {
            Intrinsics.checkNotNullParameter(positions, "positions");
            throw null;
        }
        if (angle == null) {
            Intrinsics.checkNotNullParameter(angle, "angle");
            throw null;
        }
        this.colors = colors;
        this.positions = positions;
        this.angle = angle;
        this.radial = radial;
    }

    // Bit 8 of the mask selects the default (non-radial) value.
    public GradientModel(int[] colors, float[] positions, GradientAngle angle, boolean radial, int mask) {
        // Only bit 8 is tested and other bits are ignored. For example, mask 9 forces radial to
        // false, while mask 1 keeps the passed radial value.
        this(colors, positions, angle, (mask & 8) != 0 ? false : radial);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GradientModel) {
                GradientModel gradientModel = (GradientModel) obj;
                if (Intrinsics.areEqual(this.colors, gradientModel.colors)) {
                    if (Intrinsics.areEqual(this.positions, gradientModel.positions)) {
                        if (Intrinsics.areEqual(this.angle, gradientModel.angle)) {
                            if (this.radial == gradientModel.radial) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        int[] colors = this.colors;
        // The hash folds colors, then positions, then angle, each step multiplied by 31. The
        // radial flag is added last as 1 for true or 0 for false.
        int hashCode = (((colors != null ? Arrays.hashCode(colors) : 0) * 31) + (this.positions != null ? Arrays.hashCode(this.positions) : 0)) * 31;
        GradientAngle gradientAngle = this.angle;
        int hashCode2 = (hashCode + (gradientAngle != null ? gradientAngle.hashCode() : 0)) * 31;
        boolean radial = this.radial;
        return hashCode2 + (radial ? 1 : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GradientModel(colors=");
        int[] colors = this.colors;
        // Arrays.toString prints each element, so the output shows values such as [1, 2] instead
        // of an array reference.
        sb.append(colors != null ? Arrays.toString(colors) : null);
        sb.append(", positions=");
        float[] positions = this.positions;
        sb.append(positions != null ? Arrays.toString(positions) : null);
        sb.append(", angle=");
        sb.append(this.angle);
        sb.append(", radial=");
        sb.append(this.radial);
        sb.append(")");
        return sb.toString();
    }
}
