/*
 * Supplies PackageLandingActivityPresenter objects, which take no dependencies. create() hands out
 * one shared factory, and each get() builds a new presenter.
 */
package olx.com.delorean.domain.monetization.listings.presenter;

import dagger.internal.Factory;

public final class PackageLandingActivityPresenter_Factory
    implements Factory<PackageLandingActivityPresenter> {
  @Override
  public PackageLandingActivityPresenter get() {
    return newInstance();
  }

  public static PackageLandingActivityPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PackageLandingActivityPresenter newInstance() {
    return new PackageLandingActivityPresenter();
  }

  /**
   * Holder idiom: the JVM initialises INSTANCE lazily and thread-safely on the first use of
   * create().
   */
  private static final class InstanceHolder {
    private static final PackageLandingActivityPresenter_Factory INSTANCE =
        new PackageLandingActivityPresenter_Factory();
  }
}
