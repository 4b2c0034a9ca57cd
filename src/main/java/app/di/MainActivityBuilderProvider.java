/*
 * Each get call makes a new MainActivityBuilder as an inner instance of the held AppComponentImpl;
 * no builder is cached between calls.
 */
package app.di;

/**
 * Bound to the top-level component, like CollageActivityBuilderProvider.
 */
public class MainActivityBuilderProvider implements javax.inject.Provider {
  public final AppComponentImpl component;

  @Override public Object get() {
    return component.new MainActivityBuilder();
  }

  public MainActivityBuilderProvider(AppComponentImpl component) {
    this.component = component;
  }
}
