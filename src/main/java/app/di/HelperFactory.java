package app.di;

/**
 * Returns a new builder per get() call.
 */
public class HelperFactory implements s.a.a {
  public final AppComponentImpl.CollageActivitySubcomponentImpl component;

  @Override public Object get() {
    return component.new HelperBuilder(null);
  }

  public HelperFactory(AppComponentImpl.CollageActivitySubcomponentImpl component) {
    this.component = component;
  }
}
