/*
 * Each get call makes a new HomeBuilder as an inner instance of the held collage activity
 * subcomponent, never cached.
 */
package app.di;

public class HomeBuilderProvider implements javax.inject.Provider {
  public final AppComponentImpl.CollageActivitySubcomponentImpl component;

  @Override public Object get() {
    return component.new HomeBuilder();
  }

  public HomeBuilderProvider(AppComponentImpl.CollageActivitySubcomponentImpl component) {
    this.component = component;
  }
}
