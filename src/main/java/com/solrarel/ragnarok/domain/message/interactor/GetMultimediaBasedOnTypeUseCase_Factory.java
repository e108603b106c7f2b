/*
 * Dagger factory for the message type filter, which needs no dependencies; each get() constructs a
 * new instance.
 */
package com.solrarel.ragnarok.domain.message.interactor;

import dagger.internal.Factory;

public final class GetMultimediaBasedOnTypeUseCase_Factory implements Factory<GetMultimediaBasedOnTypeUseCase> {
  @Override
  public GetMultimediaBasedOnTypeUseCase get() {
    return newInstance();
  }

  public static GetMultimediaBasedOnTypeUseCase_Factory create() {
    // The factory itself is a singleton created lazily through the holder idiom, so it is
    // initialized on first access to create.
    return InstanceHolder.INSTANCE;
  }

  public static GetMultimediaBasedOnTypeUseCase newInstance() {
    return new GetMultimediaBasedOnTypeUseCase();
  }

  private static final class InstanceHolder {
    private static final GetMultimediaBasedOnTypeUseCase_Factory INSTANCE = new GetMultimediaBasedOnTypeUseCase_Factory();
  }
}
