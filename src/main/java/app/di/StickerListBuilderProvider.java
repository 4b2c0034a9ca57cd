/*
 * Each get call makes a new StickerListBuilder as an inner instance of the held collage activity
 * subcomponent; nothing is cached.
 */
package app.di;

public class StickerListBuilderProvider implements javax.inject.Provider {
  public final AppComponentImpl.CollageActivitySubcomponentImpl component;

  @Override public Object get() {
    return component.new StickerListBuilder();
  }

  public StickerListBuilderProvider(AppComponentImpl.CollageActivitySubcomponentImpl component) {
    this.component = component;
  }
}
