/*
 * Declares the Dagger injector for App, which its Builder creates from an Application.
 */
package app.di;

import com.altador.collagemaker.App;

public interface AppInjector extends dagger.android.AndroidInjector<App> {

    interface Builder {
        Builder setApplication(android.app.Application application);

        AppInjector build();
    }

}
