package app.di;

public class CollageActivityFactory implements s.a.a {
  public final AppComponentImpl.CollageActivitySubcomponentImpl component;

  @Override public Object get() {
    // This is an inner-class instance, so it needs the held component. A null component throws
    // NullPointerException here.
    return component.new CollageActivityBuilder(null);
  }

  public CollageActivityFactory(AppComponentImpl.CollageActivitySubcomponentImpl component) {
    this.component = component;
  }
}
