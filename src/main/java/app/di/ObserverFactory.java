package app.di;

/**
 * Returns a new builder per get() call.
 */
public class ObserverFactory implements s.a.a {
  public final AppComponentImpl.CollageActivitySubcomponentImpl component;

  @Override public Object get() {
    return component.new ObserverBuilder(null);
  }

  public ObserverFactory(AppComponentImpl.CollageActivitySubcomponentImpl component) {
    this.component = component;
  }
}
