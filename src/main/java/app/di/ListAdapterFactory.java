package app.di;

/**
 * Returns a new builder per call. A null component fails in get().
 */
public class ListAdapterFactory implements s.a.a {
  public final AppComponentImpl.CollageActivitySubcomponentImpl component;

  @Override public Object get() {
    return component.new ListAdapterBuilder(null);
  }

  public ListAdapterFactory(AppComponentImpl.CollageActivitySubcomponentImpl component) {
    this.component = component;
  }
}
