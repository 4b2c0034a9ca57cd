/*
 * Builds the list of text renderers for a Context: five renderers, each constructed with that
 * Context, in the fixed order plain, emboss, shadow, outline, shadow-stroke. Every call creates
 * new renderer objects. It backs the TextRendererSource holder, and unlike the asset loaders it
 * needs no try block because it throws no checked exceptions.
 */
package app.asset.list;

import android.content.Context;

import app.ui.overlay.EmbossTextRenderer;
import app.ui.overlay.OutlineTextRenderer;
import app.ui.overlay.PlainTextRenderer;
import app.ui.overlay.ShadowStrokeTextRenderer;
import app.ui.overlay.ShadowTextRenderer;
import app.ui.overlay.TextRenderer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextRendererLoader extends Lambda implements Function1 {

    public final static TextRendererLoader INSTANCE = new TextRendererLoader();

    public TextRendererLoader() {

        super(1);

    }

    @Override
    public final Object invoke(Object o) {

        Context context;

        // A null argument skips construction and reaches the throwing check below.
        if (o != null) {

            context = (Context) o;

            PlainTextRenderer plainRenderer = new PlainTextRenderer(context);

            EmbossTextRenderer embossRenderer = new EmbossTextRenderer(context);

            ShadowTextRenderer shadowRenderer = new ShadowTextRenderer(context);

            OutlineTextRenderer outlineRenderer = new OutlineTextRenderer(context);

            ShadowStrokeTextRenderer shadowStrokeRenderer = new ShadowStrokeTextRenderer(context);

            // Position in this array is the position in the returned list.
            TextRenderer[] renderers = new TextRenderer[]{
                    plainRenderer, embossRenderer, shadowRenderer, outlineRenderer, shadowStrokeRenderer
            };

            return kotlin.collections.CollectionsKt.listOf(renderers);
        }

        Intrinsics.checkNotNullParameter(o, "it");
        throw null;

    }

}
