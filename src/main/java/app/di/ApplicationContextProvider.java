/*
 * Supplies the application-level Context to Dagger. It reads the Application from the injected
 * provider each time get() is called, not at construction.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.Preconditions;

import kotlin.jvm.internal.Intrinsics;

public final class ApplicationContextProvider implements dagger.internal.Factory {
    public final DaggerModule module;
    public final javax.inject.Provider<Application> applicationProvider;

    @Override
    public Object get() {
        DaggerModule module = this.module;
        Application app = this.applicationProvider.get();
        // A null module throws NullPointerException, because throwing null throws one, so no
        // Context is read.
        if (module == null) {
            throw null;
        } else if (app != null) {
            Context applicationContext = app.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "app.applicationContext");
            // Dagger's check throws with this message if the Context is null, so callers never
            // receive null.
            Preconditions.checkNotNull(applicationContext, "Cannot return null from a non-@Nullable @Provides method");
            return applicationContext;
        } else {
            // Kotlin's parameter check throws here, naming app, when the provider returned null.
            Intrinsics.checkNotNullParameter(app, "app");
            throw null;
        }
    }

    public ApplicationContextProvider(DaggerModule module, javax.inject.Provider<Application> applicationProvider) {
        super();
        this.module = module;
        this.applicationProvider = applicationProvider;
    }
}
