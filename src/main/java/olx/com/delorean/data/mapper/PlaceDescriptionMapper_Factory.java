/*
 * Dagger factory for PlaceDescriptionMapper, which has no dependencies: create() returns one
 * factory kept in a holder class initialized on first use, and each get() returns a fresh mapper.
 */
package olx.com.delorean.data.mapper;

import dagger.internal.Factory;

public final class PlaceDescriptionMapper_Factory implements Factory<PlaceDescriptionMapper> {
  public static PlaceDescriptionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlaceDescriptionMapper newInstance() {
    return new PlaceDescriptionMapper();
  }

  @Override
  public PlaceDescriptionMapper get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final PlaceDescriptionMapper_Factory INSTANCE = new PlaceDescriptionMapper_Factory();
  }
}
