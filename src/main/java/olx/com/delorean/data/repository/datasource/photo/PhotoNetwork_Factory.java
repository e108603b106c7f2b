/*
 * Dagger factory for PhotoNetwork. It holds providers for the photo client, log service and
 * tracking service, and on each get() it asks every provider for a value and constructs a new
 * PhotoNetwork with them.
 */
package olx.com.delorean.data.repository.datasource.photo;

import com.syletia.panamera.domain.common.service.repository.LogService;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import javax.inject.Provider;

import olx.com.delorean.data.net.PhotoClient;

public final class PhotoNetwork_Factory implements dagger.internal.Factory<PhotoNetwork> {
    private final Provider<PhotoClient> photoClientProvider;
    private final Provider<LogService> logServiceProvider;
    private final Provider<TrackingService> trackingServiceProvider;

    public PhotoNetwork_Factory(Provider<PhotoClient> photoClientProvider, Provider<LogService> logServiceProvider, Provider<TrackingService> trackingServiceProvider) {
        this.photoClientProvider = photoClientProvider;
        this.logServiceProvider = logServiceProvider;
        this.trackingServiceProvider = trackingServiceProvider;
    }

    /**
     * Static entry point used in place of the constructor; it only stores the providers and builds
     * nothing until get() is called.
     */
    public static PhotoNetwork_Factory create(Provider<PhotoClient> photoClientProvider, Provider<LogService> logServiceProvider, Provider<TrackingService> trackingServiceProvider) {
        return new PhotoNetwork_Factory(photoClientProvider, logServiceProvider, trackingServiceProvider);
    }

    public static PhotoNetwork newInstance(PhotoClient photoClient, LogService logService, TrackingService trackingService) {
        return new PhotoNetwork(photoClient,logService,trackingService);
    }

    @Override
    public PhotoNetwork get() {
        // Provider order matches the constructor: client, log service, then tracking service.
        return newInstance(photoClientProvider.get(), logServiceProvider.get(), trackingServiceProvider.get());
    }
}
