package com.syletia.panamera.domain.seller.posting.entity;

import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.seller.posting.entity.exception.PostingException;

/**
 * A step of a posting as the posting service reports it on the event bus: the posted ad on
 * success, the exception otherwise, and whether it was an edit of an existing ad.
 */
public class PostingStatusUpdate {

    public enum Type {
        POSTING_STARTED,
        POSTING_PENDING,
        POSTING_CANCELED,
        POSTED_SUCCESSFULLY,
        POSTING_EXCEPTION
    }

    private final Type type;
    private final AdItem adItem;
    private final PostingException postingException;
    private final boolean isEdit;

    public PostingStatusUpdate(Type type, AdItem adItem, boolean isEdit) {
        this.type = type;
        this.adItem = adItem;
        this.postingException = null;
        this.isEdit = isEdit;
    }

    public PostingStatusUpdate(Type type, PostingException postingException, boolean isEdit) {
        this.type = type;
        this.adItem = null;
        this.postingException = postingException;
        this.isEdit = isEdit;
    }

    public Type getType() {
        return type;
    }

    public AdItem getAdItem() {
        return adItem;
    }

    public PostingException getPostingException() {
        return postingException;
    }

    public boolean isEdit() {
        return isEdit;
    }
}
