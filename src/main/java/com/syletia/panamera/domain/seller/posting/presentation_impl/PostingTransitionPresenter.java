/*
 * Picks the next screen for an ad item in the posting flow and reads back the draft's validation
 * errors. start caches the view in mView, and decideNextStep and getErrorMessage use that cached
 * view, so start must run first. decideNextStep records "posting" as the limit-flow origin and
 * keeps a copy of the ad index id in the tracking context. It then sends an ad with status
 * "limited" to a consumption page when a paid limit is available or to a proposition page when it
 * is not, and sends any other ad to the next posting step.
 */
package com.syletia.panamera.domain.seller.posting.presentation_impl;

import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.buyers.common.entity.ad.Status;
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.seller.posting.entity.AdValidationResults;
import com.syletia.panamera.domain.seller.posting.entity.PostingDraft;
import com.syletia.panamera.domain.seller.posting.presentation_contract.PostingTransitionContract;
import com.syletia.panamera.domain.seller.posting.repository.PostingDraftRepository;

import olx.com.delorean.domain.repository.CategorizationRepository;

public class PostingTransitionPresenter extends PostingBasePresenter implements PostingTransitionContract.IActionsPostingTransitionContract {

    /**
     * Set only in start; it stays null until then.
     */
    private PostingTransitionContract.IViewPostingTransitionContract mView;
    private final TrackingContextRepository mTrackingContextRepository;
    private final TrackingService trackingService;
    private final PostingDraftRepository postingDraftRepository;

    public PostingTransitionPresenter(CategorizationRepository categorizationRepository, TrackingContextRepository trackingContextRepository, TrackingService trackingService, PostingDraftRepository postingDraftRepository) {
        super(categorizationRepository);
        mTrackingContextRepository = trackingContextRepository;
        this.trackingService = trackingService;
        this.postingDraftRepository = postingDraftRepository;
    }

    /**
     * True only when the monetizable info and its limits both exist and the limits report a paid
     * limit. Any missing part counts as unavailable, which sends a limited ad to the proposition
     * page.
     */
    private boolean isPaidAvailable(AdItem adItem) {
        return adItem.getAdMonetizable() != null && adItem.getAdMonetizable().getLimits() != null && adItem.getAdMonetizable().getLimits().isPaidLimitAvailable();
    }

    /**
     * Resets the draft's status to PENDING and saves it; does nothing when there is no draft.
     */
    public void cleanPostingStatus(){
        PostingDraft postingDraft = this.postingDraftRepository.getPostingDraft();
        if (postingDraft != null) {
            postingDraft.setStatus(Status.PENDING);
            this.postingDraftRepository.updatePostingDraft(postingDraft);
        }
    }

    @Override
    public void decideNextStep(AdItem adItem) {
        mTrackingContextRepository.setOriginLimitFlow("posting");
        // The copy is taken before branching, so it is stored whichever page is shown.
        mTrackingContextRepository.setCopyOfAdIndexId(mTrackingContextRepository.getAdIndexId());

        if (adItem.statusIs("limited")) {
            if (isPaidAvailable(adItem)) {
                mView.showConsumptionPage(adItem);
            } else {
                mView.showPropositionPage(adItem);
            }
        } else {
            mView.showPostingNextStep();
        }
    }

    /**
     * Starts from the view's default message and replaces it with the first value in the draft's
     * error map when that map has entries. Which entry comes first depends on the map's iteration
     * order.
     */
    public String getErrorMessage() {
        String errorMessage = mView.getDefaultValidationErrorMessage();
        PostingDraft postingDraft = postingDraftRepository.getPostingDraft();
        if (postingDraft != null) {
            AdValidationResults adValidationResults = postingDraft.getAdValidationResults();
            if (!adValidationResults.getErrorList().isEmpty()) {
                errorMessage = (String) adValidationResults.getErrorList().values().iterator().next();
            }
        }
        return errorMessage;
    }

    @Override
    public void start() {
        mView = (PostingTransitionContract.IViewPostingTransitionContract) getView();
    }

    public void trackSubmissionError(int statusCode, String errorMessage, String errorMessageServer) {
        trackingService.trackSubmissionError(statusCode, errorMessage, errorMessageServer);
    }
}
