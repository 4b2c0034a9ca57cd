package unnamed;

import p.e.b.a.g.a.h62;

/**
 * A no-argument function that passes owner through z.a.a to h62.c for kind 0 or h62.d for kind 1;
 * both return u.l.a.
 */
public final class LifecycleDispatchAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
  @Override public final Object invoke() {
    switch (kind) {
      case 0:
        h62.c(((app.ui.transition.BitmapTransitionView) owner).getSrcView());
        return kotlin.Unit.INSTANCE;
      case 1:
        h62.d(((app.ui.transition.BitmapTransitionView) owner).getSrcView());
        return kotlin.Unit.INSTANCE;
    }
    throw null;
  }

  public final int kind;

  public final Object owner;

  public LifecycleDispatchAction(int kind, Object owner) {
    super(0);
    this.kind = kind;
    this.owner = owner;
  }
}
