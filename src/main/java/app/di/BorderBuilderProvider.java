/*
 * Each get() returns a new BorderBuilder inner instance of the held activity subcomponent, typed
 * as Object through the raw Provider.
 */
package app.di;

public class BorderBuilderProvider implements javax.inject.Provider {
  public final AppComponentImpl.CollageActivitySubcomponentImpl component;

  @Override public Object get() {
    return component.new BorderBuilder();
  }

  public BorderBuilderProvider(AppComponentImpl.CollageActivitySubcomponentImpl component) {
    this.component = component;
  }
}
