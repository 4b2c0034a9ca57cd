/*
 * Creates a new empty RectF on each invoke; the shared INSTANCE backs VectorPathLayout's lazily
 * built target rectangle.
 */
package app.picker.filter;

import android.graphics.RectF;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RectFFactory extends Lambda implements Function0 {
   public static final RectFFactory INSTANCE = new RectFFactory();

   public Object invoke() {
      return new RectF();
   }

   public RectFFactory() {
      super(0);
   }
}
