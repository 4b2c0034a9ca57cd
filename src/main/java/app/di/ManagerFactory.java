package app.di;

/**
 * Despite the name, this returns a ClientInjector instance.
 */
public class ManagerFactory implements s.a.a {
  public final AppComponentImpl.CollageActivitySubcomponentImpl component;

  @Override public Object get() {
    return component.new ClientInjector(null);
  }

  public ManagerFactory(AppComponentImpl.CollageActivitySubcomponentImpl component) {
    this.component = component;
  }
}
