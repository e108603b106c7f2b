/*
 * Supplies SocialApplicationRepository to Dagger through a single shared factory held in a lazily
 * loaded holder class; get builds a new stateless repository on every call.
 */
package olx.com.delorean.data;

import dagger.internal.Factory;

public final class SocialApplicationRepository_Factory implements Factory<SocialApplicationRepository> {
  public static SocialApplicationRepository_Factory create() {
    return SocialApplicationRepository_Factory.InstanceHolder.INSTANCE;
  }

  public static SocialApplicationRepository newInstance() {
    return new SocialApplicationRepository();
  }

  @Override
  public SocialApplicationRepository get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final SocialApplicationRepository_Factory INSTANCE = new SocialApplicationRepository_Factory();
  }
}
