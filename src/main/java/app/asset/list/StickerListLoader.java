package app.asset.list;

import android.content.Context;
import android.content.res.AssetManager;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class StickerListLoader extends Lambda implements Function1 {

    public final static StickerListLoader INSTANCE = new StickerListLoader();

    public StickerListLoader() {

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

            final ArrayList stickers = new ArrayList();

            final AssetManager assets = context.getAssets();

            final String folder = "sticker";

            final String[] names = assets.list(folder);

            if (names == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            final ArrayList folders = new ArrayList();

            for (final String element : names) {

                folders.add(
                        "sticker" + '/' + element
                );

            }

            // Folders are sorted before their files are listed, unlike in PatternListLoader, so
            // this sort fixes the outer order.
            if (folders.size() > 1) {

                CollectionsKt
                        .sortWith(folders, new NumericStringComparator(0));

            }

            for (String name : (ArrayList<String>) folders) {

                // name already carries the "sticker/" prefix, so it can be listed directly.
                final String[] files = context.getAssets().list(name);

                if (files == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                final ArrayList paths = new ArrayList();

                for (final String file : files) {

                    paths.add(name + "/" + file);

                }

                if (paths.size() > 1) {

                    CollectionsKt
                            .sortWith(paths, new NumericStringComparator(1));

                }

                // A folder with no files still adds an empty list, which keeps positions aligned
                // with folders.
                stickers.add(paths);

            }

            return stickers;

        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }

    }

    // Rethrows checked exceptions from AssetManager.list without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
