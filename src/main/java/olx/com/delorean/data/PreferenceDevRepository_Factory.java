/*
 * Supplies PreferenceDevRepository to Dagger through one lazily created shared factory; since the
 * repository takes no dependencies, get simply constructs a new one on each call.
 */
package olx.com.delorean.data;

import dagger.internal.Factory;

public final class PreferenceDevRepository_Factory implements Factory<PreferenceDevRepository> {
  public static PreferenceDevRepository_Factory create() {
    return PreferenceDevRepository_Factory.InstanceHolder.INSTANCE;
  }

  public static PreferenceDevRepository newInstance() {
    return new PreferenceDevRepository();
  }

  @Override
  public PreferenceDevRepository get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final PreferenceDevRepository_Factory INSTANCE = new PreferenceDevRepository_Factory();
  }
}
