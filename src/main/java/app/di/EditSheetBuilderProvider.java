/*
 * Each get call makes a new EditSheetBuilder as an inner instance of the held collage activity
 * subcomponent, never cached.
 */
package app.di;

public class EditSheetBuilderProvider implements javax.inject.Provider {
  public final AppComponentImpl.CollageActivitySubcomponentImpl component;

  @Override public Object get() {
    return component.new EditSheetBuilder();
  }

  public EditSheetBuilderProvider(AppComponentImpl.CollageActivitySubcomponentImpl component) {
    this.component = component;
  }
}
