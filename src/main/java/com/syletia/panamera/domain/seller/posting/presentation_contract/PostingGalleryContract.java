package com.syletia.panamera.domain.seller.posting.presentation_contract;

/** The photos step: whether the photos picked let the seller go on. */
public interface PostingGalleryContract {

    interface IViewPostingGalleryContract extends PostingBaseContract.IView {
        void enableNextButton(boolean enabled);

        void onStepValid();

        void onStepInvalid();
    }
}
