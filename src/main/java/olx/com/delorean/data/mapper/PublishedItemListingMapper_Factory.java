/*
 * Dagger factory for PublishedItemListingMapper with no dependencies; create() returns the one
 * factory instance held by the nested holder class, loaded on first access, and get() constructs a
 * new mapper each time.
 */
package olx.com.delorean.data.mapper;

import dagger.internal.Factory;

public final class PublishedItemListingMapper_Factory
    implements Factory<PublishedItemListingMapper> {
  public static PublishedItemListingMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PublishedItemListingMapper newInstance() {
    return new PublishedItemListingMapper();
  }

  @Override
  public PublishedItemListingMapper get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final PublishedItemListingMapper_Factory INSTANCE =
        new PublishedItemListingMapper_Factory();
  }
}
