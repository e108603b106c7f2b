/*
 * Dagger factory that creates VoiceMessageUploader instances from providers of the upload service
 * and the report context.
 */
package com.solrarel.ragnarok.core.services;

import com.solrarel.ragnarok.chat.analytics.ReportContext;
import com.solrarel.ragnarok.core.network.services.MultiMediaService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoiceMessageUploaderFactory implements Factory<VoiceMessageUploader> {
    private final Provider<MultiMediaService> serviceProvider;
    private final Provider<ReportContext> configProvider;

    public VoiceMessageUploaderFactory(Provider<MultiMediaService> serviceProvider, Provider<ReportContext> configProvider) {

        this.serviceProvider = serviceProvider;
        this.configProvider = configProvider;
    }

    public static VoiceMessageUploaderFactory create(Provider<MultiMediaService> serviceProvider, Provider<ReportContext> configProvider) {
        return new VoiceMessageUploaderFactory(serviceProvider, configProvider);
    }

    /**
     * Builds an uploader directly from given instances, without going through providers.
     */
    public static VoiceMessageUploader newInstance(MultiMediaService service, ReportContext config) {
        return new VoiceMessageUploader(service, config);
    }

    /**
     * Each call asks both providers again and builds a new uploader, so uploaders are not shared
     * through this factory.
     */
    @Override
    public VoiceMessageUploader get() {
        return newInstance(serviceProvider.get(), configProvider.get());
    }

}
