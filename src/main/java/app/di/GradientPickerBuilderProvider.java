/*
 * Each get call makes a new GradientPickerBuilder as an inner instance of the held collage
 * activity subcomponent; nothing is cached.
 */
package app.di;

public class GradientPickerBuilderProvider implements javax.inject.Provider {
  public final AppComponentImpl.CollageActivitySubcomponentImpl component;

  @Override public Object get() {
    return component.new GradientPickerBuilder();
  }

  public GradientPickerBuilderProvider(AppComponentImpl.CollageActivitySubcomponentImpl component) {
    this.component = component;
  }
}
