package app.di;

/**
 * Returns a new builder per get() call.
 */
public class AdapterFactory implements s.a.a {
  public final AppComponentImpl.CollageActivitySubcomponentImpl component;

  @Override public Object get() {
    return component.new AdapterBuilder(null);
  }

  public AdapterFactory(AppComponentImpl.CollageActivitySubcomponentImpl component) {
    this.component = component;
  }
}
