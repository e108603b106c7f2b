/*
 * Describes one photo of a posting draft. It is either a local pick, with an image id and file
 * path, or a photo of an ad already on the backend, with a backend id and URLs, and it also
 * carries an action, a status and a MIME type. Instances are filled through the nested Builder,
 * one call at a time; the photo itself offers a setter only for path.
 */
package com.syletia.panamera.domain.seller.posting.entity;

import com.syletia.panamera.domain.buyers.common.entity.ad.Action;
import com.syletia.panamera.domain.buyers.common.entity.ad.Status;

import java.io.Serializable;

/**
 * A photo of the posting draft: a local image (imageId, path) or one already on the backend
 * (photoBackendId, fullPhotoUrl), with its upload status.
 */
public class PostingDraftPhoto implements Serializable, IGalleryItem {
    private Long imageId;
    private String path;
    private String adId;
    private String apolloKey;
    private String smallPhotoUrl;
    private String fullPhotoUrl;
    private Long photoBackendId;
    private Action action;
    private Status status;
    private String mimeType;

    public Long getImageId() {
        return imageId;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getAdId() {
        return adId;
    }

    public String getApolloKey() {
        return apolloKey;
    }

    public String getFullPhotoUrl() {
        return fullPhotoUrl;
    }

    public Long getPhotoBackendId() {
        return photoBackendId;
    }

    public String getMimeType() {
        return mimeType;
    }

    /**
     * A photo of an ad on the backend has its backend id; a local pick has 0.
     */
    public boolean isAlreadyUploaded() {
        // Null and 0 both mean not uploaded: photoBackendId(0) on the builder gives false here,
        // and photoBackendId(42) gives true.
        return photoBackendId != null && photoBackendId != 0L;
    }

    public boolean existsPhoto() {
        // Checks the file system on every call; a null path gives false without touching it.
        return path != null && new java.io.File(path).exists();
    }

    /**
     * Sets fields on the single instance it creates, so build returns that same object each time,
     * and setter calls made after build change a photo that was already handed out.
     */
    public static class Builder {
        private final PostingDraftPhoto photo = new PostingDraftPhoto();

        public Builder imageId(Long imageId) {
            photo.imageId = imageId;
            return this;
        }

        public Builder path(String path) {
            photo.path = path;
            return this;
        }

        public Builder adId(String adId) {
            photo.adId = adId;
            return this;
        }

        public Builder apolloKey(String apolloKey) {
            photo.apolloKey = apolloKey;
            return this;
        }

        public Builder smallPhotoUrl(String smallPhotoUrl) {
            photo.smallPhotoUrl = smallPhotoUrl;
            return this;
        }

        public Builder fullPhotoUrl(String fullPhotoUrl) {
            photo.fullPhotoUrl = fullPhotoUrl;
            return this;
        }

        /**
         * Takes a primitive long, so an id set through the builder is never null; the value is
         * boxed into the Long field.
         */
        public Builder photoBackendId(long photoBackendId) {
            photo.photoBackendId = photoBackendId;
            return this;
        }

        public Builder action(Action action) {
            photo.action = action;
            return this;
        }

        public Builder status(Status status) {
            photo.status = status;
            return this;
        }

        public Builder mimeType(String mimeType) {
            photo.mimeType = mimeType;
            return this;
        }

        public PostingDraftPhoto build() {
            return photo;
        }
    }
}
