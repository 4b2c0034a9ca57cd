// Stand-in for com.zomato.photofilters (AndroidPhotoFilters), served by no registry here: scales R, G and B away from mid-grey.
package com.zomato.photofilters.imageprocessors.subfilters;

import android.graphics.Bitmap;

import com.zomato.photofilters.imageprocessors.NativeImageProcessor;
import com.zomato.photofilters.imageprocessors.SubFilter;

public class ContrastSubFilter implements SubFilter {
    private final float contrast;

    public ContrastSubFilter(float contrast) {
        this.contrast = contrast;
    }

    @Override
    public Bitmap process(Bitmap inputImage) {
        int w = inputImage.getWidth(), h = inputImage.getHeight();
        return NativeImageProcessor.setPixels(inputImage, NativeImageProcessor.doContrast(NativeImageProcessor.pixels(inputImage), contrast, w, h));
    }
}
