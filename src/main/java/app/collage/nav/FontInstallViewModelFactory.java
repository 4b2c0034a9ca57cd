/*
 * Dagger factory: each get call takes the Application from the provider and builds a new
 * FontInstallViewModel, so each call also starts a new install request.
 */
package app.collage.nav;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FontInstallViewModelFactory implements Factory {
    public final Provider<Application> appProvider;

    @Override
    public Object get() {
        return new FontInstallViewModel(this.appProvider.get());
    }

    public FontInstallViewModelFactory(Provider<Application> appProvider) {
        this.appProvider = appProvider;
    }
}
