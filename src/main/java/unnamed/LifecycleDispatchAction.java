package unnamed;

import p.e.b.a.g.a.h62;

/**
 * A no-argument function that passes owner through z.a.a to h62.c for kind 0 or h62.d for kind 1;
 * both return u.l.a.
 */
public final class LifecycleDispatchAction extends u.p.c.i implements u.p.b.a {
  @Override public final Object invoke() {
    switch (kind) {
      case 0:
        h62.c(z.a.a((z.a) owner));
        return u.l.a;
      case 1:
        h62.d(z.a.a((z.a) owner));
        return u.l.a;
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
