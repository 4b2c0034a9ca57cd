// Stand-in for com.zomato.photofilters (AndroidPhotoFilters), served by no registry here: multiplies each pixel's saturation.
package com.zomato.photofilters.imageprocessors.subfilters;

import android.graphics.Bitmap;

import com.zomato.photofilters.imageprocessors.NativeImageProcessor;
import com.zomato.photofilters.imageprocessors.SubFilter;

public class SaturationSubfilter implements SubFilter {
    private final float level;

    public SaturationSubfilter(float level) {
        this.level = level;
    }

    @Override
    public Bitmap process(Bitmap inputImage) {
        int w = inputImage.getWidth(), h = inputImage.getHeight();
        return NativeImageProcessor.setPixels(inputImage, NativeImageProcessor.doSaturation(NativeImageProcessor.pixels(inputImage), level, w, h));
    }
}
