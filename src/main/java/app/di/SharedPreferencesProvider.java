package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import p.e.b.a.g.a.h62;
import u.p.c.h;

/**
 * Supplies the app's SharedPreferences, opened from the injected Context.
 */
public final class SharedPreferencesProvider implements q.b.b {
    public final DaggerModule module;
    public final s.a.a<Context> contextProvider;

    @Override
    public Object get() {
        DaggerModule module = this.module;
        Context context = this.contextProvider.get();
        // throw null raises NullPointerException when the module was not supplied.
        if (module == null) {
            throw null;
        } else if (context != null) {
            // Mode 0 is Context.MODE_PRIVATE. Renaming the file would orphan any stored values.
            SharedPreferences sharedPreferences = context.getSharedPreferences("my_shared_preferences", 0);
            h62.b(sharedPreferences, "Cannot return null from a non-@Nullable @Provides method");
            return sharedPreferences;
        } else {
            // A null context ends in NullPointerException after this call.
            h.a("context");
            throw null;
        }
    }

    /**
     * No null checks here. Failures appear only in get().
     */
    public SharedPreferencesProvider(DaggerModule module, s.a.a<Context> contextProvider) {
        super();
        this.module = module;
        this.contextProvider = contextProvider;
    }
}
