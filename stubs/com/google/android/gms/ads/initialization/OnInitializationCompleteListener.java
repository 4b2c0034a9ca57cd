package com.google.android.gms.ads.initialization;

/** Stand-in for play-services-ads' initialisation callback (see MobileAds). */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
