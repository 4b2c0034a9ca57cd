/*
 * Returns a new empty Region per invoke; VectorPathLayout hands INSTANCE to a lazy delegate for
 * the clip region it reuses.
 */
package app.picker.filter;

import android.graphics.Region;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RegionFactory extends Lambda implements Function0 {
   public static final RegionFactory INSTANCE = new RegionFactory();

   public Object invoke() {
      return new Region();
   }

   public RegionFactory() {
      super(0);
   }
}
