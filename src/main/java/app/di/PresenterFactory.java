package app.di;

/**
 * Returns a new builder per get() call.
 */
public class PresenterFactory implements s.a.a {
  public final AppComponentImpl.CollageActivitySubcomponentImpl component;

  @Override public Object get() {
    return component.new PresenterBuilder(null);
  }

  public PresenterFactory(AppComponentImpl.CollageActivitySubcomponentImpl component) {
    this.component = component;
  }
}
