package olx.com.delorean.data.repository.datasource.photo;

import com.syletia.panamera.domain.common.service.repository.LogService;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import k.a.a;

import olx.com.delorean.data.net.PhotoClient;

/**
 * Builds PhotoNetwork from three providers. Each get() asks every provider again and returns a new
 * instance.
 */
public final class PhotoNetwork_Factory implements g.c.c<PhotoNetwork> {
    private final a<PhotoClient> photoClientProvider;
    private final a<LogService> logServiceProvider;
    private final a<TrackingService> trackingServiceProvider;

    public PhotoNetwork_Factory(a<PhotoClient> photoClientProvider, a<LogService> logServiceProvider, a<TrackingService> trackingServiceProvider) {
        this.photoClientProvider = photoClientProvider;
        this.logServiceProvider = logServiceProvider;
        this.trackingServiceProvider = trackingServiceProvider;
    }

    public static PhotoNetwork_Factory create(a<PhotoClient> photoClientProvider, a<LogService> logServiceProvider, a<TrackingService> trackingServiceProvider) {
        return new PhotoNetwork_Factory(photoClientProvider, logServiceProvider, trackingServiceProvider);
    }

    /**
     * Static path that bypasses the providers. Arguments go to the constructor in order: client,
     * log service, tracking service.
     */
    public static PhotoNetwork newInstance(PhotoClient photoClient, LogService logService, TrackingService trackingService) {
        return new PhotoNetwork(photoClient,logService,trackingService);
    }

    @Override
    public PhotoNetwork get() {
        return newInstance(photoClientProvider.get(), logServiceProvider.get(), trackingServiceProvider.get());
    }
}
