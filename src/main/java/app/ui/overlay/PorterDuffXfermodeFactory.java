/*
 * Each invoke returns a new PorterDuffXfermode. Kind 0 (dstOver) gives DST_OVER, which draws the
 * source behind existing pixels. Kind 1 (srcIn) gives SRC_IN, which keeps the source only where
 * the destination has coverage.
 */
package app.ui.overlay;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

public final class PorterDuffXfermodeFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
  @Override public final Object invoke() {
    int i = kind;
    // Any kind other than 0 or 1 throws NullPointerException.
    if (i != 0) {
      if (i != 1) {
        throw null;
      }
      return new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
    }
    return new PorterDuffXfermode(PorterDuff.Mode.DST_OVER);
  }

  public static final PorterDuffXfermodeFactory dstOver = new PorterDuffXfermodeFactory(0);

  public static final PorterDuffXfermodeFactory srcIn = new PorterDuffXfermodeFactory(1);

  public final int kind;

  public PorterDuffXfermodeFactory(int kind) {
    super(0);
    this.kind = kind;
  }
}
