package com.google.android.gms.ads;

/** Stand-in for play-services-ads' ad request (see MobileAds): it carries nothing. */
public final class AdRequest {
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
