package app.collage.nav;

import android.app.Application;

import q.b.b;

import s.a.a;

/**
 * Builds a new FontInstallViewModel on each get(), and so starts a new install request each time.
 */
public final class FontInstallViewModelFactory implements b {
    public final a<Application> appProvider;

    @Override
    public Object get() {
        // The Application is fetched from the provider at each call, not when the factory is
        // built.
        a<Application> provider = this.appProvider;
        return new FontInstallViewModel(provider.get());
    }

    public FontInstallViewModelFactory(a<Application> appProvider) {
        this.appProvider = appProvider;
    }
}
