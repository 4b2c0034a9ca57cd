/*
 * Each get call makes a new ReplaceBuilder as an inner instance of the held collage activity
 * subcomponent, never cached.
 */
package app.di;

public class ReplaceBuilderProvider implements javax.inject.Provider {
  public final AppComponentImpl.CollageActivitySubcomponentImpl component;

  @Override public Object get() {
    return component.new ReplaceBuilder();
  }

  public ReplaceBuilderProvider(AppComponentImpl.CollageActivitySubcomponentImpl component) {
    this.component = component;
  }
}
