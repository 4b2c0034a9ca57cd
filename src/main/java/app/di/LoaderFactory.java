package app.di;

/**
 * Returns a new builder per get() call.
 */
public class LoaderFactory implements s.a.a {
  public final AppComponentImpl.CollageActivitySubcomponentImpl component;

  @Override public Object get() {
    return component.new LoaderBuilder(null);
  }

  public LoaderFactory(AppComponentImpl.CollageActivitySubcomponentImpl component) {
    this.component = component;
  }
}
