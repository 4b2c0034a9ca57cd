/*
 * Each get call makes a new TextBuilder as an inner instance of the held collage activity
 * subcomponent, never cached.
 */
package app.di;

public class TextBuilderProvider implements javax.inject.Provider {
  public final AppComponentImpl.CollageActivitySubcomponentImpl component;

  @Override public Object get() {
    return component.new TextBuilder();
  }

  public TextBuilderProvider(AppComponentImpl.CollageActivitySubcomponentImpl component) {
    this.component = component;
  }
}
