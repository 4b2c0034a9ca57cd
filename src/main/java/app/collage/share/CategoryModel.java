package app.collage.share;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable value for one category row. All fields except number reject null.
 */
public final class CategoryModel {

    public final String image;

    public final String text;

    public final int number;

    public final List<String> imageList;

    public CategoryModel(String str, String str2, int i, List<String> list) {
        if (str == null) {
            Intrinsics.checkNotNullParameter(str, "image");
            throw null;
        }
        if (str2 == null) {
            Intrinsics.checkNotNullParameter(str2, "text");
            throw null;
        }
        if (list == null) {
            Intrinsics.checkNotNullParameter(list, "imageList");
            throw null;
        }
        this.image = str;
        this.text = str2;
        this.number = i;
        this.imageList = list;
    }

    @Override
    public boolean equals(Object other) {
        // Equality compares all four fields, including the list contents, and hashCode follows the
        // same fields.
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
        // The standard 31-multiplier combination, applied in field order image, text, number,
        // imageList.
        int iHashCode2 = (Integer.valueOf(this.number).hashCode() + ((iHashCode + (str2 != null ? str2.hashCode() : 0)) * 31)) * 31;
        List<String> list = this.imageList;
        return iHashCode2 + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sbA = new StringBuilder("CategoryModel(image=");
        sbA.append(this.image);
        sbA.append(", text=");
        sbA.append(this.text);
        sbA.append(", number=");
        sbA.append(this.number);
        sbA.append(", imageList=");
        sbA.append(this.imageList);
        sbA.append(")");
        return sbA.toString();
    }
}
