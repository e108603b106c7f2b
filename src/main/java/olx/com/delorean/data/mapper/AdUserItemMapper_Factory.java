/*
 * Dagger factory for AdUserItemMapper: create() hands out one shared factory held in a lazily
 * loaded holder class, while get() builds a new mapper on every call.
 */
package olx.com.delorean.data.mapper;

import dagger.internal.Factory;

public final class AdUserItemMapper_Factory implements Factory<AdUserItemMapper> {
  public static AdUserItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdUserItemMapper newInstance() {
    return new AdUserItemMapper();
  }

  @Override
  public AdUserItemMapper get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final AdUserItemMapper_Factory INSTANCE = new AdUserItemMapper_Factory();
  }
}
