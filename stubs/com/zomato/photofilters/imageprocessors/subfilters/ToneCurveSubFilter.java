// Stand-in for com.zomato.photofilters (AndroidPhotoFilters), served by no registry here: tone curves through
// knots (input, output on 0..255), interpolated linearly; the RGB curve first, then each channel's. A null
// knot array leaves that curve out.
package com.zomato.photofilters.imageprocessors.subfilters;

import android.graphics.Bitmap;

import com.zomato.photofilters.geometry.Point;
import com.zomato.photofilters.imageprocessors.NativeImageProcessor;
import com.zomato.photofilters.imageprocessors.SubFilter;

public class ToneCurveSubFilter implements SubFilter {
    private final int[] rgb, r, g, b;

    public ToneCurveSubFilter(Point[] rgbKnots, Point[] redKnots, Point[] greenKnots, Point[] blueKnots) {
        rgb = curve(rgbKnots);
        r = curve(redKnots);
        g = curve(greenKnots);
        b = curve(blueKnots);
    }

    /**
     * Knots must come in rising x order here, and each span between them is a straight line. The
     * library sorts the knots itself and fits a Bezier spline through them.
     */
    private static int[] curve(Point[] knots) {
        if (knots == null) {
            return null;
        }
        int[] out = new int[256];
        for (int x = 0; x < 256; x++) {
            float y = x <= knots[0].x ? knots[0].y : knots[knots.length - 1].y;
            for (int k = 1; k < knots.length; k++) {
                Point from = knots[k - 1], to = knots[k];
                if (x >= from.x && x <= to.x) {
                    y = to.x == from.x ? to.y : from.y + (to.y - from.y) * (x - from.x) / (to.x - from.x);
                    break;
                }
            }
            out[x] = Math.max(0, Math.min(255, Math.round(y)));
        }
        return out;
    }

    @Override
    public Bitmap process(Bitmap inputImage) {
        int w = inputImage.getWidth(), h = inputImage.getHeight();
        int[] pixels = NativeImageProcessor.pixels(inputImage);
        if (rgb != null) {
            NativeImageProcessor.applyRGBCurve(pixels, rgb, w, h);
        }
        return NativeImageProcessor.setPixels(inputImage, NativeImageProcessor.applyChannelCurves(pixels, r, g, b, w, h));
    }
}
