package app.di;

import com.altador.collagemaker.App;

/**
 * Unlike the others, Builder here is a plain interface with no type binding.
 */
public interface AppInjector extends q.a.a<App> {

    interface Builder {}

}
