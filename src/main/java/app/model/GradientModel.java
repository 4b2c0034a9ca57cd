package app.model;

import app.gradient.picker.GradientAngle;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/**
 * Gradient colors, stop positions, angle and a radial flag, kept as given.
 */
public final class GradientModel extends ItemModel {
    public final GradientAngle angle;
    public final float[] floatArray;
    public final int[] intArray;
    public final boolean radial;

    /**
     * The arrays are stored by reference, so changing them later changes this model.
     */
    public GradientModel(int[] intArray, float[] floatArray, GradientAngle angle, boolean radial) {
        super(null);
        if (intArray == null) {
            Intrinsics.checkNotNullParameter(intArray, "intArray");
            throw null;
        }
        if (floatArray == null) {
            Intrinsics.checkNotNullParameter(floatArray, "floatArray");
            throw null;
        }
        if (angle == null) {
            Intrinsics.checkNotNullParameter(angle, "angle");
            throw null;
        }
        this.intArray = intArray;
        this.floatArray = floatArray;
        this.angle = angle;
        this.radial = radial;
    }

    // Bit 8 of the mask selects the default (non-radial) value.
    public GradientModel(int[] intArray, float[] floatArray, GradientAngle angle, boolean radial, int mask) {
        // For example, a mask of 8 forces radial to false whatever value was passed.
        this(intArray, floatArray, angle, (mask & 8) != 0 ? false : radial);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GradientModel) {
                GradientModel gradientModel = (GradientModel) obj;
                // The arrays are compared with an object equality helper, not with Arrays.equals,
                // while hashCode hashes their contents.
                if (Intrinsics.areEqual((Object) this.intArray, (Object) gradientModel.intArray)) {
                    if (Intrinsics.areEqual((Object) this.floatArray, (Object) gradientModel.floatArray)) {
                        if (Intrinsics.areEqual((Object) this.angle, (Object) gradientModel.angle)) {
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
        int[] intArray = this.intArray;
        // Content hashes are used for both arrays, so equal-content arrays give the same hash even
        // when they do not compare equal.
        int hashCode = (((intArray != null ? Arrays.hashCode(intArray) : 0) * 31) + (this.floatArray != null ? Arrays.hashCode(this.floatArray) : 0)) * 31;
        GradientAngle gradientAngle = this.angle;
        int hashCode2 = (hashCode + (gradientAngle != null ? gradientAngle.hashCode() : 0)) * 31;
        boolean radial = this.radial;
        return hashCode2 + (radial ? 1 : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GradientModel(intArray=");
        int[] intArray = this.intArray;
        sb.append(intArray != null ? Arrays.toString(intArray) : null);
        sb.append(", floatArray=");
        float[] floatArray = this.floatArray;
        sb.append(floatArray != null ? Arrays.toString(floatArray) : null);
        sb.append(", angle=");
        sb.append(this.angle);
        sb.append(", radial=");
        sb.append(this.radial);
        sb.append(")");
        return sb.toString();
    }
}
