package app.di;

/**
 * Returns a new builder per get() call.
 */
public class CallbackFactory implements s.a.a {
  public final AppComponentImpl.CollageActivitySubcomponentImpl component;

  @Override public Object get() {
    return component.new CallbackBuilder(null);
  }

  public CallbackFactory(AppComponentImpl.CollageActivitySubcomponentImpl component) {
    this.component = component;
  }
}
