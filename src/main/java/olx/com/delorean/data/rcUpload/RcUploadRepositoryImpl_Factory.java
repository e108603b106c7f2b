/*
 * Dagger Factory for RcUploadRepositoryImpl. It keeps one Provider per constructor argument. On
 * each get it asks every provider for its value and passes them to newInstance, so each call
 * builds a new repository with its own status subject. create wraps the providers in a factory,
 * and newInstance builds directly from ready values.
 */
package olx.com.delorean.data.rcUpload;

import com.syletia.panamera.domain.common.service.repository.LogService;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.seller.posting.repository.PostingDraftRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.repository.PhotoRepository;

public final class RcUploadRepositoryImpl_Factory implements Factory<RcUploadRepositoryImpl> {
  private final Provider<PhotoRepository> photoRepositoryProvider;

  private final Provider<PostingDraftRepository> postingDraftRepositoryProvider;

  private final Provider<LogService> logServiceProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  /**
   * Only stores the providers; nothing is requested from them until get.
   */
  public RcUploadRepositoryImpl_Factory(Provider<PhotoRepository> photoRepositoryProvider,
      Provider<PostingDraftRepository> postingDraftRepositoryProvider,
      Provider<LogService> logServiceProvider, Provider<TrackingService> trackingServiceProvider) {
    this.photoRepositoryProvider = photoRepositoryProvider;
    this.postingDraftRepositoryProvider = postingDraftRepositoryProvider;
    this.logServiceProvider = logServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public RcUploadRepositoryImpl get() {
    // The providers are asked in the constructor's parameter order: photos, draft, log, then
    // tracking.
    return newInstance(photoRepositoryProvider.get(), postingDraftRepositoryProvider.get(),
        logServiceProvider.get(), trackingServiceProvider.get());
  }

  public static RcUploadRepositoryImpl_Factory create(Provider<PhotoRepository> photoRepositoryProvider,
      Provider<PostingDraftRepository> postingDraftRepositoryProvider,
      Provider<LogService> logServiceProvider, Provider<TrackingService> trackingServiceProvider) {
    return new RcUploadRepositoryImpl_Factory(photoRepositoryProvider, postingDraftRepositoryProvider,
        logServiceProvider, trackingServiceProvider);
  }

  /**
   * The argument order matches RcUploadRepositoryImpl's constructor, which takes the same four
   * types.
   */
  public static RcUploadRepositoryImpl newInstance(PhotoRepository photoRepository,
      PostingDraftRepository postingDraftRepository, LogService logService,
      TrackingService trackingService) {
    return new RcUploadRepositoryImpl(photoRepository, postingDraftRepository, logService, trackingService);
  }
}
