/*
 * Each get call makes a new EditToolBuilder as an inner instance of the held collage activity
 * subcomponent, never cached.
 */
package app.di;

public class EditToolBuilderProvider implements javax.inject.Provider {
  public final AppComponentImpl.CollageActivitySubcomponentImpl component;

  @Override public Object get() {
    return component.new EditToolBuilder();
  }

  public EditToolBuilderProvider(AppComponentImpl.CollageActivitySubcomponentImpl component) {
    this.component = component;
  }
}
