/*
 * Passes RC photo uploads straight to the RC upload repository. Callers start an upload with the
 * posting step and chosen option, watch its status as an observable, and reset it.
 */
package olx.com.delorean.domain.interactor.rcupload;

import com.syletia.panamera.domain.seller.posting.repository.PostingPhotoUploadStatus;

import io.reactivex.Observable;

import java.util.List;

import olx.com.delorean.domain.entity.RcPhoto;
import olx.com.delorean.domain.rcupload.repository.RcUploadRepository;

public class RcUploadUseCase {

    private final RcUploadRepository rcUploadRepository;

    public RcUploadUseCase(RcUploadRepository rcUploadRepository) {
        this.rcUploadRepository = rcUploadRepository;
    }

    public void uploadRcPhotos(List<RcPhoto> photos, String postingStep, String chosenOption) {
        rcUploadRepository.uploadRcPhotos(photos, postingStep, chosenOption);
    }

    public Observable<PostingPhotoUploadStatus> observerUploadStatus() {
        return rcUploadRepository.observeUploadStatus();
    }

    /**
     * What reset clears is left to the repository; this class holds nothing but that reference.
     */
    public void reset() {
        rcUploadRepository.reset();
    }
}
