/*
 * Supplies ImageMessageUploader objects for dependency injection from a MultiMediaService provider
 * and a ReportContext provider.
 */
package com.solrarel.ragnarok.core.services;

import com.solrarel.ragnarok.chat.analytics.ReportContext;
import com.solrarel.ragnarok.core.network.services.MultiMediaService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ImageMessageUploader instances. get() reads both providers on every call and returns Provider
 * new uploader each time.
 */
public final class ImageMessageUploaderFactory implements Factory<ImageMessageUploader> {
  private final Provider<MultiMediaService> serviceProvider;

  /**
   * Supplies the ReportContext handed to the uploader as its second constructor argument.
   */
  private final Provider<ReportContext> helperProvider;

  public ImageMessageUploaderFactory(Provider<MultiMediaService> serviceProvider,
                                     Provider<ReportContext> helperProvider) {
    this.serviceProvider = serviceProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public ImageMessageUploader get() {
    return newInstance(serviceProvider.get(), helperProvider.get());
  }

  /**
   * Only stores the providers; neither is read until get() runs.
   */
  public static ImageMessageUploaderFactory create(Provider<MultiMediaService> serviceProvider,
      Provider<ReportContext> helperProvider) {
    return new ImageMessageUploaderFactory(serviceProvider, helperProvider);
  }

  /**
   * Builds an uploader from ready values without the providers; get() delegates here.
   */
  public static ImageMessageUploader newInstance(MultiMediaService service,
      ReportContext reportContext) {
    return new ImageMessageUploader(service, reportContext);
  }
}
