// Stand-in for com.zomato.photofilters (AndroidPhotoFilters), served by no registry here: adds a value to R, G and B.
package com.zomato.photofilters.imageprocessors.subfilters;

import android.graphics.Bitmap;

import com.zomato.photofilters.imageprocessors.NativeImageProcessor;
import com.zomato.photofilters.imageprocessors.SubFilter;

public class BrightnessSubFilter implements SubFilter {
    private final int brightness;

    public BrightnessSubFilter(int brightness) {
        this.brightness = brightness;
    }

    @Override
    public Bitmap process(Bitmap inputImage) {
        int w = inputImage.getWidth(), h = inputImage.getHeight();
        return NativeImageProcessor.setPixels(inputImage, NativeImageProcessor.doBrightness(NativeImageProcessor.pixels(inputImage), brightness, w, h));
    }
}
