package com.syletia.panamera.data.buyers.reviews.entity;

/**
 * What comes with a review answer: the step the review goes to next and the number of pages of a
 * review list.
 */
public class ReviewMetadata {

    private String nextStep;
    private Integer totalPages;

    public String getNextStep() {
        return nextStep;
    }

    public Integer getTotalPages() {
        return totalPages;
    }
}
