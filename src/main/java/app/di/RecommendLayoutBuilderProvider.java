/*
 * Each get call makes a new RecommendLayoutBuilder as an inner instance of the held collage
 * activity subcomponent; nothing is cached.
 */
package app.di;

public class RecommendLayoutBuilderProvider implements javax.inject.Provider {
  public final AppComponentImpl.CollageActivitySubcomponentImpl component;

  @Override public Object get() {
    return component.new RecommendLayoutBuilder();
  }

  public RecommendLayoutBuilderProvider(AppComponentImpl.CollageActivitySubcomponentImpl component) {
    this.component = component;
  }
}
