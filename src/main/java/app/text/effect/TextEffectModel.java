/*
 * Bundles a text string with the renderer effect and typeface used to draw it, so equal
 * combinations match in sets and maps.
 */
package app.text.effect;

import android.graphics.Typeface;

import app.ui.overlay.TextRenderer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable value holder pairing a string with a TextRenderer effect and a typeface. All three are
 * required; equality and hashing cover all three fields.
 */
public final class TextEffectModel {
    public final String text;
    public final TextRenderer textEffect;
    public final Typeface typeface;

    public TextEffectModel(String text, TextRenderer textEffect, Typeface typeface) {
        // Each null argument is rejected through Intrinsics before any field is assigned, so a
        // constructed instance never holds a null field.
        if (text == null) {
            Intrinsics.checkNotNullParameter(text, "text");
            throw null;
        }
        if (textEffect == null) {
            Intrinsics.checkNotNullParameter(textEffect, "textEffect");
            throw null;
        }
        if (typeface == null) {
            Intrinsics.checkNotNullParameter(typeface, "typeface");
            throw null;
        }
        this.text = text;
        this.textEffect = textEffect;
        this.typeface = typeface;
    }

    /**
     * The same reference returns true at once. Otherwise the other object must be a
     * TextEffectModel whose fields are pairwise equal by Intrinsics.areEqual, a null-safe equals,
     * so the effect comparison relies on TextRenderer.equals.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TextEffectModel) {
                TextEffectModel model = (TextEffectModel)other;
                if (Intrinsics.areEqual(this.text, model.text) && Intrinsics.areEqual(this.textEffect, model.textEffect) && Intrinsics.areEqual(this.typeface, model.typeface)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Combines the field hashes as ((text * 31) + effect) * 31 + typeface. With hashes 1, 2 and 3
     * that gives (31 + 2) * 31 + 3 = 1026. Overflow wraps around, which does not affect hashing.
     * Instances built by the constructor never take the zero fallbacks for null fields.
     */
    public int hashCode() {
        String text = this.text;
        int typefaceHash = 0;
        int textHash;
        if (text != null) {
            textHash = text.hashCode();
        } else {
            textHash = 0;
        }

        int result = textHash * 31;
        TextRenderer textEffect = this.textEffect;
        int effectHash;
        if (textEffect != null) {
            effectHash = textEffect.hashCode();
        } else {
            effectHash = 0;
        }

        result = (result + effectHash) * 31;
        Typeface typeface = this.typeface;
        if (typeface != null) {
            typefaceHash = typeface.hashCode();
        }

        return result + typefaceHash;
    }

    /**
     * Gives the form TextEffectModel(text=..., textEffect=..., typeface=...), using each field's
     * own toString.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder("TextEffectModel(text=");
        builder.append(this.text);
        builder.append(", textEffect=");
        builder.append(this.textEffect);
        builder.append(", typeface=");
        builder.append(this.typeface);
        builder.append(")");
        return builder.toString();
    }
}
