/*
 * Pattern item holding a position, an asset path and a millisecond timestamp. All three fields
 * take part in equals and hashCode, and both short constructors stamp the current time.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class PatternModel extends ItemModel {
    public long date;
    public String imageAssetPath;
    public final int pos;

    // Bit 4 of the mask replaces the date with the current time.
    public PatternModel(int pos, String imageAssetPath, long date, int mask) {
        super();
        // Both short constructors pass mask 4, so their date is always System.currentTimeMillis()
        // at construction and the 0L they pass is discarded.
        date = (mask & 4) != 0 ? System.currentTimeMillis() : date;
        if (imageAssetPath == null) {
            Intrinsics.checkNotNullParameter(imageAssetPath, "imageAssetPath");
            throw null;
        }
        this.pos = pos;
        this.imageAssetPath = imageAssetPath;
        this.date = date;
    }

    public PatternModel(int pos, String imageAssetPath) {
        this(pos, imageAssetPath, 0L, 4);
    }

    /**
     * A missing position is recorded as -1.
     */
    public PatternModel(String imageAssetPath) {
        this(-1, imageAssetPath, 0L, 4);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PatternModel) {
                PatternModel patternModel = (PatternModel) obj;
                if (this.pos == patternModel.pos) {
                    if (Intrinsics.areEqual(this.imageAssetPath, patternModel.imageAssetPath)) {
                        // Because the timestamp is compared, two patterns built for the same asset
                        // and position in different milliseconds are not equal.
                        if (this.date == patternModel.date) {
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
        int hashCode = Integer.hashCode(this.pos) * 31;
        String path = this.imageAssetPath;
        // The hash is ((pos*31)+pathHash)*31+Long.hashCode(date), so the timestamp also changes
        // the hash.
        return ((hashCode + (path != null ? path.hashCode() : 0)) * 31) + Long.hashCode(this.date);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PatternModel(pos=");
        sb.append(this.pos);
        sb.append(", imageAssetPath=");
        sb.append(this.imageAssetPath);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(")");
        return sb.toString();
    }
}
