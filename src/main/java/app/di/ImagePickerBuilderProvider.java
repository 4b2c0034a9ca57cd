/*
 * Each get call makes a new ImagePickerBuilder as an inner instance of the held collage activity
 * subcomponent; nothing is cached.
 */
package app.di;

public class ImagePickerBuilderProvider implements javax.inject.Provider {
  public final AppComponentImpl.CollageActivitySubcomponentImpl component;

  @Override public Object get() {
    return component.new ImagePickerBuilder();
  }

  public ImagePickerBuilderProvider(AppComponentImpl.CollageActivitySubcomponentImpl component) {
    this.component = component;
  }
}
