package app.di;

/**
 * Returns a new builder per get() call.
 */
public class FilterFactory implements s.a.a {
  public final AppComponentImpl.CollageActivitySubcomponentImpl component;

  @Override public Object get() {
    return component.new FilterBuilder(null);
  }

  public FilterFactory(AppComponentImpl.CollageActivitySubcomponentImpl component) {
    this.component = component;
  }
}
