/*
 * Lets Dagger build PlaceDeviceStorage. get() asks the Context and Gson providers once each and
 * passes both to the constructor, which opens the "places" preferences file at once. Every call
 * returns a new instance over that same file.
 */
package com.syletia.panamera.data.buyers.location.repository_impl;

import android.content.Context;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new PlaceDeviceStorage on the context and Gson its providers return.
 */
public final class PlaceDeviceStorage_Factory implements Factory<PlaceDeviceStorage> {
  private final Provider<Context> contextProvider;
  private final Provider<Gson> gsonProvider;

  public PlaceDeviceStorage_Factory(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PlaceDeviceStorage get() {
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static PlaceDeviceStorage_Factory create(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new PlaceDeviceStorage_Factory(contextProvider, gsonProvider);
  }

  /**
   * Builds the storage directly when the caller already holds a Context and a Gson.
   */
  public static PlaceDeviceStorage newInstance(Context context, Gson gson) {
    return new PlaceDeviceStorage(context, gson);
  }
}
