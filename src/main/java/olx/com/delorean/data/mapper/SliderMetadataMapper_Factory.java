/*
 * Dagger factory for SliderMetadataMapper: one factory lives in a lazily initialized holder and is
 * returned by create(), while get() and newInstance() each construct a new mapper.
 */
package olx.com.delorean.data.mapper;

import dagger.internal.Factory;

public final class SliderMetadataMapper_Factory implements Factory<SliderMetadataMapper> {
  public static SliderMetadataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SliderMetadataMapper newInstance() {
    return new SliderMetadataMapper();
  }

  @Override
  public SliderMetadataMapper get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final SliderMetadataMapper_Factory INSTANCE = new SliderMetadataMapper_Factory();
  }
}
