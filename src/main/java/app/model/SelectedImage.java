/*
 * Selected-image record of a non-null URL and an optional Palette. Equality and hash take the same
 * form as PhotoModel, but the instanceof check means a SelectedImage never equals a PhotoModel
 * with the same values.
 */
package app.model;

import androidx.palette.graphics.Palette;

import kotlin.jvm.internal.Intrinsics;

public final class SelectedImage {
    public Palette palette;
    public String url;

    /**
     * Only the URL is null-checked, and the palette may be null.
     */
    public SelectedImage(String url, Palette palette) {
        if (url == null) {
            Intrinsics.checkNotNullParameter(url, "url");
            throw null;
        }
        this.url = url;
        this.palette = palette;
    }

    // Bit 2 of the mask drops the palette.
    public SelectedImage(String url, Palette palette, int mask) {
        // With bit 2 set the palette becomes null. For example, mask 2 gives null and mask 0 keeps
        // the passed palette.
        if ((mask & 2) != 0) {
            palette = null;
        }
        if (url == null) {
            Intrinsics.checkNotNullParameter(url, "url");
            throw null;
        }
        this.url = url;
        this.palette = palette;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SelectedImage) {
                SelectedImage selectedImage = (SelectedImage) obj;
                if (Intrinsics.areEqual(this.url, selectedImage.url)) {
                    if (Intrinsics.areEqual(this.palette, selectedImage.palette)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        int paletteHash = 0;
        String url = this.url;
        // Both fields are public and mutable, so reassigning url or palette after the object is
        // placed in a hash-based collection changes its hash.
        int hashCode = (url != null ? url.hashCode() : 0) * 31;
        Palette palette = this.palette;
        if (palette != null) {
            paletteHash = palette.hashCode();
        }
        return hashCode + paletteHash;
    }
    public String toString() {
        return "SelectedImage(url=" + this.url + ", pallete=" + this.palette + ")";
    }
}
