/*
 * Holds one category as an image reference, a label, a count and a list of image strings, with
 * equality and hashing that cover all four fields. The constructor rejects null for image, text
 * and imageList.
 */
package app.collage.share;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryModel {

    public final String image;

    public final String text;

    /**
     * Shown as the count text in the category row.
     */
    public final int number;

    /**
     * Compared with List.equals, so two models with the same images in a different order are not
     * equal.
     */
    public final List<String> imageList;

    public CategoryModel(String image, String text, int number, List<String> imageList) {
        if (image == null) {
            Intrinsics.checkNotNullParameter(image, "image");
            throw null;
        }
        if (text == null) {
            Intrinsics.checkNotNullParameter(text, "text");
            throw null;
        }
        if (imageList == null) {
            Intrinsics.checkNotNullParameter(imageList, "imageList");
            throw null;
        }
        this.image = image;
        this.text = text;
        this.number = number;
        this.imageList = imageList;
    }

    @Override
    public boolean equals(Object other) {
        // An identical reference returns true immediately; otherwise the other object must be a
        // CategoryModel with all four fields equal.
        if (this != other) {
            if (other instanceof CategoryModel) {
                CategoryModel categoryModel = (CategoryModel) other;
                if (Intrinsics.areEqual((Object) this.image, (Object) categoryModel.image) && Intrinsics.areEqual((Object) this.text, (Object) categoryModel.text)
                        && this.number == categoryModel.number && Intrinsics.areEqual(this.imageList, categoryModel.imageList)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.image;
        int iHashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.text;
        // Combines fields as ((h(image)*31 + h(text))*31 + number)*31 + h(imageList); with image,
        // text and list hashes of 1, 2 and 3 and number 5, this gives ((1*31+2)*31+5)*31+3 =
        // 31877.
        int iHashCode2 = (Integer.valueOf(this.number).hashCode() + ((iHashCode + (str2 != null ? str2.hashCode() : 0)) * 31)) * 31;
        List<String> list = this.imageList;
        return iHashCode2 + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CategoryModel(image=");
        sb.append(this.image);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", number=");
        sb.append(this.number);
        sb.append(", imageList=");
        sb.append(this.imageList);
        sb.append(")");
        return sb.toString();
    }
}
