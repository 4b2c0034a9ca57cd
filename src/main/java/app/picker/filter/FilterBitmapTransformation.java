/*
 * Glide bitmap transformation that draws the source into a pooled ARGB_8888 bitmap of the output
 * size, runs the photofilters Filter over that copy and returns the filtered bitmap. Glide uses
 * equals, hashCode and updateDiskCacheKey to recognise identical transformations, and all three
 * depend only on type, never on the filter itself. Two instances with the same type therefore
 * count as the same transformation even when their filters differ.
 */
package app.picker.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.util.Util;
import com.zomato.photofilters.imageprocessors.Filter;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

import jp.wasabeef.glide.transformations.BitmapTransformation;
import kotlin.jvm.internal.Intrinsics;

public final class FilterBitmapTransformation extends BitmapTransformation {

    public final int type;

    @Override
    public Bitmap transform(Context context, BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        } else if (pool == null) {
            Intrinsics.checkNotNullParameter(pool, "pool");
            throw null;
        } else if (toTransform == null) {
            Intrinsics.checkNotNullParameter(toTransform, "toTransform");
            throw null;
        } else {
            // The filter gets this pooled copy, not toTransform, so the source bitmap itself is
            // never handed to it.
            Bitmap result = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888);
            Intrinsics.checkExpressionValueIsNotNull(result, "pool[outWidth, outHeight, Bitmap.Config.ARGB_8888]");
            Canvas canvas = new Canvas(result);
            // The source is drawn unscaled at the top-left corner, so a source larger than
            // outWidth by outHeight is clipped to that size.
            canvas.drawBitmap(toTransform, 0.0F, 0.0F, null);
            // Detaches the canvas from the bitmap before the bitmap goes to the filter.
            canvas.setBitmap(null);

            final Bitmap filtered = this.filter.processFilter(result);

            Intrinsics.checkExpressionValueIsNotNull(filtered, "filter.processFilter(result)");

            return filtered;
        }
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

        if (messageDigest == null) {

            Intrinsics.checkNotNullParameter(messageDigest, "messageDigest");

            throw null;

        } else {
            Charset charset = Key.CHARSET;

            Intrinsics.checkExpressionValueIsNotNull(charset, "Key.CHARSET");

            // The fixed class string separates this key from other transformations' keys.
            byte[] keyBytes = "example.test.studio.core.util.FilterBitmap".getBytes(charset);

            Intrinsics.checkExpressionValueIsNotNull(keyBytes, "(this as java.lang.String).getBytes(charset)");

            messageDigest.update(keyBytes);

            // ByteBuffer writes big-endian, so type 3 adds the bytes 0, 0, 0, 3.
            final byte[] typeBytes = ByteBuffer.allocate(4).putInt(this.type).array();

            Intrinsics.checkExpressionValueIsNotNull(typeBytes, "ByteBuffer.allocate(4).putInt(type).array()");

            messageDigest.update(typeBytes);

        }

    }

    @Override
    public boolean equals(Object other) {

        boolean equal;

        if (other instanceof FilterBitmapTransformation) {

            if (this.type == ((FilterBitmapTransformation)other).type) {

                equal = true;

            } else {

                equal = false;

            }

        } else {

            equal = false;

        }

        return equal;

    }

    @Override
    public int hashCode() {

        // Depends only on type, matching equals.
        return Util.hashCode(this.type) * 31 + -1918081190;

    }

    public final Filter filter;

    /**
     * A null filter throws; type is stored as given.
     */
    public FilterBitmapTransformation(Filter filter, int type) {

        super();

        if (filter == null) {

            Intrinsics.checkNotNullParameter(filter, "filter");

            throw null;

        } else {

            this.filter = filter;

            this.type = type;

        }

    }

}
