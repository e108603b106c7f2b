/*
 * A Dagger Factory that returns a fresh SearchFilter on every get() call; the factory itself is a
 * lazily created singleton kept in a nested holder class.
 */
package com.solrarel.ragnarok.search;

import dagger.internal.Factory;

public final class SearchFilterProvider implements Factory<SearchFilter> {
  private static final class InstanceHolder {
    private static final SearchFilterProvider INSTANCE = new SearchFilterProvider();
  }

  public static SearchFilterProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchFilter newSearchFilter() {
    return new SearchFilter();
  }

  @Override
  public SearchFilter get() {
    return newSearchFilter();
  }
}
