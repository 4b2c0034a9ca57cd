/*
 * Lists the "sticker_title" asset folder as a flat list of "sticker_title/<name>" paths, ordered
 * by the number formed from each path's digits through StickerNameComparator. The result backs the
 * StickerTitleSource holder. A null Context or a failing list call throws, and checked exceptions
 * pass through rethrow unchanged.
 */
package app.asset.list;

import android.content.Context;
import android.content.res.AssetManager;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class StickerTitleListLoader extends Lambda implements Function1 {

    public final static StickerTitleListLoader INSTANCE = new StickerTitleListLoader();

    public StickerTitleListLoader() {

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

            final ArrayList titles = new ArrayList();

            final AssetManager assets = context.getAssets();

            String folder = "sticker_title";

            final String[] names = assets.list(folder);

            if (names == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            for (final String name : names) {

                String path = "sticker_title" + '/' + name;

                titles.add(path);

            }

            // Sorting is skipped for zero or one entry, where order cannot change;
            // "sticker_title/2.png" and "sticker_title/11.png" end up as 2 then 11 rather than in
            // string order 11, 2.
            if (titles.size() > 1)
                CollectionsKt.sortWith(titles, new StickerNameComparator());

            return titles;

        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }

    }

    // Rethrows checked exceptions from AssetManager.list without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
