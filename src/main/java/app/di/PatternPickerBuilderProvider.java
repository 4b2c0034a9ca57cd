/*
 * Each get call makes a new PatternPickerBuilder as an inner instance of the held collage activity
 * subcomponent; nothing is cached.
 */
package app.di;

public class PatternPickerBuilderProvider implements javax.inject.Provider {
  public final AppComponentImpl.CollageActivitySubcomponentImpl component;

  @Override public Object get() {
    return component.new PatternPickerBuilder();
  }

  public PatternPickerBuilderProvider(AppComponentImpl.CollageActivitySubcomponentImpl component) {
    this.component = component;
  }
}
