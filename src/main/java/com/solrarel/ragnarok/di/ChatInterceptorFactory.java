package com.solrarel.ragnarok.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Interceptor;

/**
 * Produces an OkHttp Interceptor from an com.google.gson.Gson, the type that ChatHeaderProviderFactory
 * provides. ChatConfiguredInterceptorFactory also yields an Interceptor, so the type alone does
 * not choose between them.
 */
public final class ChatInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;
  private final Provider<com.google.gson.Gson> headerProvider;

  public ChatInterceptorFactory(NetworkModule module, Provider<com.google.gson.Gson> headerProvider) {
    this.module = module;
    this.headerProvider = headerProvider;
  }

  public static ChatInterceptorFactory create(NetworkModule module,
      Provider<com.google.gson.Gson> headerProvider) {
    return new ChatInterceptorFactory(module, headerProvider);
  }

  public static Interceptor provideInterceptor(NetworkModule instance,
      com.google.gson.Gson headerProvider) {
    return Preconditions.checkNotNull(instance.provideGsonInterceptor(headerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Interceptor get() {
    return provideInterceptor(module, headerProvider.get());
  }
}
