/*
 * Declares the Dagger injector for CollageActivity together with its abstract Builder type.
 */
package app.di;

import example.test.phong.core.CollageActivity;

public interface CollageActivityInjector extends dagger.android.AndroidInjector<CollageActivity> {

    abstract class Builder extends dagger.android.AndroidInjector.Builder<CollageActivity> {}

}
