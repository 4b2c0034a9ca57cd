/*
 * Stateless listener shared through INSTANCE and passed to MobileAds.initialize by App. The
 * initialization status it receives is discarded.
 */
package com.altador.collagemaker;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class NoOpCallback implements OnInitializationCompleteListener {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    @Override
    public final void onInitializationComplete(InitializationStatus it) {
    }
}
