/*
 * Adds one entry point, setFrame, to a plain ImageView; the constructors only forward to ImageView
 * and check the context for null.
 */
package example.test.phong.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.ui.UiUtils;

/**
 * An ImageView that shows a frame image, loaded through UiUtils.loadImage.
 */
public final class PhotoForegroundView extends ImageView {
    /**
     * A null frame throws. Otherwise the string goes to UiUtils.loadImage as the fourth argument,
     * after the view, with every other argument null.
     */
    public final void setFrame(String frame) {
        if (frame != null) {
            UiUtils.loadImage(this, null, null, frame, null);
        } else {
            Intrinsics.checkNotNullParameter(frame, "frame");
            throw null;
        }
    }

    public PhotoForegroundView(Context context) {
        // Mask 6 makes attributeSet null and defStyleAttr 0.
        this(context, null, 0, 6, null);
    }

    public PhotoForegroundView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    // Kotlin default-argument constructor: bits in mask select the defaults
    public PhotoForegroundView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Does no setup beyond the ImageView constructor.
     */
    public PhotoForegroundView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        if (context != null) {
            return;
        }
        Intrinsics.checkNotNullParameter(context, "context");
        throw null;
    }
}
