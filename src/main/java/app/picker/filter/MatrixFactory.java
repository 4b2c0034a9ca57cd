/*
 * Supplies a new empty Matrix on each invoke; VectorPathLayout passes the shared INSTANCE to a
 * lazy delegate for its scratch matrix.
 */
package app.picker.filter;

import android.graphics.Matrix;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MatrixFactory extends Lambda implements Function0 {
   public static final MatrixFactory INSTANCE = new MatrixFactory();

   public Object invoke() {
      return new Matrix();
   }

   public MatrixFactory() {
      super(0);
   }
}
