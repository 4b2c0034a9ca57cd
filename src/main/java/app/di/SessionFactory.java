package app.di;

/**
 * Returns a new builder per get() call.
 */
public class SessionFactory implements s.a.a {
  public final AppComponentImpl.CollageActivitySubcomponentImpl component;

  @Override public Object get() {
    return component.new SessionBuilder(null);
  }

  public SessionFactory(AppComponentImpl.CollageActivitySubcomponentImpl component) {
    this.component = component;
  }
}
