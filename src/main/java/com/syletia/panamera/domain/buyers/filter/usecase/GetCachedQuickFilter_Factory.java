/*
 * Supplies GetCachedQuickFilter instances to Dagger: get() takes a FiltersV2 from the stored
 * provider and hands it to newInstance, which calls the constructor, while create wraps a provider
 * in a new factory.
 */
package com.syletia.panamera.domain.buyers.filter.usecase;

import com.syletia.panamera.domain.buyers.filter.repository.FiltersV2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCachedQuickFilter_Factory implements Factory<GetCachedQuickFilter> {
  private final Provider<FiltersV2> filtersV2Provider;

  public GetCachedQuickFilter_Factory(Provider<FiltersV2> filtersV2Provider) {
    this.filtersV2Provider = filtersV2Provider;
  }

  @Override
  public GetCachedQuickFilter get() {
    // The provider is asked again on every call, so each use case gets whatever FiltersV2 the
    // provider returns at that moment.
    return newInstance(filtersV2Provider.get());
  }

  public static GetCachedQuickFilter_Factory create(Provider<FiltersV2> filtersV2Provider) {
    return new GetCachedQuickFilter_Factory(filtersV2Provider);
  }

  public static GetCachedQuickFilter newInstance(FiltersV2 filtersV2) {
    return new GetCachedQuickFilter(filtersV2);
  }
}
