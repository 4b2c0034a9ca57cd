/*
 * Declares the Dagger injector for MainActivity along with its abstract Builder type.
 */
package app.di;

import com.altador.collagemaker.MainActivity;

public interface MainActivityInjector extends dagger.android.AndroidInjector<MainActivity> {

    abstract class Builder extends dagger.android.AndroidInjector.Builder<MainActivity> {}

}
