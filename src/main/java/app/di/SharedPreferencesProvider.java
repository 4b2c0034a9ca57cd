/*
 * Opens the SharedPreferences file named my_shared_preferences, using the Context the injected
 * provider supplies on each get() call.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import kotlin.jvm.internal.Intrinsics;

public final class SharedPreferencesProvider implements dagger.internal.Factory {
    public final DaggerModule module;
    public final javax.inject.Provider<Context> contextProvider;

    @Override
    public Object get() {
        DaggerModule module = this.module;
        Context context = this.contextProvider.get();
        if (module == null) {
            throw null;
        } else if (context != null) {
            // Mode 0 is Context.MODE_PRIVATE, so only this app can access the file. Repeated calls
            // with the same name return the same preferences file.
            SharedPreferences sharedPreferences = context.getSharedPreferences("my_shared_preferences", 0);
            Preconditions.checkNotNull(sharedPreferences, "Cannot return null from a non-@Nullable @Provides method");
            return sharedPreferences;
        } else {
            // A null Context makes Kotlin's parameter check throw, naming context, so
            // getSharedPreferences is never reached.
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
    }

    public SharedPreferencesProvider(DaggerModule module, javax.inject.Provider<Context> contextProvider) {
        super();
        this.module = module;
        this.contextProvider = contextProvider;
    }
}
