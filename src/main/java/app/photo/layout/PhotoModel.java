/*
 * Immutable description of a photo by URL string plus integer width and height, with equality and
 * hashing over all three fields.
 */
package app.photo.layout;

public final class PhotoModel {
    public final String url;
    public final int width;
    public final int height;

    /**
     * A null url is rejected before any field is assigned, while width and height are taken
     * unchecked, so zero or negative sizes are kept.
     */
    public PhotoModel(String url, int width, int height) {
        if (url != null) {
            this.url = url;
            this.width = width;
            this.height = height;
            return;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
        throw null;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("PhotoModel(url=");
        builder.append(this.url);
        builder.append(", width=");
        builder.append(this.width);
        builder.append(", height=");
        builder.append(this.height);
        builder.append(")");
        return builder.toString();
    }

    public int hashCode() {
        // Since url is never null after construction, its hashCode is called directly, and the
        // fields fold in the order url, width, height with multiplier 31.
        return (((this.url.hashCode() * 31) + Integer.hashCode(this.width)) * 31) + Integer.hashCode(this.height);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PhotoModel) {
                PhotoModel photoModel = (PhotoModel) obj;
                // All three fields must match, and URLs are compared by string content.
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.url, photoModel.url) && this.width == photoModel.width && this.height == photoModel.height) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
