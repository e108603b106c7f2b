package com.syletia.panamera.domain.seller.posting.repository;

import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.seller.posting.entity.PostingDraft;

public interface PostingDraftRepository {
    /** The stored draft, or null when there is none. */
    PostingDraft getPostingDraft();

    /** Stores the draft; null removes it. */
    void updatePostingDraft(PostingDraft postingDraft);

    void clearPostingDraft();

    /** A new empty draft, not yet stored. */
    PostingDraft createPostingDraft();

    /** Stores a draft filled from an ad being edited. */
    void createPostingDraftWithAdData(AdItem adItem);

    void updatePostedAd(AdItem postedAd);

    AdItem getPostedAd();
}
