/*
 * Dagger members injection for RcUploadFragment2. Each static method writes one dependency
 * straight into a fragment field: the file provider authority, tracking, A/B testing, the view
 * model factory, photo upload and user session. The fields must therefore be visible to this
 * package. Nothing is injected until the matching static method is called.
 */
package app.posting.injector;

import app.viewmodel.MapViewModelFactory;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.seller.posting.repository.PostingPhotoUploadRepository;

import dagger.MembersInjector;

import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.service.ABTestService;

public final class SellerMembersInjector
    implements MembersInjector<RcUploadFragment2> {

  @Override
  public void injectMembers(RcUploadFragment2 instance) {
    // Fields are injected through the static methods below.
  }

  /**
   * Despite the generic name, the string goes into the fragment's file provider authority field.
   */
  public static void injectStringField(RcUploadFragment2 instance,
      String stringField) {
    instance.fileProviderAuthority = stringField;
  }

  public static void injectTrackingService(RcUploadFragment2 instance,
      TrackingService trackingService) {
    instance.trackingService = trackingService;
  }

  public static void injectAbTestService(RcUploadFragment2 instance,
      ABTestService abTestService) {
    instance.abTestService = abTestService;
  }

  /**
   * The injected view model factory is stored in the fragment's viewModelFactory field.
   */
  public static void injectConfig(RcUploadFragment2 instance, MapViewModelFactory viewModelFactory
      ) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPostingPhotoUploadRepository(RcUploadFragment2 instance,
      PostingPhotoUploadRepository photoUploadRepository) {
    instance.postingPhotoUploadRepository = photoUploadRepository;
  }

  public static void injectUserSessionRepository(RcUploadFragment2 instance,
      UserSessionRepository userSessionRepository) {
    instance.userSessionRepository = userSessionRepository;
  }
}
