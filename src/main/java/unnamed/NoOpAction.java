package unnamed;

/**
 * Both kinds do nothing and return u.l.a; any other kind throws.
 */
public final class NoOpAction extends u.p.c.i implements u.p.b.a {
  @Override public final Object invoke() {
    switch (kind) {
      case 0:
        return u.l.a;
      case 1:
        return u.l.a;
    }
    throw null;
  }

  public static final NoOpAction first = new NoOpAction(0);

  public static final NoOpAction second = new NoOpAction(1);

  public final int kind;

  public NoOpAction(int kind) {
    super(0);
    this.kind = kind;
  }
}
