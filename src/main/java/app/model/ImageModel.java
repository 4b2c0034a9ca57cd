/*
 * Pairs a folder name with a list of image strings. Equality and hashing are delegated to String
 * and List, so two models match only when the names match and the lists hold equal elements in the
 * same order.
 */
package app.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ImageModel {
    public final String folderName;
    public final List<String> imageList;

    public ImageModel(String folderName, List<String> imageList) {
        if (folderName == null) {
            Intrinsics.checkNotNullParameter(folderName, "folderName");
            throw null;
        }
        if (imageList == null) {
            Intrinsics.checkNotNullParameter(imageList, "imageList");
            throw null;
        }
        this.folderName = folderName;
        // The list is stored by reference. Adding to or removing from it later changes this
        // object's hashCode and equality.
        this.imageList = imageList;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ImageModel) {
                ImageModel imageModel = (ImageModel) obj;
                if (Intrinsics.areEqual(this.folderName, imageModel.folderName)) {
                    if (Intrinsics.areEqual(this.imageList, imageModel.imageList)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String name = this.folderName;
        int listHash = 0;
        // The hash is nameHash*31 + listHash, with the list's own hash used unchanged.
        int hashCode = (name != null ? name.hashCode() : 0) * 31;
        List<String> list = this.imageList;
        if (list != null) {
            listHash = list.hashCode();
        }
        return hashCode + listHash;
    }

    public String toString() {
        return "ImageModel(folderName=" + this.folderName + ", imageList=" + this.imageList + ")";
    }
}
