package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for play-services-ads' banner size (see MobileAds): the anchored adaptive banner is as
 * wide as asked and 15% of the screen's height, kept between 50 and 90 dp.
 */
public final class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        android.content.res.Configuration configuration = context.getResources().getConfiguration();
        return new AdSize(width, Math.max(50, Math.min(90, Math.round(configuration.screenHeightDp * 0.15f))));
    }
}
