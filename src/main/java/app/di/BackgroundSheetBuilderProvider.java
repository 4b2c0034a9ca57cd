/*
 * Each get() returns a new BackgroundSheetBuilder inner instance of the held activity
 * subcomponent, typed as Object through the raw Provider.
 */
package app.di;

public class BackgroundSheetBuilderProvider implements javax.inject.Provider {
  public final AppComponentImpl.CollageActivitySubcomponentImpl component;

  @Override public Object get() {
    return component.new BackgroundSheetBuilder();
  }

  public BackgroundSheetBuilderProvider(AppComponentImpl.CollageActivitySubcomponentImpl component) {
    this.component = component;
  }
}
