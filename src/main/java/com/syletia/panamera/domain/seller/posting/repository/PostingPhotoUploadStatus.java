/*
 * Models upload progress as four subclasses of one empty abstract base, so a subscriber tells them
 * apart by type. Only the per-photo success and failure carry data.
 */
package com.syletia.panamera.domain.seller.posting.repository;

import com.syletia.panamera.domain.seller.posting.entity.PostingStatusUpdate;
import com.syletia.panamera.domain.seller.posting.entity.exception.PostingException;

/**
 * What the photo upload of a posting reports: nothing to upload, one photo done, one photo failed,
 * or all photos done.
 */
public abstract class PostingPhotoUploadStatus {

    /**
     * Despite its name this is a status value, not a Throwable, and it carries nothing.
     */
    public static final class EmptyPhotosException extends PostingPhotoUploadStatus {
    }

    public static final class PhotosUploadDone extends PostingPhotoUploadStatus {
    }

    /**
     * One photo finished; the update it wraps is passed in by the producer and returned as is.
     */
    public static final class PostingPhotoUploadSuccess extends PostingPhotoUploadStatus {
        private final PostingStatusUpdate postingStatusUpdate;

        public PostingPhotoUploadSuccess(PostingStatusUpdate postingStatusUpdate) {
            this.postingStatusUpdate = postingStatusUpdate;
        }

        public PostingStatusUpdate getPostingStatusUpdate() {
            return postingStatusUpdate;
        }
    }

    /**
     * One photo failed, with the PostingException that describes why.
     */
    public static final class PostingPhotoUploadException extends PostingPhotoUploadStatus {
        private final PostingException postingException;

        public PostingPhotoUploadException(PostingException postingException) {
            this.postingException = postingException;
        }

        public PostingException getPostingException() {
            return postingException;
        }
    }
}
