/*
 * Each get() returns a new ColorBuilder inner instance of the held activity subcomponent, typed as
 * Object through the raw Provider.
 */
package app.di;

public class ColorBuilderProvider implements javax.inject.Provider {
  public final AppComponentImpl.CollageActivitySubcomponentImpl component;

  @Override public Object get() {
    return component.new ColorBuilder();
  }

  public ColorBuilderProvider(AppComponentImpl.CollageActivitySubcomponentImpl component) {
    this.component = component;
  }
}
