package app.model;

import o.u.a.a;

import u.p.c.h;

/**
 * An image url with an optional palette, equal when both match.
 */
public final class SelectedImage {
    public a palette;
    public String url;

    public SelectedImage(String url, a palette) {
        if (url == null) {
            h.a("url");
            throw null;
        }
        this.url = url;
        this.palette = palette;
    }

    // Bit 2 of the mask drops the palette.
    public SelectedImage(String url, a palette, int mask) {
        // The mask is applied before the url check, and any bit other than 2 is ignored.
        if ((mask & 2) != 0) {
            palette = null;
        }
        if (url == null) {
            h.a("url");
            throw null;
        }
        this.url = url;
        this.palette = palette;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SelectedImage) {
                SelectedImage selectedImage = (SelectedImage) obj;
                if (h.a((Object) this.url, (Object) selectedImage.url)) {
                    if (h.a(this.palette, selectedImage.palette)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    /**
     * The url hash times 31 plus the palette hash; a null palette adds 0.
     */
    public int hashCode() {
        int paletteHash = 0;
        String url = this.url;
        int hashCode = (url != null ? url.hashCode() : 0) * 31;
        a palette = this.palette;
        if (palette != null) {
            paletteHash = palette.hashCode();
        }
        return hashCode + paletteHash;
    }
    public String toString() {
        // The label reads "pallete" while the field is named palette; anything that parses this
        // output depends on that spelling.
        return "SelectedImage(url=" + this.url + ", pallete=" + this.palette + ")";
    }
}
