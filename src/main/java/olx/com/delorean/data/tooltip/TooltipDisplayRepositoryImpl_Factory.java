/*
 * Supplies TooltipDisplayRepositoryImpl instances for dependency injection; the repository takes
 * no dependencies, so one shared factory serves every caller.
 */
package olx.com.delorean.data.tooltip;

import dagger.internal.Factory;

public final class TooltipDisplayRepositoryImpl_Factory implements Factory<TooltipDisplayRepositoryImpl> {
  @Override
  public TooltipDisplayRepositoryImpl get() {
    return newInstance();
  }

  public static TooltipDisplayRepositoryImpl_Factory create() {
    // The holder class is initialized on first access, so the shared factory is created lazily and
    // only once.
    return InstanceHolder.INSTANCE;
  }

  public static TooltipDisplayRepositoryImpl newInstance() {
    return new TooltipDisplayRepositoryImpl();
  }

  private static final class InstanceHolder {
    private static final TooltipDisplayRepositoryImpl_Factory INSTANCE = new TooltipDisplayRepositoryImpl_Factory();
  }
}
