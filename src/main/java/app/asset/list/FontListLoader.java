/*
 * Lists the entries directly under the "font" asset folder and returns them as "font/<name>"
 * paths, in the order AssetManager.list gives them and without sorting. The single INSTANCE is the
 * loader the FontSources holder is built with, and it takes a Context as its one argument. Any
 * failure, including the checked IOException from list, propagates unchanged through rethrow.
 */
package app.asset.list;

import android.content.Context;
import android.content.res.AssetManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FontListLoader extends Lambda implements Function1 {

    public final static FontListLoader INSTANCE = new FontListLoader();

    public FontListLoader() {

        super(1);

    }

    @Override
    public Object invoke(Object o) {

        try {

            final Context context = (Context) o;
            // A null Context throws here, before any asset is touched.
            if (context == null) {
                Intrinsics.checkNotNullParameter(context, "it");
                throw null;
            }
            final List paths = new ArrayList();
            final AssetManager assets = context.getAssets();
            final String folder = "font";
            final String[] elements = assets.list(folder);
            if (elements == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            for (final String element : elements) {

                // Example: an entry "a.ttf" becomes "font/a.ttf".
                paths.add("font/" + element);

            }

            return paths;

        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }

    }

    // Rethrows checked exceptions from AssetManager.list without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
