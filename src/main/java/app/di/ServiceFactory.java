package app.di;

/**
 * Despite its name, this returns a ProviderInjector bound to the subcomponent.
 */
public class ServiceFactory implements s.a.a {
  public final AppComponentImpl.CollageActivitySubcomponentImpl component;

  @Override public Object get() {
    return component.new ProviderInjector(null);
  }

  public ServiceFactory(AppComponentImpl.CollageActivitySubcomponentImpl component) {
    this.component = component;
  }
}
