/*
 * Each get call makes a new TextEffectBuilder as an inner instance of the held collage activity
 * subcomponent, never cached.
 */
package app.di;

public class TextEffectBuilderProvider implements javax.inject.Provider {
  public final AppComponentImpl.CollageActivitySubcomponentImpl component;

  @Override public Object get() {
    return component.new TextEffectBuilder();
  }

  public TextEffectBuilderProvider(AppComponentImpl.CollageActivitySubcomponentImpl component) {
    this.component = component;
  }
}
