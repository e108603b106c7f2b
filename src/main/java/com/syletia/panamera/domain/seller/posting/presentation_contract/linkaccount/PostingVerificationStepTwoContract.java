package com.syletia.panamera.domain.seller.posting.presentation_contract.linkaccount;

import com.syletia.panamera.domain.users.linkaccount.presentation_contract.BaseVerificationStepTwoContract;

/**
 * The code-entry step of verifying the seller's phone inside the posting flow.
 */
public interface PostingVerificationStepTwoContract {

    interface IViewPostingVerificationStepTwoContract extends BaseVerificationStepTwoContract.IView {
        void showError(String message);
    }
}
