/*
 * Dagger factory for ValuesMetadataMapper using its no-argument constructor; create() returns a
 * single shared factory from the holder class and get() returns a new mapper on each call.
 */
package olx.com.delorean.data.mapper;

import dagger.internal.Factory;

public final class ValuesMetadataMapper_Factory implements Factory<ValuesMetadataMapper> {
  public static ValuesMetadataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ValuesMetadataMapper newInstance() {
    return new ValuesMetadataMapper();
  }

  @Override
  public ValuesMetadataMapper get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final ValuesMetadataMapper_Factory INSTANCE = new ValuesMetadataMapper_Factory();
  }
}
