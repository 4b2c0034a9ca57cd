package app.di;

/**
 * Returns a new builder per call. The component must be non-null.
 */
public class ViewHolderFactory implements s.a.a {
  public final AppComponentImpl.CollageActivitySubcomponentImpl component;

  @Override public Object get() {
    return component.new ViewHolderBuilder(null);
  }

  public ViewHolderFactory(AppComponentImpl.CollageActivitySubcomponentImpl component) {
    this.component = component;
  }
}
