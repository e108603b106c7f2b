/*
 * Lets Dagger build CategoryMetadataMemCache from a provider of its disk provider; get() resolves
 * that provider and constructs a new cache around it.
 */
package olx.com.delorean.data.repository.datasource.category;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryMetadataMemCache_Factory
    implements Factory<CategoryMetadataMemCache> {
  private final Provider<CategoryMetadataDiskProvider> categoryMetadataDiskProvider;

  public CategoryMetadataMemCache_Factory(
      Provider<CategoryMetadataDiskProvider> categoryMetadataDiskProvider) {
    this.categoryMetadataDiskProvider = categoryMetadataDiskProvider;
  }

  @Override
  public CategoryMetadataMemCache get() {
    // Each call yields a cache with its own empty maps, so cached data is shared only among
    // holders of the same instance.
    return newInstance(categoryMetadataDiskProvider.get());
  }

  public static CategoryMetadataMemCache_Factory create(
      Provider<CategoryMetadataDiskProvider> categoryMetadataDiskProvider) {
    return new CategoryMetadataMemCache_Factory(categoryMetadataDiskProvider);
  }

  public static CategoryMetadataMemCache newInstance(
      CategoryMetadataDiskProvider categoryMetadataDiskProvider) {
    return new CategoryMetadataMemCache(categoryMetadataDiskProvider);
  }
}
