package com.syletia.panamera.data.buyers.reviews.entity;

import olx.com.delorean.domain.entity.KeepNamingFormat;

/**
 * A buyer's review of a seller for an ad, as the server returns it. Names are written in lower
 * snake case unless marked, as the request body does for the same fields.
 */
public class ReviewEntity {

    private String id;
    private String sellerId;
    private String buyerId;
    private String adId;
    private String createdAt;
    @KeepNamingFormat
    private boolean boughtIt;
    @KeepNamingFormat
    private String moreInfo;
    private String rate;
    private FeedbackEntity feedback;

    public String getId() {
        return id;
    }

    public String getSellerId() {
        return sellerId;
    }

    public String getBuyerId() {
        return buyerId;
    }

    public String getAdId() {
        return adId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public boolean isBoughtIt() {
        return boughtIt;
    }

    public String getMoreInfo() {
        return moreInfo;
    }

    public String getRate() {
        return rate;
    }

    /**
     * The options of the rating and to-improve steps, never null.
     */
    public FeedbackEntity getFeedbackEntity() {
        return feedback != null ? feedback : new FeedbackEntity();
    }
}
