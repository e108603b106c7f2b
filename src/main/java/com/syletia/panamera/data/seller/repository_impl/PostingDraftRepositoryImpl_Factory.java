/*
 * Builds PostingDraftRepositoryImpl for Dagger from a Gson provider and a preferences provider.
 */
package com.syletia.panamera.data.seller.repository_impl;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostingDraftRepositoryImpl_Factory implements Factory<PostingDraftRepositoryImpl> {
  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public PostingDraftRepositoryImpl_Factory(Provider<Gson> gsonProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.gsonProvider = gsonProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PostingDraftRepositoryImpl get() {
    // Each call resolves both providers and returns a new repository; the arguments go in the
    // constructor's order, Gson first and preferences second.
    return newInstance(gsonProvider.get(), preferencesProvider.get());
  }

  /**
   * Only stores the providers; none is called until get.
   */
  public static PostingDraftRepositoryImpl_Factory create(Provider<Gson> gsonProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new PostingDraftRepositoryImpl_Factory(gsonProvider, preferencesProvider);
  }

  /**
   * Lets callers with a Gson and preferences already in hand skip the providers.
   */
  public static PostingDraftRepositoryImpl newInstance(Gson gson, SharedPreferences preferences) {
    return new PostingDraftRepositoryImpl(gson, preferences);
  }
}
