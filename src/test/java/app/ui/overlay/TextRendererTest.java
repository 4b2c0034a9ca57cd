/*
 * Draws the text HI with each renderer from TextRendererSources onto its own transparent 200x100
 * bitmap, then counts the pixels with any alpha. A renderer that draws nothing, or almost nothing,
 * fails. Native graphics mode makes Canvas drawing write real pixels for getPixel to read.
 */
package app.ui.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import app.asset.list.TextRendererSources;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextRendererTest {

    @Test
    public void eachEffectDrawsTheText() {
        Context context = ApplicationProvider.getApplicationContext();
        List<? extends TextRenderer> renderers = TextRendererSources.RENDERERS.getInstance(context);
        // Five renderers are expected, so adding or removing one means changing this count.
        assertEquals(5, renderers.size());
        for (TextRenderer renderer : renderers) {
            Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setTextSize(60);
            // Text 60 px high on a baseline at y=70 keeps the glyphs inside the 100 px bitmap.
            renderer.drawText(new Canvas(bitmap), "HI", paint, 10, 70);
            int painted = 0;
            for (int x = 0; x < 200; x++) {
                for (int y = 0; y < 100; y++) {
                    if (Color.alpha(bitmap.getPixel(x, y)) > 0) painted++;
                }
            }
            // More than 200 painted pixels out of 20000 counts as drawn. The class name labels
            // which renderer failed.
            assertTrue(renderer.getClass().getSimpleName(), painted > 200);
        }
    }
}
