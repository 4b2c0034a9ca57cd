package app.ui.transition;

import app.ui.UiUtils;

/**
 * A no-argument function that passes owner through z.a.a to UiUtils.setInvisible for kind 0 or UiUtils.setVisible for kind 1;
 * both return u.l.a.
 */
public final class LifecycleDispatchAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
  @Override public final Object invoke() {
    switch (kind) {
      case 0:
        UiUtils.setInvisible(((app.ui.transition.BitmapTransitionView) owner).getSrcView());
        return kotlin.Unit.INSTANCE;
      case 1:
        UiUtils.setVisible(((app.ui.transition.BitmapTransitionView) owner).getSrcView());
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
