/*
 * Immutable value item for a blurred-image background. It holds an image path, an int position and
 * a blur progress value, and equals, hashCode and toString are all built from those three fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class BlurBgModel extends ItemModel {
    public final String imagePath;
    public final int pos;
    public final int blurProgress;

    /**
     * A null imagePath throws before any field is assigned. pos and blurProgress are stored
     * without any range check.
     */
    public BlurBgModel(String imagePath, int pos, int blurProgress) {
        super();
        if (imagePath == null) {
            Intrinsics.checkNotNullParameter(imagePath, "imagePath");
            throw null;
        }
        this.imagePath = imagePath;
        this.pos = pos;
        this.blurProgress = blurProgress;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BlurBgModel) {
                BlurBgModel blurBgModel = (BlurBgModel) obj;
                // Two items are equal only when the path strings are equal and both ints match
                // exactly.
                if (Intrinsics.areEqual(this.imagePath, blurBgModel.imagePath)) {
                    if (this.pos == blurBgModel.pos) {
                        if (this.blurProgress == blurBgModel.blurProgress) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String path = this.imagePath;
        int progressHash = 0;
        // The hash is ((pathHash*31)+pos)*31+blurProgress. For example, with pathHash h, pos 2 and
        // blurProgress 5, the result is (31h+2)*31+5 = 961h+67.
        int hashCode = (((path != null ? path.hashCode() : 0) * 31) + Integer.hashCode(this.pos)) * 31;
        int progress = this.blurProgress;
        // Skipping a zero progress gives the same result as hashing it, since Integer.hashCode(0)
        // is 0.
        if (progress != 0) {
            progressHash = Integer.hashCode(progress);
        }
        return hashCode + progressHash;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BlurBgModel(imagePath=");
        sb.append(this.imagePath);
        sb.append(", pos=");
        sb.append(this.pos);
        sb.append(", blurProgress=");
        sb.append(this.blurProgress);
        sb.append(")");
        return sb.toString();
    }
}
