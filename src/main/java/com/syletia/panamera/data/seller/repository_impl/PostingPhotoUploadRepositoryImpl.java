/*
 * uploadPhotos starts one RxJava chain that sends the pending photos in list order and lets
 * onUploaded rewrite the stored draft after each one. Every step is pushed as a status into a
 * shared BehaviorSubject. observePhotoUploadStatus hands out that subject and may start the chain
 * itself. reset drops the running chain and swaps in a fresh subject, so the next observer starts
 * with no old status. The fields status and upload are the state that all three public methods
 * share.
 */
package com.syletia.panamera.data.seller.repository_impl;

import com.syletia.panamera.domain.buyers.common.entity.ad.Status;
import com.syletia.panamera.domain.common.service.repository.LogService;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.seller.posting.entity.PostingDraft;
import com.syletia.panamera.domain.seller.posting.entity.PostingDraftPhoto;
import com.syletia.panamera.domain.seller.posting.entity.PostingStatusUpdate;
import com.syletia.panamera.domain.seller.posting.entity.exception.PostingException;
import com.syletia.panamera.domain.seller.posting.repository.PostingDraftRepository;
import com.syletia.panamera.domain.seller.posting.repository.PostingPhotoUploadRepository;
import com.syletia.panamera.domain.seller.posting.repository.PostingPhotoUploadStatus;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import olx.com.delorean.domain.entity.photo.UploadPhotoResult;
import olx.com.delorean.domain.repository.PhotoRepository;

/**
 * Uploads the draft's photos that the server doesn't have yet, one after another, and writes each
 * one's server id into the draft. The latest status stays readable, so the posting service that
 * subscribes after the upload started still learns how it ends.
 */
public class PostingPhotoUploadRepositoryImpl implements PostingPhotoUploadRepository {
    private static final int MAX_IMAGE_SIZE = 1080;

    private final PhotoRepository photoRepository;
    private final PostingDraftRepository postingDraftRepository;
    private final LogService logService;
    private final TrackingService trackingService;

    /**
     * Not final because reset replaces it. Anyone still subscribed to the old subject gets nothing
     * more and must call observePhotoUploadStatus again.
     */
    private BehaviorSubject<PostingPhotoUploadStatus> status = BehaviorSubject.create();
    private Disposable upload;

    public PostingPhotoUploadRepositoryImpl(PhotoRepository photoRepository,
                                            PostingDraftRepository postingDraftRepository,
                                            LogService logService,
                                            TrackingService trackingService) {
        this.photoRepository = photoRepository;
        this.postingDraftRepository = postingDraftRepository;
        this.logService = logService;
        this.trackingService = trackingService;
    }

    @Override
    public void uploadPhotos(List<PostingDraftPhoto> photos) {
        // A new call cancels the previous chain first, so an older chain stops pushing statuses.
        // Its remaining photos are simply dropped.
        if (upload != null) {
            upload.dispose();
        }
        // Null and empty lists end right away with EmptyPhotosException as the status, and no new
        // chain is started.
        if (photos == null || photos.isEmpty()) {
            status.onNext(new PostingPhotoUploadStatus.EmptyPhotosException());
            return;
        }
        // Photos the server already has are skipped. If none remain, the chain below completes at
        // once and the only status is PhotosUploadDone.
        List<PostingDraftPhoto> pending = new ArrayList<>();
        for (PostingDraftPhoto photo : photos) {
            if (!photo.isAlreadyUploaded()) {
                pending.add(photo);
            }
        }
        // concatMap uploads one photo at a time, and take(1) keeps only the first result per
        // photo. The first failure ends the chain, so later photos are not tried. Any error that
        // is not a PostingException, such as a NumberFormatException from a non-numeric photo id
        // in onUploaded, is wrapped with NETWORK_ERROR. Two pending photos give success, success,
        // done.
        upload = Observable.fromIterable(pending)
                .concatMap(photo -> photoRepository.uploadPhoto(photo.getPath(), MAX_IMAGE_SIZE, "posting")
                        .take(1)
                        .map(result -> {
                            if (result.isError() || result.getUploadedPhoto() == null) {
                                throw new PostingException(Status.NETWORK_ERROR, "Photo upload failed: " + result.getErrorDescription());
                            }
                            return onUploaded(photo, result);
                        }))
                .subscribe(update -> status.onNext(new PostingPhotoUploadStatus.PostingPhotoUploadSuccess(update)),
                        error -> {
                            logService.log("PostingPhotoUploadRepository - upload failed: " + error.getMessage());
                            status.onNext(new PostingPhotoUploadStatus.PostingPhotoUploadException(
                                    error instanceof PostingException ? (PostingException) error
                                            : new PostingException(Status.NETWORK_ERROR, String.valueOf(error.getMessage()))));
                        },
                        () -> status.onNext(new PostingPhotoUploadStatus.PhotosUploadDone()));
    }

    /** Writes the server's id of the uploaded photo into the draft's copy of it. */
    private PostingStatusUpdate onUploaded(PostingDraftPhoto photo, UploadPhotoResult result) {
        // The draft is read again for each photo, so each update builds on the one stored after
        // the previous photo.
        PostingDraft draft = postingDraftRepository.getPostingDraft();
        if (draft != null) {
            List<PostingDraftPhoto> updated = new ArrayList<>();
            for (PostingDraftPhoto p : draft.getPhotos()) {
                // Photos are matched by path. A draft photo with a null path is never replaced,
                // and all photos sharing a path get the same server id.
                boolean same = p.getPath() != null && p.getPath().equals(photo.getPath());
                updated.add(same ? new PostingDraftPhoto.Builder()
                        .imageId(p.getImageId())
                        .path(p.getPath())
                        .adId(p.getAdId())
                        .apolloKey(p.getApolloKey())
                        .fullPhotoUrl(result.getUploadedPhoto().getUrl())
                        .smallPhotoUrl(result.getUploadedPhoto().getUrl())
                        .photoBackendId(Long.parseLong(result.getUploadedPhoto().getId()))
                        .status(Status.OK)
                        .mimeType(p.getMimeType())
                        .build() : p);
            }
            draft.setPhotos(updated);
            postingDraftRepository.updatePostingDraft(draft);
        }
        // The last flag is true only when a stored draft exists and has an ad id. With no draft,
        // nothing is written and the flag is false.
        return new PostingStatusUpdate(PostingStatusUpdate.Type.POSTING_STARTED, (PostingException) null,
                draft != null && draft.getAdId() != null);
    }

    /**
     * A posting service that subscribes when no upload is running and none has ended since the
     * last reset (a retry of a draft whose photos are all up) starts the draft's upload, so it
     * learns its end.
     */
    @Override
    public Observable<PostingPhotoUploadStatus> observePhotoUploadStatus() {
        PostingDraft draft = postingDraftRepository.getPostingDraft();
        // Example: after reset, with no chain running and a stored draft, the first call starts
        // the upload. A later call finds a status value or a live chain and just returns the
        // subject.
        if (!status.hasValue() && (upload == null || upload.isDisposed()) && draft != null) {
            uploadPhotos(draft.getPhotos());
        }
        return status;
    }

    @Override
    public void reset() {
        if (upload != null) {
            upload.dispose();
        }
        status = BehaviorSubject.create();
    }
}
