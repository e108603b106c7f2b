package com.syletia.panamera.domain.seller.posting.presentation_contract;

import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;

/** The step that posts the ad and, once posted, decides where the seller goes next. */
public interface PostingTransitionContract {

    interface IViewPostingTransitionContract extends PostingBaseContract.IView {
        String getDefaultValidationErrorMessage();

        void showConsumptionPage(AdItem adItem);

        void showPropositionPage(AdItem adItem);

        void showPostingNextStep();
    }

    interface IActionsPostingTransitionContract extends PostingBaseContract.IActions {
        void decideNextStep(AdItem adItem);
    }
}
