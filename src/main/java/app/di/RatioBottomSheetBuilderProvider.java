/*
 * Each get call makes a new RatioBottomSheetBuilder as an inner instance of the held collage
 * activity subcomponent; nothing is cached.
 */
package app.di;

public class RatioBottomSheetBuilderProvider implements javax.inject.Provider {
  public final AppComponentImpl.CollageActivitySubcomponentImpl component;

  @Override public Object get() {
    return component.new RatioBottomSheetBuilder();
  }

  public RatioBottomSheetBuilderProvider(AppComponentImpl.CollageActivitySubcomponentImpl component) {
    this.component = component;
  }
}
