/*
 * Computes the centered crop of a bitmap that matches a target width:height aspect ratio, writing
 * it into the given Rect for use as a source rectangle. The largest such region is kept: one
 * bitmap dimension is used in full and the other is trimmed equally on both sides.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Rect;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapUtils {
    // Fills rect with the centered part of the bitmap that has the width:height aspect ratio.
    public static final void computeCenterCrop(Bitmap bitmap, Rect rect, float width, float height) {
        if (bitmap == null) {
            Intrinsics.checkNotNullParameter(bitmap, "bitmap");
            throw null;
        }
        if (rect == null) {
            Intrinsics.checkNotNullParameter(rect, "srcRect");
            throw null;
        }
        float bitmapWidth = (float) bitmap.getWidth();
        float bitmapHeight = (float) bitmap.getHeight();
        float cellRatio = width / height;
        float bitmapRatio = bitmapWidth / bitmapHeight;
        int imgInCellLeft;
        int imgInCellRight;
        int imgInCellTop;
        int imgInCellBottom;
        // The target is wider than the bitmap, so full width is kept and top and bottom are
        // trimmed. Example: a 1000x500 bitmap with target 300x100 gives cropHeight 333.33, top
        // (int)(250 - 166.67) = 83 and bottom 333 + 83 = 416.
        if (cellRatio > bitmapRatio) {
            float cropWidth = bitmapWidth;
            float cropHeight = cropWidth * height / width;
            imgInCellLeft = 0;
            imgInCellRight = (int) cropWidth + imgInCellLeft;
            imgInCellTop = (int) (bitmapHeight / 2.0f - cropHeight / 2.0f);
            imgInCellBottom = (int) cropHeight + imgInCellTop;
        } else {
            // Equal ratios also come here, giving left 0 and the whole bitmap. Otherwise full
            // height is kept and the sides are trimmed.
            float cropHeight = bitmapHeight;
            float cropWidth = cropHeight * width / height;
            imgInCellTop = 0;
            imgInCellBottom = imgInCellTop + (int) cropHeight;
            imgInCellLeft = (int) (bitmapWidth / 2.0f - cropWidth / 2.0f);
            imgInCellRight = (int) cropWidth + imgInCellLeft;
        }
        rect.set(imgInCellLeft, imgInCellTop, imgInCellRight, imgInCellBottom);
    }
}
