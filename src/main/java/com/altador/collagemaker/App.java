/*
 * Application entry point. It builds the Dagger injector from the generated component. At startup
 * it initializes mobile ads with a callback that does nothing, loads the native image processing
 * library, and enables vector drawables from resources for AppCompat. Memory-pressure callbacks
 * are forwarded to Glide, and attachBaseContext installs MultiDex and SplitCompat before onCreate
 * runs.
 */
package com.altador.collagemaker;

import android.content.Context;

import app.di.AppComponentImpl;
import app.di.AppInjector;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.MobileAds;
import com.google.android.play.core.splitcompat.SplitCompat;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

import kotlin.jvm.internal.Intrinsics;

public final class App extends DaggerApplication {
    @Override
    public AndroidInjector<? extends DaggerApplication> applicationInjector() {
        AppInjector.Builder builder = AppComponentImpl.builder();
        // The component is given the application instance before build() is called.
        builder.setApplication(this);
        return builder.build();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MobileAds.initialize(this, NoOpCallback.INSTANCE);
        // A missing native library throws UnsatisfiedLinkError here and stops startup.
        System.loadLibrary("NativeImageProcessor");
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Memory callbacks are passed on so Glide's caches can release memory.
        Glide.get(this).onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        Glide.get(this).onTrimMemory(level);
    }

    @Override
    public void attachBaseContext(Context base) {
        if (base == null) {
            Intrinsics.checkNotNullParameter(base, "base");
            throw null;
        } else {
            super.attachBaseContext(base);
            // Installed right after the base context is attached and before onCreate, so classes
            // in secondary dex files and split modules can be loaded.
            MultiDex.install(this);
            SplitCompat.install(this);
        }
    }
}
