/*
 * Each get() call returns a new CollageActivityBuilder tied to the given component instance.
 */
package app.di;

public class CollageActivityBuilderProvider implements javax.inject.Provider {
  public final AppComponentImpl component;

  @Override public Object get() {
    return component.new CollageActivityBuilder();
  }

  public CollageActivityBuilderProvider(AppComponentImpl component) {
    this.component = component;
  }
}
