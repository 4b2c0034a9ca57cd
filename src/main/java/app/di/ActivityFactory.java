package app.di;

/**
 * Each get() returns a distinct builder. Callers must not expect reuse.
 */
public class ActivityFactory implements s.a.a {
  public final AppComponentImpl.CollageActivitySubcomponentImpl component;

  @Override public Object get() {
    return component.new ActivityBuilder(null);
  }

  public ActivityFactory(AppComponentImpl.CollageActivitySubcomponentImpl component) {
    this.component = component;
  }
}
