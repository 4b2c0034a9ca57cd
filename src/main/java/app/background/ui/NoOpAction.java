/*
 * Holds two shared Function0 instances, onStart with kind 0 and onEnd with kind 1, that can be
 * passed wherever a callback is required.
 */
package app.background.ui;

/**
 * Both kinds do nothing and return kotlin.Unit.INSTANCE; any other kind throws.
 */
public final class NoOpAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
  @Override public final Object invoke() {
    switch (kind) {
      case 0:
        return kotlin.Unit.INSTANCE;
      case 1:
        return kotlin.Unit.INSTANCE;
    }
    throw null;
  }

  public static final NoOpAction onStart = new NoOpAction(0);

  public static final NoOpAction onEnd = new NoOpAction(1);

  public final int kind;

  public NoOpAction(int kind) {
    // An arity of 0 passed to Lambda matches the no-argument Function0.
    super(0);
    this.kind = kind;
  }
}
