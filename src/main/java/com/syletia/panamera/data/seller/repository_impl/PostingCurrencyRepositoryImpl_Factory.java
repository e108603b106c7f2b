/*
 * Builds PostingCurrencyRepositoryImpl for Dagger from a preferences provider and a Gson provider.
 */
package com.syletia.panamera.data.seller.repository_impl;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostingCurrencyRepositoryImpl_Factory implements Factory<PostingCurrencyRepositoryImpl> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  public PostingCurrencyRepositoryImpl_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PostingCurrencyRepositoryImpl get() {
    // Asks both providers again on every call and constructs a new repository each time.
    return newInstance(preferencesProvider.get(), gsonProvider.get());
  }

  /**
   * Wraps the given providers in a factory without calling them yet.
   */
  public static PostingCurrencyRepositoryImpl_Factory create(
      Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    return new PostingCurrencyRepositoryImpl_Factory(preferencesProvider, gsonProvider);
  }

  /**
   * Constructs the repository directly from values already in hand, the same way get does after
   * resolving its providers.
   */
  public static PostingCurrencyRepositoryImpl newInstance(SharedPreferences preferences, Gson gson) {
    return new PostingCurrencyRepositoryImpl(preferences, gson);
  }
}
