/*
 * Uploads a set of RC photos in order and reports progress through a status stream that replays
 * its latest value. uploadRcPhotos cancels any running upload, keeps only photos whose url is
 * empty, and sends them one at a time to the photo repository. Each success pushes an update built
 * from the current posting draft, the first failure ends the run with an exception status, and
 * finishing pushes a done status. observeUploadStatus hands out the subject, and reset cancels the
 * upload and replaces that subject.
 */
package olx.com.delorean.data.rcUpload;

import com.syletia.panamera.domain.buyers.common.entity.ad.Status;
import com.syletia.panamera.domain.common.service.repository.LogService;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.seller.posting.entity.PostingDraft;
import com.syletia.panamera.domain.seller.posting.entity.PostingStatusUpdate;
import com.syletia.panamera.domain.seller.posting.entity.exception.PostingException;
import com.syletia.panamera.domain.seller.posting.repository.PostingDraftRepository;
import com.syletia.panamera.domain.seller.posting.repository.PostingPhotoUploadStatus;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import olx.com.delorean.domain.entity.RcPhoto;
import olx.com.delorean.domain.rcupload.repository.RcUploadRepository;
import olx.com.delorean.domain.repository.PhotoRepository;

/**
 * Uploads the RC photos that have no server url yet, one after another, sending the posting step
 * and the chosen option as document type and side. The latest status stays readable.
 */
public class RcUploadRepositoryImpl implements RcUploadRepository {

    private final PhotoRepository photoRepository;
    private final PostingDraftRepository postingDraftRepository;
    private final LogService logService;
    private final TrackingService trackingService;

    /**
     * A BehaviorSubject replays its latest status to each new observer, so a screen that
     * subscribes after a step still sees it.
     */
    private BehaviorSubject<PostingPhotoUploadStatus> status = BehaviorSubject.create();
    /**
     * The running upload chain, held so that a new run or reset can cancel it.
     */
    private Disposable upload;

    public RcUploadRepositoryImpl(PhotoRepository photoRepository,
                                  PostingDraftRepository postingDraftRepository,
                                  LogService logService,
                                  TrackingService trackingService) {
        this.photoRepository = photoRepository;
        this.postingDraftRepository = postingDraftRepository;
        this.logService = logService;
        this.trackingService = trackingService;
    }

    @Override
    public void uploadRcPhotos(List<RcPhoto> photos, String postingStep, String chosenOption) {
        // Cancels the previous run first, so statuses from an earlier run stop arriving before the
        // new one starts.
        if (upload != null) {
            upload.dispose();
        }
        // A null or empty list reports EmptyPhotosException and never reaches PhotosUploadDone.
        if (photos == null || photos.isEmpty()) {
            status.onNext(new PostingPhotoUploadStatus.EmptyPhotosException());
            return;
        }
        List<RcPhoto> pending = new ArrayList<>();
        for (RcPhoto photo : photos) {
            // Photos that already have a url are skipped. If all of them have one, the chain
            // completes at once and only PhotosUploadDone is sent.
            if (photo.getUrl().isEmpty()) {
                pending.add(photo);
            }
        }
        // concatMap waits for one photo's upload to finish before starting the next, keeping the
        // list order. take(1) uses only the first result of each upload.
        upload = Observable.fromIterable(pending)
                .concatMap(photo -> photoRepository.uploadRcPhoto(photo.getPath(), photo.getMaxWidthHeight(),
                        photo.getSource(), postingStep, chosenOption)
                        .take(1)
                        .map(result -> {
                            // Throwing turns an error result into a stream error, which stops the
                            // remaining photos and reaches the error handler below.
                            if (result.isError() || result.getUploadedPhoto() == null) {
                                throw new PostingException(Status.NETWORK_ERROR, "RC photo upload failed: " + result.getErrorDescription());
                            }
                            return createStatusUpdate();
                        }))
                .subscribe(update -> status.onNext(new PostingPhotoUploadStatus.PostingPhotoUploadSuccess(update)),
                        error -> {
                            logService.log("RcUploadRepository - upload failed: " + error.getMessage());
                            // Errors that are not already a PostingException are wrapped as
                            // network errors; String.valueOf turns a null message into the text
                            // "null".
                            status.onNext(new PostingPhotoUploadStatus.PostingPhotoUploadException(
                                    error instanceof PostingException ? (PostingException) error
                                            : new PostingException(Status.NETWORK_ERROR, String.valueOf(error.getMessage()))));
                        },
                        () -> status.onNext(new PostingPhotoUploadStatus.PhotosUploadDone()));
    }

    /**
     * The flag is true only when a draft is stored and that draft already has an ad id.
     */
    private PostingStatusUpdate createStatusUpdate() {
        PostingDraft draft = postingDraftRepository.getPostingDraft();
        return new PostingStatusUpdate(PostingStatusUpdate.Type.POSTING_STARTED, (PostingException) null,
                draft != null && draft.getAdId() != null);
    }

    @Override
    public Observable<PostingPhotoUploadStatus> observeUploadStatus() {
        // Returns the current subject. After reset, observers still hold the old subject, so they
        // must subscribe again to see later statuses.
        return status;
    }

    @Override
    public void reset() {
        if (upload != null) {
            upload.dispose();
        }
        // A fresh subject drops the last status, so new observers receive nothing until the next
        // upload reports.
        status = BehaviorSubject.create();
    }
}
