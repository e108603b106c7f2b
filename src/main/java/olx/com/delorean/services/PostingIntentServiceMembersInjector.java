/*
 * Dagger members injector for PostingIntentService. Each static inject method writes one
 * dependency straight into the matching field of the given service instance. Because the fields
 * are assigned directly, they must stay visible to this class within the same package.
 */
package olx.com.delorean.services;

import com.syletia.panamera.domain.common.service.repository.LogService;
import com.syletia.panamera.domain.seller.posting.repository.PostingDraftRepository;
import com.syletia.panamera.domain.seller.posting.repository.PostingPhotoUploadRepository;
import com.syletia.panamera.domain.seller.posting.repository.PostingRepository;

import dagger.MembersInjector;

import olx.com.delorean.domain.repository.PhotoRepository;
import olx.com.delorean.domain.utils.EventBus;

public final class PostingIntentServiceMembersInjector implements MembersInjector<PostingIntentService> {
  @Override
  public void injectMembers(PostingIntentService instance) {
    // Fields are set through the static inject methods.
  }


  public static void injectPostingRepository(PostingIntentService instance,
      PostingRepository postingRepository) {
    // Overwrites the field with whatever is passed, null included; there is no check.
    instance.postingRepository = postingRepository;
  }

  public static void injectPostingPhotoUploadRepository(PostingIntentService instance,
      PostingPhotoUploadRepository postingPhotoUploadRepository) {
    // The setter's name and its field differ: the upload repository is stored in
    // photoUploadRepository.
    instance.photoUploadRepository = postingPhotoUploadRepository;
  }

  public static void injectPostingDraftRepository(PostingIntentService instance,
      PostingDraftRepository postingDraftRepository) {
    instance.postingDraftRepository = postingDraftRepository;
  }

  public static void injectPhotoRepository(PostingIntentService instance,
      PhotoRepository photoRepository) {
    instance.photoRepository = photoRepository;
  }

  public static void injectEventBus(PostingIntentService instance, EventBus eventBus) {
    // Replaces any EventBus the instance already held.
    instance.eventBus = eventBus;
  }

  public static void injectLogService(PostingIntentService instance, LogService logService) {
    instance.logService = logService;
  }
}
