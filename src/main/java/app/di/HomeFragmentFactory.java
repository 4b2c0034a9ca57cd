package app.di;

/**
 * Returns a new builder per call. A null component fails in get().
 */
public class HomeFragmentFactory implements s.a.a {
  public final AppComponentImpl.CollageActivitySubcomponentImpl component;

  @Override public Object get() {
    return component.new HomeFragmentBuilder(null);
  }

  public HomeFragmentFactory(AppComponentImpl.CollageActivitySubcomponentImpl component) {
    this.component = component;
  }
}
