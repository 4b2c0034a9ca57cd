package app.di;

/**
 * Hands out a new builder per call, bound to the held subcomponent.
 */
public class MainActivityFactory implements s.a.a {
  public final AppComponentImpl.CollageActivitySubcomponentImpl component;

  @Override public Object get() {
    // A null component fails here with NullPointerException, not at construction.
    return component.new MainActivityBuilder(null);
  }

  public MainActivityFactory(AppComponentImpl.CollageActivitySubcomponentImpl component) {
    this.component = component;
  }
}
