/*
 * Runs the first posting step. On start it asks the A/B service whether posting is disabled, and
 * either shows the message dialog or tracks the start and shows the repository's top categories.
 * Taps on parents, subcategories and more categories are only tracked. onCategorySelected writes
 * the category id into the existing draft, saves the draft and moves the view on.
 */
package com.syletia.panamera.domain.seller.posting.presentation_impl;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.seller.posting.entity.PostingDraft;
import com.syletia.panamera.domain.seller.posting.presentation_contract.PostingCategoryFirstContract;
import com.syletia.panamera.domain.seller.posting.repository.PostingDraftRepository;

import olx.com.delorean.domain.entity.category.Category;
import olx.com.delorean.domain.repository.CategorizationRepository;
import olx.com.delorean.domain.service.ABTestService;

/**
 * The first posting step: shows the top categories (or that posting is closed in this market) and
 * keeps the category picked in the draft.
 */
public class PostingCategoryFirstPresenter extends PostingBasePresenter {

    private final TrackingService trackingService;
    private final ABTestService abTestService;
    private final PostingDraftRepository postingDraftRepository;

    public PostingCategoryFirstPresenter(TrackingService trackingService, CategorizationRepository categorizationRepository,
                                         ABTestService abTestService, PostingDraftRepository postingDraftRepository) {
        super(categorizationRepository);
        this.trackingService = trackingService;
        this.abTestService = abTestService;
        this.postingDraftRepository = postingDraftRepository;
    }

    /**
     * Casts the base view to this step's contract, so an attached view of another type throws
     * ClassCastException on the first call.
     */
    private PostingCategoryFirstContract.IViewPostingCategoryFirstContract view() {
        return (PostingCategoryFirstContract.IViewPostingCategoryFirstContract) getView();
    }

    @Override
    public void start() {
        if (abTestService.isPostingDisabled()) {
            // When posting is disabled, nothing is tracked and no categories are read.
            view().showMessageDialog();
        } else {
            trackingService.postingCategoryStart();
            view().showTopCategories(categorizationRepository.getTopCategoriesForPost());
        }
    }

    /** A draft already under way is discarded only after asking. */
    public boolean shouldShowDiscardDraftAdDialog() {
        PostingDraft draft = postingDraftRepository.getPostingDraft();
        // A missing draft, or one with 0 completed steps, needs no dialog; 1 or more completed
        // steps means the seller is asked first.
        return draft != null && draft.getCompletedStepsSize() > 0;
    }

    public void parentCategorySelected(Category category) {
        // Parent and subcategory picks are tracked with the same call, so the event does not tell
        // them apart.
        trackingService.postingCategorySelect(category);
    }

    public void subCategorySelected(Category category) {
        trackingService.postingCategorySelect(category);
    }

    public void moreCategoriesSelected() {
        trackingService.postingCategoryManualStart();
    }

    public void onCategorySelected(Category category) {
        PostingDraft draft = postingDraftRepository.getPostingDraft();
        // Without a draft the category id is not stored anywhere, yet the view still moves to the
        // next step.
        if (draft != null) {
            draft.setCategoryId(category.getId());
            postingDraftRepository.updatePostingDraft(draft);
        }
        view().continueToNextStep();
    }
}
