/*
 * Each get call makes a new FontListBuilder as an inner instance of the held collage activity
 * subcomponent, never cached.
 */
package app.di;

public class FontListBuilderProvider implements javax.inject.Provider {
  public final AppComponentImpl.CollageActivitySubcomponentImpl component;

  @Override public Object get() {
    return component.new FontListBuilder();
  }

  public FontListBuilderProvider(AppComponentImpl.CollageActivitySubcomponentImpl component) {
    this.component = component;
  }
}
