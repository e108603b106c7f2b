package com.solrarel.ragnarok.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Interceptor;

/**
 * Produces an OkHttp Interceptor from an f.j.f.f_2, the type that ChatHeaderProviderFactory
 * provides. ChatConfiguredInterceptorFactory also yields an Interceptor, so the type alone does
 * not choose between them.
 */
public final class ChatInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;
  private final Provider<f.j.f.f_2> headerProvider;

  public ChatInterceptorFactory(NetworkModule module, Provider<f.j.f.f_2> headerProvider) {
    this.module = module;
    this.headerProvider = headerProvider;
  }

  public static ChatInterceptorFactory create(NetworkModule module,
      Provider<f.j.f.f_2> headerProvider) {
    return new ChatInterceptorFactory(module, headerProvider);
  }

  public static Interceptor provideInterceptor(NetworkModule instance,
      f.j.f.f_2 headerProvider) {
    return Preconditions.checkNotNull(instance.createGsonInterceptor(headerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Interceptor get() {
    return provideInterceptor(module, headerProvider.get());
  }
}
