/*
 * Dagger factory for a use case with no dependencies; get() constructs a new instance each time.
 */
package com.solrarel.ragnarok.domain.message.interactor;

import dagger.internal.Factory;

public final class GetImageMessageToImagePagerUseCase_Factory implements Factory<GetImageMessageToImagePagerUseCase> {
  @Override
  public GetImageMessageToImagePagerUseCase get() {
    return newInstance();
  }

  public static GetImageMessageToImagePagerUseCase_Factory create() {
    // Returns one lazily created factory held by InstanceHolder, because there is no state that
    // could differ between instances.
    return InstanceHolder.INSTANCE;
  }

  public static GetImageMessageToImagePagerUseCase newInstance() {
    return new GetImageMessageToImagePagerUseCase();
  }

  private static final class InstanceHolder {
    private static final GetImageMessageToImagePagerUseCase_Factory INSTANCE = new GetImageMessageToImagePagerUseCase_Factory();
  }
}
