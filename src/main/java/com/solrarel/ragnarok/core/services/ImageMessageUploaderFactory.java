package com.solrarel.ragnarok.core.services;

import com.solrarel.ragnarok.chat.analytics.ReportContext;
import com.solrarel.ragnarok.core.network.services.MultiMediaService;

import g.c.c;

import k.a.a;

/**
 * Builds ImageMessageUploader instances. get() reads both providers on every call and returns a
 * new uploader each time.
 */
public final class ImageMessageUploaderFactory implements c<ImageMessageUploader> {
  private final a<MultiMediaService> serviceProvider;

  private final a<ReportContext> helperProvider;

  public ImageMessageUploaderFactory(a<MultiMediaService> serviceProvider,
                                     a<ReportContext> helperProvider) {
    this.serviceProvider = serviceProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public ImageMessageUploader get() {
    return newInstance(serviceProvider.get(), helperProvider.get());
  }

  public static ImageMessageUploaderFactory create(a<MultiMediaService> serviceProvider,
      a<ReportContext> helperProvider) {
    return new ImageMessageUploaderFactory(serviceProvider, helperProvider);
  }

  /**
   * Builds an uploader directly from the given values, without going through the providers.
   */
  public static ImageMessageUploader newInstance(MultiMediaService service,
      ReportContext reportContext) {
    return new ImageMessageUploader(service, reportContext);
  }
}
