package olx.com.delorean.domain.rcupload.repository;

import com.syletia.panamera.domain.seller.posting.repository.PostingPhotoUploadStatus;

import io.reactivex.Observable;

import java.util.List;

import olx.com.delorean.domain.entity.RcPhoto;

/** Uploads the registration certificate photos of a posting and reports how the upload goes. */
public interface RcUploadRepository {

    void uploadRcPhotos(List<RcPhoto> photos, String postingStep, String chosenOption);

    Observable<PostingPhotoUploadStatus> observeUploadStatus();

    void reset();
}
