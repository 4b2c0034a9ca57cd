/*
 * Each get call makes a new FilterSheetBuilder as an inner instance of the held collage activity
 * subcomponent; nothing is cached.
 */
package app.di;

public class FilterSheetBuilderProvider implements javax.inject.Provider {
  public final AppComponentImpl.CollageActivitySubcomponentImpl component;

  @Override public Object get() {
    return component.new FilterSheetBuilder();
  }

  public FilterSheetBuilderProvider(AppComponentImpl.CollageActivitySubcomponentImpl component) {
    this.component = component;
  }
}
