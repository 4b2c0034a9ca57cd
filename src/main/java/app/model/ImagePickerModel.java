package app.model;

import u.p.c.h;

/**
 * A picked image identified only by its path.
 */
public final class ImagePickerModel extends ItemModel {
    public final String imagePath;

    public ImagePickerModel(String imagePath) {
        super(null);
        if (imagePath == null) {
            h.a("imagePath");
            throw null;
        }
        this.imagePath = imagePath;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            // Equality and hashing both depend on the path alone.
            return (obj instanceof ImagePickerModel) && h.a((Object) this.imagePath, (Object) ((ImagePickerModel) obj).imagePath);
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
