/*
 * Immutable value holding a position, a draw asset string and a removeCurrentData flag. Two
 * instances are equal exactly when all three fields match, and hashCode folds the same three
 * fields, so equal instances hash alike.
 */
package app.gradient.picker;

import kotlin.jvm.internal.Intrinsics;
public final class RemoveSavePattern
{
    public final int position;
    public final String drawAssetString;
    public final boolean removeCurrentData;

    /**
     * A null drawAssetString is rejected before any field is set, so drawAssetString is never null
     * afterwards and hashCode can call its hashCode directly.
     */
    public RemoveSavePattern(int position, String drawAssetString, boolean removeCurrentData) {
        if (drawAssetString == null) {
            Intrinsics.checkNotNullParameter(drawAssetString, "drawAssetString");
            throw null;
        }
        this.position = position;
        this.drawAssetString = drawAssetString;
        this.removeCurrentData = removeCurrentData;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("RemoveSavePattern(position=");
        builder.append(this.position);
        builder.append(", drawAssetString=");
        builder.append(this.drawAssetString);
        builder.append(", removeCurrentData=");
        builder.append(this.removeCurrentData);
        builder.append(")");
        return builder.toString();
    }

    public int hashCode() {
        // This folds the fields with multiplier 31. For example, position 2, a string hashing to 5
        // and the flag true give (2*31+5)*31+1 = 2078.
        return (((Integer.hashCode(this.position) * 31) + this.drawAssetString.hashCode()) * 31) + (this.removeCurrentData ? 1 : 0);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RemoveSavePattern) {
                RemoveSavePattern removeSavePattern = (RemoveSavePattern) obj;
                // Any one differing field makes the instances unequal, and the strings are
                // compared by content through equals.
                if (this.position != removeSavePattern.position || !Intrinsics.areEqual(this.drawAssetString, removeSavePattern.drawAssetString) || this.removeCurrentData != removeSavePattern.removeCurrentData) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }
}
