/*
 * Sticker entry carrying one non-null string that can cross process or component boundaries as a
 * Parcelable. It writes that single string and the creator reads it back into a new instance.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class StickerModel implements Parcelable {
    /**
     * Android looks up the public static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new StickerCreator();
    public String drawableString;

    public static final class StickerCreator implements Creator<StickerModel> {
        public StickerModel createFromParcel(Parcel parcel) {
            if (parcel == null) {
                Intrinsics.checkNotNullParameter(parcel, "in");
                throw null;
            }
            // It reads the one string written by writeToParcel. If that read returned null, the
            // constructor would throw.
            return new StickerModel(parcel.readString());
        }

        public StickerModel[] newArray(int size) {
            return new StickerModel[size];
        }
    }

    public int describeContents() {
        // 0 declares no special contents such as file descriptors.
        return 0;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof StickerModel) && Intrinsics.areEqual(this.drawableString, ((StickerModel) obj).drawableString);
        }
        return true;
    }

    public int hashCode() {
        String drawable = this.drawableString;
        if (drawable != null) {
            return drawable.hashCode();
        }
        return 0;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("StickerModel(drawableString=");
        sb.append(this.drawableString);
        sb.append(")");
        return sb.toString();
    }

    public StickerModel(String drawableString) {
        if (drawableString == null) {
            Intrinsics.checkNotNullParameter(drawableString, "drawableString");
            throw null;
        }
        // The null check means drawableString starts non-null, which is what writeToParcel relies
        // on.
        this.drawableString = drawableString;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        if (parcel == null) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            throw null;
        }
        parcel.writeString(this.drawableString);
    }
}
