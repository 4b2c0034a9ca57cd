/*
 * Each get() makes a new BackgroundBuilder inner instance bound to the held activity subcomponent;
 * the raw Provider returns it as Object.
 */
package app.di;

public class BackgroundBuilderProvider implements javax.inject.Provider {
  public final AppComponentImpl.CollageActivitySubcomponentImpl component;

  @Override public Object get() {
    return component.new BackgroundBuilder();
  }

  public BackgroundBuilderProvider(AppComponentImpl.CollageActivitySubcomponentImpl component) {
    this.component = component;
  }
}
