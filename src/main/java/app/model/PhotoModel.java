/*
 * Photo entry pairing a non-null URL with an optional Palette. Equality and hashing cover both
 * fields.
 */
package app.model;

import androidx.palette.graphics.Palette;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoModel
{
    public Palette palette;
    public String url;

    // Bit 2 of the mask drops the palette.
    public PhotoModel(String url, Palette palette, int mask)
    {
        // Any mask with bit 2 set, such as 2 or 3, discards the passed palette and stores null. A
        // null palette is allowed in every case.
        palette = (mask & 2) != 0 ? null : palette;
        if (url == null) {
            Intrinsics.checkNotNullParameter(url, "url");
            throw null;
        }
        this.url = url;
        this.palette = palette;
    }

    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }

        if((obj instanceof PhotoModel)) {
            if(Intrinsics.areEqual(this.url, ((PhotoModel)obj).url)) {
                // The palette is compared with equals, so two photos with the same URL but
                // different palettes differ.
                if(Intrinsics.areEqual(this.palette, ((PhotoModel)obj).palette)) {
                    return true;
                }
            }

            return false;
        }

        return false;
    }

    public int hashCode() {
        int paletteHash = 0;
        // 0x1F is 31, giving the hash urlHash*31 + paletteHash, with a null palette contributing
        // 0.
        int urlHash = (this.url != null ? this.url.hashCode() : 0) * 0x1F;
        if(this.palette != null) {
            paletteHash = this.palette.hashCode();
        }

        return urlHash + paletteHash;
    }

    public String toString() {
        return new StringBuilder().append("PhotoModel(url=").append(this.url).append(", palette=").append(this.palette).append(")").toString();
    }
}
