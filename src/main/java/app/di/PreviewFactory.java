package app.di;

/**
 * Returns a new builder per get() call.
 */
public class PreviewFactory implements s.a.a {
  public final AppComponentImpl.CollageActivitySubcomponentImpl component;

  @Override public Object get() {
    return component.new PreviewBuilder(null);
  }

  public PreviewFactory(AppComponentImpl.CollageActivitySubcomponentImpl component) {
    this.component = component;
  }
}
