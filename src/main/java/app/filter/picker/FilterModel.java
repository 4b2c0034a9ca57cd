/*
 * An immutable value that pairs an optional Filter with a numeric type and a display name.
 * Equality and hashing cover all three fields, and a null filter marks the "no filter" entry.
 */
package app.filter.picker;

import com.zomato.photofilters.imageprocessors.Filter;

import kotlin.jvm.internal.Intrinsics;

public final class FilterModel {
    public final Filter filter;
    public final int type;
    public final String typeName;

    /**
     * typeName must be non-null, and a null one throws before any field is set. filter may be
     * null.
     */
    public FilterModel(Filter filter, int type, String typeName) {
        if (typeName == null) {
            Intrinsics.checkNotNullParameter(typeName, "typeName");
            throw null;
        }
        this.filter = filter;
        this.type = type;
        this.typeName = typeName;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof FilterModel) {
                FilterModel filterModel = (FilterModel) o;
                if (Intrinsics.areEqual(filter, filterModel.filter) && type == filterModel.type && Intrinsics.areEqual(typeName, filterModel.typeName)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Filter filter = this.filter;
        // Combines the fields with multiplier 31, counting null as 0: a null filter, type 1 and a
        // name hash h give (0*31+1)*31 + h = 31 + h.
        int result = (((filter != null ? filter.hashCode() : 0) * 31) + type) * 31;
        String typeName = this.typeName;
        return result + (typeName != null ? typeName.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("FilterModel(filter=");
        sb.append(filter);
        sb.append(", type=");
        sb.append(type);
        sb.append(", typeName=");
        sb.append(typeName);
        sb.append(")");
        return sb.toString();
    }
}
