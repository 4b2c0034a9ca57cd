package app.di;

/**
 * Builds a new builder per call from the held subcomponent.
 */
public class FragmentFactory implements s.a.a {
  public final AppComponentImpl.CollageActivitySubcomponentImpl component;

  @Override public Object get() {
    return component.new FragmentBuilder(null);
  }

  public FragmentFactory(AppComponentImpl.CollageActivitySubcomponentImpl component) {
    this.component = component;
  }
}
