package com.syletia.panamera.data.buyers.reviews.entity;

import com.syletia.panamera.domain.buyers.review.entity.Feedback;

import java.util.ArrayList;
import java.util.List;

import olx.com.delorean.domain.entity.KeepNamingFormat;

/**
 * The options a review offers for what went well (rating) and what to improve, each with whether
 * the buyer chose it.
 */
public class FeedbackEntity {

    private List<Feedback> rating;
    @KeepNamingFormat
    private List<Feedback> toImprove;

    public List<Feedback> toRatings() {
        return rating != null ? rating : new ArrayList<>();
    }

    public List<Feedback> toImproves() {
        return toImprove != null ? toImprove : new ArrayList<>();
    }
}
