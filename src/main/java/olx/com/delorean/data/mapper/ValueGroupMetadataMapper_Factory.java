/*
 * Dagger factory for ValueGroupMetadataMapper, built with its no-argument constructor: create()
 * returns one factory instance held in a lazily loaded nested class, and every get() constructs a
 * new mapper.
 */
package olx.com.delorean.data.mapper;

import dagger.internal.Factory;

public final class ValueGroupMetadataMapper_Factory implements Factory<ValueGroupMetadataMapper> {
  public static ValueGroupMetadataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ValueGroupMetadataMapper newInstance() {
    return new ValueGroupMetadataMapper();
  }

  @Override
  public ValueGroupMetadataMapper get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final ValueGroupMetadataMapper_Factory INSTANCE = new ValueGroupMetadataMapper_Factory();
  }
}
