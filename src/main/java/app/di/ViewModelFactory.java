package app.di;

/**
 * Returns a new builder per call from the held subcomponent.
 */
public class ViewModelFactory implements s.a.a {
  public final AppComponentImpl.CollageActivitySubcomponentImpl component;

  @Override public Object get() {
    return component.new ViewModelBuilder(null);
  }

  public ViewModelFactory(AppComponentImpl.CollageActivitySubcomponentImpl component) {
    this.component = component;
  }
}
