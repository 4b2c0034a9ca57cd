/*
 * Each get call makes a new EditPhotoBuilder as an inner instance of the held collage activity
 * subcomponent, never cached.
 */
package app.di;

public class EditPhotoBuilderProvider implements javax.inject.Provider {
  public final AppComponentImpl.CollageActivitySubcomponentImpl component;

  @Override public Object get() {
    return component.new EditPhotoBuilder();
  }

  public EditPhotoBuilderProvider(AppComponentImpl.CollageActivitySubcomponentImpl component) {
    this.component = component;
  }
}
