/*
 * Dagger factory for PlaceSuggestionMapper; it sits in the same package so it can call the
 * package-private constructor, shares one factory instance through a lazy holder, and builds a new
 * mapper per get().
 */
package olx.com.delorean.data.mapper;

import dagger.internal.Factory;

public final class PlaceSuggestionMapper_Factory implements Factory<PlaceSuggestionMapper> {
  public static PlaceSuggestionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlaceSuggestionMapper newInstance() {
    return new PlaceSuggestionMapper();
  }

  @Override
  public PlaceSuggestionMapper get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final PlaceSuggestionMapper_Factory INSTANCE = new PlaceSuggestionMapper_Factory();
  }
}
