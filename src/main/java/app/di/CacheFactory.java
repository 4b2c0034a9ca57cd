package app.di;

/**
 * Returns a new builder per get() call.
 */
public class CacheFactory implements s.a.a {
  public final AppComponentImpl.CollageActivitySubcomponentImpl component;

  @Override public Object get() {
    return component.new CacheBuilder(null);
  }

  public CacheFactory(AppComponentImpl.CollageActivitySubcomponentImpl component) {
    this.component = component;
  }
}
