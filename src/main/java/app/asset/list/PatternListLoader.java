package app.asset.list;

import android.content.Context;
import android.content.res.AssetManager;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class PatternListLoader extends Lambda implements Function1 {

    public final static PatternListLoader INSTANCE = new PatternListLoader();

    public PatternListLoader() {

        super(1);

    }

    @Override
    public Object invoke(Object o) {

        try {

            Context context = (Context) o;

            if (context == null) {
                Intrinsics.checkNotNullParameter(context, "context");
                throw null;
            }

            final ArrayList patterns = new ArrayList();

            final AssetManager assets = context.getAssets();

            String folder = "pattern";

            final String[] names = assets.list(folder);

            if (names == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            for (final String name : names) {

                timber.log.Timber.d("file %s", new Object[]{name});

                // Asset paths are relative to the asset root, so listing the subfolder needs the
                // "pattern/" prefix.
                String subFolder = ("pattern" + '/' + name);

                final String[] files = context.getAssets().list(subFolder);

                if (files == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                final ArrayList paths = new ArrayList();

                for (final String file : files) {

                    timber.log.Timber.d("subfile %s", new Object[]{file});

                    paths.add("pattern/" + name + "/" + file);

                }

                // Digits from the subfolder name count too: "pattern/p3/img10.png" compares as 310
                // and "pattern/p3/img2.png" as 32.
                if (paths.size() > 1) {

                    CollectionsKt
                            .sortWith(paths, new PatternNameComparator());

                }

                // A subfolder with no files still adds an empty list.
                patterns.add(paths);

            }

            return patterns;

        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }

    }

    // Rethrows checked exceptions from AssetManager.list without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
