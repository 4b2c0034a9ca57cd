package app.di;

/**
 * Returns a new builder per get() call.
 */
public class LayoutBuilderProvider implements javax.inject.Provider {
  public final AppComponentImpl.CollageActivitySubcomponentImpl component;

  @Override public Object get() {
    return component.new LayoutBuilder();
  }

  public LayoutBuilderProvider(AppComponentImpl.CollageActivitySubcomponentImpl component) {
    this.component = component;
  }
}
