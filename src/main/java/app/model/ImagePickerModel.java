/*
 * Picker item wrapping a single image path, with equality and hash taken straight from that
 * string.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class ImagePickerModel extends ItemModel {
    public final String imagePath;

    /**
     * A null path throws before the field is assigned, so imagePath is non-null for every built
     * instance.
     */
    public ImagePickerModel(String imagePath) {
        super();
        if (imagePath == null) {
            Intrinsics.checkNotNullParameter(imagePath, "imagePath");
            throw null;
        }
        this.imagePath = imagePath;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ImagePickerModel) && Intrinsics.areEqual(this.imagePath, ((ImagePickerModel) obj).imagePath);
        }
        return true;
    }

    public int hashCode() {
        String path = this.imagePath;
        if (path != null) {
            return path.hashCode();
        }
        return 0;
    }

    public String toString() {
        return "ImagePickerModel(imagePath=" + this.imagePath + ")";
    }

}
