package app.di;

/**
 * Returns a new builder per get() call.
 */
public class TaskFactory implements s.a.a {
  public final AppComponentImpl.CollageActivitySubcomponentImpl component;

  @Override public Object get() {
    return component.new TaskBuilder(null);
  }

  public TaskFactory(AppComponentImpl.CollageActivitySubcomponentImpl component) {
    this.component = component;
  }
}
