package com.syletia.panamera.domain.seller.posting.presentation_contract;

/** What every posting step shows and what its presenter does. */
public interface PostingBaseContract {

    interface IView {
    }

    interface IActions {
        void start();
    }
}
