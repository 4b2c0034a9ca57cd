// Stand-in for com.zomato.photofilters (AndroidPhotoFilters), served by no registry here: one step of a Filter.
package com.zomato.photofilters.imageprocessors;

import android.graphics.Bitmap;

public interface SubFilter {
    Bitmap process(Bitmap inputImage);
}
