package com.syletia.panamera.domain.seller.posting.repository;

import com.syletia.panamera.domain.seller.posting.entity.PostingDraftPhoto;

import io.reactivex.Observable;

import java.util.List;

/** Uploads the photos of the posting draft and reports how the upload goes. */
public interface PostingPhotoUploadRepository {

    void uploadPhotos(List<PostingDraftPhoto> photos);

    Observable<PostingPhotoUploadStatus> observePhotoUploadStatus();

    void reset();
}
