package app.model;

import o.u.a.a;

import u.p.c.h;

/**
 * An image url with an optional palette; both fields can change after creation.
 */
public final class PhotoModel
{
    public a palette;
    public String url;

    // Bit 2 of the mask drops the palette.
    public PhotoModel(String url, a palette, int mask)
    {
        // For example, a mask of 2 stores a null palette even when one is passed.
        palette = (mask & 2) != 0 ? null : palette;
        if (url == null) {
            h.a("url");
            throw null;
        }
        this.url = url;
        this.palette = palette;
    }

    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }

        // An object of another type falls through to false, as does a mismatched url or palette.
        if((obj instanceof PhotoModel)) {
            if(h.a((Object) this.url, (Object) ((PhotoModel)obj).url)) {
                if(h.a(this.palette, ((PhotoModel)obj).palette)) {
                    return true;
                }
            }

            return false;
        }

        return false;
    }

    public int hashCode() {
        int paletteHash = 0;
        // 0x1F is 31, the same multiplier as in the other models.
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
