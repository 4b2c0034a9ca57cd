// Stand-in for com.zomato.photofilters (AndroidPhotoFilters), served by no registry here:
// runs its sub-filters in the order they were added on a mutable bitmap.
package com.zomato.photofilters.imageprocessors;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class Filter {
    private final List<SubFilter> subFilters = new ArrayList<>();

    public void addSubFilter(SubFilter subFilter) {
        subFilters.add(subFilter);
    }

    public Bitmap processFilter(Bitmap inputImage) {
        Bitmap outputImage = inputImage;
        if (outputImage != null) {
            for (SubFilter subFilter : subFilters) {
                outputImage = subFilter.process(outputImage);
            }
        }
        return outputImage;
    }
}
