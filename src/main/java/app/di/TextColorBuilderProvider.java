/*
 * Each get call makes a new TextColorBuilder as an inner instance of the held collage activity
 * subcomponent, never cached.
 */
package app.di;

public class TextColorBuilderProvider implements javax.inject.Provider {
  public final AppComponentImpl.CollageActivitySubcomponentImpl component;

  @Override public Object get() {
    return component.new TextColorBuilder();
  }

  public TextColorBuilderProvider(AppComponentImpl.CollageActivitySubcomponentImpl component) {
    this.component = component;
  }
}
