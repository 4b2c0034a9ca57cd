package app.di;

/**
 * Returns a new builder per get() call.
 */
public class ProviderFactory implements s.a.a {
  public final AppComponentImpl.CollageActivitySubcomponentImpl component;

  @Override public Object get() {
    return component.new ProviderBuilder(null);
  }

  public ProviderFactory(AppComponentImpl.CollageActivitySubcomponentImpl component) {
    this.component = component;
  }
}
