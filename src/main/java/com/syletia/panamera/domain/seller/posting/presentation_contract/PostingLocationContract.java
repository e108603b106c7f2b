package com.syletia.panamera.domain.seller.posting.presentation_contract;

/** The location step: where the item is, chosen by the seller. */
public interface PostingLocationContract {

    interface IViewPostingLocationContract extends PostingBaseContract.IView {
        void showLocation(String locationName);

        void showLocationMissing();

        void continueToNextStep();
    }
}
