// Stand-in for com.zomato.photofilters (AndroidPhotoFilters), served by no registry here: adds depth times a colour to each pixel.
package com.zomato.photofilters.imageprocessors.subfilters;

import android.graphics.Bitmap;

import com.zomato.photofilters.imageprocessors.NativeImageProcessor;
import com.zomato.photofilters.imageprocessors.SubFilter;

public class ColorOverlaySubFilter implements SubFilter {
    private final int depth;
    private final float red, green, blue;

    public ColorOverlaySubFilter(int depth, float red, float green, float blue) {
        this.depth = depth;
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    @Override
    public Bitmap process(Bitmap inputImage) {
        int w = inputImage.getWidth(), h = inputImage.getHeight();
        return NativeImageProcessor.setPixels(inputImage, NativeImageProcessor.doColorOverlay(NativeImageProcessor.pixels(inputImage), depth, red, green, blue, w, h));
    }
}
