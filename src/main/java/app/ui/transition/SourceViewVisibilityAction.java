package app.ui.transition;

import app.ui.UiUtils;

/**
 * A no-argument function that hides the source view of the BitmapTransitionView owner (kind 0,
 * invisible) or shows it again (kind 1); both return kotlin.Unit.
 */
public final class SourceViewVisibilityAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
  @Override public final Object invoke() {
    switch (kind) {
      case 0:
        // INVISIBLE keeps the view's space in the layout, so nothing around it shifts while it is
        // hidden.
        UiUtils.setInvisible(((BitmapTransitionView) owner).getSrcView());
        return kotlin.Unit.INSTANCE;
      case 1:
        UiUtils.setVisible(((BitmapTransitionView) owner).getSrcView());
        return kotlin.Unit.INSTANCE;
    }
    throw null;
  }

  public final int kind;

  public final Object owner;

  public SourceViewVisibilityAction(int kind, Object owner) {
    // Lambda takes the arity, here 0 to match Function0; any kind other than 0 or 1 throws on
    // invoke.
    super(0);
    this.kind = kind;
    this.owner = owner;
  }
}
