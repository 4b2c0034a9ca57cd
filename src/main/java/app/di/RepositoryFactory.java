package app.di;

/**
 * Bound to the top-level component, like ReceiverFactory.
 */
public class RepositoryFactory implements javax.inject.Provider {
  public final AppComponentImpl component;

  @Override public Object get() {
    return component.new MainActivityBuilder(null);
  }

  public RepositoryFactory(AppComponentImpl component) {
    this.component = component;
  }
}
