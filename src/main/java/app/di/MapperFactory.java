package app.di;

/**
 * Returns a new builder per get() call.
 */
public class MapperFactory implements s.a.a {
  public final AppComponentImpl.CollageActivitySubcomponentImpl component;

  @Override public Object get() {
    return component.new MapperBuilder(null);
  }

  public MapperFactory(AppComponentImpl.CollageActivitySubcomponentImpl component) {
    this.component = component;
  }
}
