/*
 * Each get() returns a new BlurBgBuilder inner instance of the held activity subcomponent, typed
 * as Object through the raw Provider.
 */
package app.di;

public class BlurBgBuilderProvider implements javax.inject.Provider {
  public final AppComponentImpl.CollageActivitySubcomponentImpl component;

  @Override public Object get() {
    return component.new BlurBgBuilder();
  }

  public BlurBgBuilderProvider(AppComponentImpl.CollageActivitySubcomponentImpl component) {
    this.component = component;
  }
}
