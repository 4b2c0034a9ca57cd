package app.di;

/**
 * Bound to the top-level component, like ReceiverFactory.
 */
public class RepositoryFactory implements s.a.a {
  public final AppComponentImpl component;

  @Override public Object get() {
    return component.new RepositoryBuilder(null);
  }

  public RepositoryFactory(AppComponentImpl component) {
    this.component = component;
  }
}
