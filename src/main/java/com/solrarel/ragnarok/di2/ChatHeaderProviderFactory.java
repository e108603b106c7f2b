package com.solrarel.ragnarok.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the f.j.f.f_2 type that ChatInterceptorFactory takes, built by createHeaderInterceptor.
 * It needs no inputs.
 */
public final class ChatHeaderProviderFactory implements Factory<f.j.f.f_2> {
  private final NetworkModule module;

  public ChatHeaderProviderFactory(NetworkModule module) {
    this.module = module;
  }

  public static ChatHeaderProviderFactory create(NetworkModule module) {
    return new ChatHeaderProviderFactory(module);
  }

  public static f.j.f.f_2 provideHeaderProvider(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.createHeaderInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public f.j.f.f_2 get() {
    return provideHeaderProvider(module);
  }
}
