/*
 * Wires GetQuickFiltersAction into Dagger. create wraps a FiltersV2 provider, and newInstance is
 * the plain constructor call that get() delegates to.
 */
package com.syletia.panamera.data.buyers.filter.repository_impl;

import com.syletia.panamera.domain.buyers.filter.repository.FiltersV2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for GetQuickFiltersAction. Every get() resolves FiltersV2 from the provider and builds a new instance.
 */
public final class GetQuickFiltersAction_Factory implements Factory<GetQuickFiltersAction> {
  private final Provider<FiltersV2> filtersV2Provider;

  public GetQuickFiltersAction_Factory(Provider<FiltersV2> filtersV2Provider) {
    this.filtersV2Provider = filtersV2Provider;
  }

  @Override
  public GetQuickFiltersAction get() {
    // The provider is asked on each get(). Whether actions share one FiltersV2 depends on that
    // provider's scope.
    return newInstance(filtersV2Provider.get());
  }

  public static GetQuickFiltersAction_Factory create(Provider<FiltersV2> filtersV2Provider) {
    return new GetQuickFiltersAction_Factory(filtersV2Provider);
  }

  public static GetQuickFiltersAction newInstance(FiltersV2 filtersV2) {
    return new GetQuickFiltersAction(filtersV2);
  }
}
