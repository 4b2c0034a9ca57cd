package com.google.android.gms.ads.initialization;

/** Stand-in for play-services-ads' initialisation status (see MobileAds); it carries nothing. */
public interface InitializationStatus {
}
