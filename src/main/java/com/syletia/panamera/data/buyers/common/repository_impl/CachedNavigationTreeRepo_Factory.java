/*
 * Dagger factory for CachedNavigationTreeRepo. get() resolves the CategoriesClient provider and
 * calls newInstance, and create wraps a provider.
 */
package com.syletia.panamera.data.buyers.common.repository_impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.data.net.CategoriesClient;

public final class CachedNavigationTreeRepo_Factory implements Factory<CachedNavigationTreeRepo> {
  private final Provider<CategoriesClient> categoriesClientProvider;

  public CachedNavigationTreeRepo_Factory(Provider<CategoriesClient> categoriesClientProvider) {
    this.categoriesClientProvider = categoriesClientProvider;
  }

  @Override
  public CachedNavigationTreeRepo get() {
    // Each get() builds a new repository, so a cached tree lives only in the instance a caller
    // holds. Sharing depends on how the binding is scoped.
    return newInstance(categoriesClientProvider.get());
  }

  public static CachedNavigationTreeRepo_Factory create(Provider<CategoriesClient> categoriesClientProvider) {
    return new CachedNavigationTreeRepo_Factory(categoriesClientProvider);
  }

  public static CachedNavigationTreeRepo newInstance(CategoriesClient categoriesClient) {
    return new CachedNavigationTreeRepo(categoriesClient);
  }
}
