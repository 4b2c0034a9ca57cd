package com.altador.collagemaker;

import android.content.Context;

import app.di.AppComponentImpl;

import o.b.k.l;
import o.s.a;

import p.d.a.c;
import p.e.b.a.a.j;

import q.a.b;

import u.p.c.h;

public final class App extends b {
    @Override
    public q.a.a<? extends b> b() {
        Object builder = AppComponentImpl.builder();
        AppComponentImpl.AppComponentBuilderImpl builderImpl = (AppComponentImpl.AppComponentBuilderImpl) builder;
        builderImpl.application(this);
        return builderImpl.build();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The native library must load before any image processing that depends on it.
        j.a(this, NoOpCallback.INSTANCE);
        System.loadLibrary("NativeImageProcessor");
        l.a(true);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Memory callbacks are passed on so the cache in c can release memory.
        c.a(this).a();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        c.a(this).a(level);
    }

    @Override
    public void attachBaseContext(Context base) {
        if (base == null) {
            h.a("base");
            throw null;
        } else {
            // The base context must be attached before the calls that follow use this context.
            super.attachBaseContext(base);
            a.b(this);
            p.e.b.c.a.c.a.b(this, false);
        }
    }
}
