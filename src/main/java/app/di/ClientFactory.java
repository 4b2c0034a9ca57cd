package app.di;

/**
 * Returns a new builder per get() call.
 */
public class ClientFactory implements s.a.a {
  public final AppComponentImpl.CollageActivitySubcomponentImpl component;

  @Override public Object get() {
    return component.new ClientBuilder(null);
  }

  public ClientFactory(AppComponentImpl.CollageActivitySubcomponentImpl component) {
    this.component = component;
  }
}
