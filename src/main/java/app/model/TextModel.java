/*
 * Text item holding an optional string plus font and effect position ints, and it is Parcelable.
 * The parcel write and the creator's read use the same order: string, then the two ints. The mask
 * constructor and the no-argument constructor substitute defaults before delegating to the plain
 * three-argument constructor.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class TextModel implements Parcelable {
    /**
     * Android rebuilds TextModel through this static CREATOR.
     */
    public static final Parcelable.Creator CREATOR = new TextCreator();
    public int chooseFontPos;
    public int textEffectPos;
    public String text;

    public static final class TextCreator implements Creator<TextModel> {
        public TextModel createFromParcel(Parcel parcel) {
            if (parcel == null) {
                Intrinsics.checkNotNullParameter(parcel, "in");
                throw null;
            }
            // Reads must mirror writeToParcel: text first, then chooseFontPos, then textEffectPos.
            // Swapping either side would put values into the wrong fields.
            return new TextModel(parcel.readString(), parcel.readInt(), parcel.readInt());
        }

        public TextModel[] newArray(int size) {
            return new TextModel[size];
        }
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TextModel) {
                TextModel textModel = (TextModel) obj;
                if (Intrinsics.areEqual(this.text, textModel.text)) {
                    if (this.chooseFontPos == textModel.chooseFontPos) {
                        if (this.textEffectPos == textModel.textEffectPos) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String text = this.text;
        return ((((text != null ? text.hashCode() : 0) * 31) + Integer.hashCode(this.chooseFontPos)) * 31) + Integer.hashCode(this.textEffectPos);
    }

    /**
     * Unlike the other models, this constructor accepts a null text.
     */
    public TextModel(String text, int chooseFontPos, int textEffectPos) {
        this.text = text;
        this.chooseFontPos = chooseFontPos;
        this.textEffectPos = textEffectPos;
    }

    // Bits 1, 2 and 4 of the mask select the defaults: no text and position -1.
    public TextModel(String text, int chooseFontPos, int textEffectPos, int mask) {
        // Each bit is tested on its own. For example, mask 6 keeps the text but sets both
        // positions to -1, while mask 1 clears only the text.
        this((mask & 1) != 0 ? null : text, (mask & 2) != 0 ? -1 : chooseFontPos, (mask & 4) != 0 ? -1 : textEffectPos);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TextModel(text=");
        sb.append(this.text);
        sb.append(", chooseFontPos=");
        sb.append(this.chooseFontPos);
        sb.append(", textEffectPos=");
        sb.append(this.textEffectPos);
        sb.append(")");
        return sb.toString();
    }

    public void writeToParcel(Parcel parcel, int flags) {
        if (parcel == null) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            throw null;
        }
        parcel.writeString(this.text);
        parcel.writeInt(this.chooseFontPos);
        parcel.writeInt(this.textEffectPos);
    }

    public TextModel() {
        // 7 is 1|2|4, so the no-argument instance has null text and both positions set to -1, not
        // 0.
        this(null, 0, 0, 7);
    }
}
