/*
 * Lists the entries of the "frame" asset folder as "frame/<name>" paths and orders them by the
 * number formed from the digits in each path, using NumericNameComparator. The shared INSTANCE,
 * created in the static block, is what the FrameSource holder wraps. Errors from the Context cast
 * or from AssetManager.list propagate unchanged through rethrow.
 */
package app.asset.list;

import android.content.Context;
import android.content.res.AssetManager;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class FrameListLoader extends Lambda implements Function1 {
    public final static FrameListLoader INSTANCE;

    @Override
    public Object invoke(Object o) {
        try {
            final Context context = (Context)o;

            if (context == null) {
                Intrinsics.checkNotNullParameter(context, "it");
                throw null;
            }

            final String folder = "frame";

            final ArrayList paths = new ArrayList();

            final AssetManager assets = context.getAssets();

            final String[] elements = assets.list(folder);
            if (elements == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            for (final String element : elements) {
                paths.add("frame/" + element);
            }

            // Example: "frame/9.png" and "frame/10.png" compare as 9 and 10, so 9 comes first,
            // unlike plain string order.
            if (paths.size() > 1) {
                CollectionsKt.sortWith(paths, new NumericNameComparator());
            }

            return paths;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    static {
        INSTANCE = new FrameListLoader();
    }

    public FrameListLoader() {
        super(1);
    }

    // Rethrows checked exceptions from AssetManager.list without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked, so the original Throwable is thrown as it is.
        throw (T) thrown;
    }
}
