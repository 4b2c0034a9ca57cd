/*
 * Each get call makes a new StickerTitleBuilder as an inner instance of the held collage activity
 * subcomponent; nothing is cached.
 */
package app.di;

public class StickerTitleBuilderProvider implements javax.inject.Provider {
  public final AppComponentImpl.CollageActivitySubcomponentImpl component;

  @Override public Object get() {
    return component.new StickerTitleBuilder();
  }

  public StickerTitleBuilderProvider(AppComponentImpl.CollageActivitySubcomponentImpl component) {
    this.component = component;
  }
}
