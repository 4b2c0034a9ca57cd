/*
 * Each get call makes a new GridPhotoBuilder as an inner instance of the held collage activity
 * subcomponent, never cached.
 */
package app.di;

public class GridPhotoBuilderProvider implements javax.inject.Provider {
  public final AppComponentImpl.CollageActivitySubcomponentImpl component;

  @Override public Object get() {
    return component.new GridPhotoBuilder();
  }

  public GridPhotoBuilderProvider(AppComponentImpl.CollageActivitySubcomponentImpl component) {
    this.component = component;
  }
}
