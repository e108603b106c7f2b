/*
 * Static setters fill a PostingPhotosFragment with a feature toggle service, a photo upload use
 * case, a gallery presenter and an RC upload helper; injectMembers assigns nothing, so each value
 * arrives only through its own method.
 */
package olx.com.delorean.view.posting;

import com.syletia.panamera.domain.seller.posting.presentation_impl.PostingGalleryPresenter;
import com.syletia.panamera.domain.users.kyc.usecase.UploadPhotoUseCase;

import dagger.MembersInjector;
import olx.com.delorean.domain.repository.FeatureToggleService;

public final class PostingPhotosFragmentMembersInjector implements MembersInjector<PostingPhotosFragment> {
  @Override
  public void injectMembers(PostingPhotosFragment instance) {
    // Fields are set through the static inject methods.
  }


  public static void injectFeatureToggleService(PostingPhotosFragment instance,
      FeatureToggleService featureToggleService) {
    instance.featureToggleService = featureToggleService;
  }

  public static void injectUploadPhotoUseCase(PostingPhotosFragment instance,
      UploadPhotoUseCase uploadPhotoUseCase) {
    instance.uploadPhotoUseCase = uploadPhotoUseCase;
  }

  public static void injectPostingGalleryPresenter(PostingPhotosFragment instance,
      PostingGalleryPresenter postingGalleryPresenter) {
    instance.postingGalleryPresenter = postingGalleryPresenter;
  }

  /**
   * Stored as rcUploadHelper; PostingActivity and PostingFlowRouter receive the same helper type,
   * and whether all share one object depends on the provider.
   */
  public static void injectRcUploadPostingActivityHelper(PostingPhotosFragment instance,
      RcUploadPostingActivityHelper rcUploadPostingActivityHelper) {
    instance.rcUploadHelper = rcUploadPostingActivityHelper;
  }
}
