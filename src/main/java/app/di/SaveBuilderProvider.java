/*
 * Each get call makes a new SaveBuilder as an inner instance of the held collage activity
 * subcomponent, never cached.
 */
package app.di;

public class SaveBuilderProvider implements javax.inject.Provider {
  public final AppComponentImpl.CollageActivitySubcomponentImpl component;

  @Override public Object get() {
    return component.new SaveBuilder();
  }

  public SaveBuilderProvider(AppComponentImpl.CollageActivitySubcomponentImpl component) {
    this.component = component;
  }
}
