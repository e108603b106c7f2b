/*
 * Runs the posting flow's PIN step for a phone number. performAction() validates the code held in
 * LinkAccountContext against the phone held there, and resendCode() asks for a new PIN for that
 * phone. The error hooks, called from the inherited base presenter, track failures and show them
 * in the view. LinkAccountContext carries the phone and entered code that these calls read.
 */
package com.syletia.panamera.domain.seller.posting.presentation_impl.linkaccount;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.seller.posting.presentation_contract.linkaccount.PostingVerificationStepTwoContract;
import com.syletia.panamera.domain.users.auth.usecase.PinCreationUseCase;
import com.syletia.panamera.domain.users.auth.usecase.PinValidationUseCase;
import com.syletia.panamera.domain.users.linkaccount.entity.LinkAccountContext;
import com.syletia.panamera.domain.users.linkaccount.presentation_contract.BaseVerificationContract;
import com.syletia.panamera.domain.users.linkaccount.presentation_impl.BaseVerificationStepTwoPresenter;
import com.syletia.panamera.domain.users.linkaccount.repository.LinkAccountResourcesRepository;
import com.syletia.panamera.domain.users.linkaccount.usecase.LinkAccountUseCase;

import olx.com.delorean.domain.repository.UserSessionRepository;

/**
 * Keeps the base step-two behaviour and overrides its error handling, start-up and merge hand-off
 * for posting.
 */
public class PostingVerificationStepTwoPresenter extends BaseVerificationStepTwoPresenter<PostingVerificationStepTwoContract.IViewPostingVerificationStepTwoContract>
        implements BaseVerificationContract.IActions {

    public PostingVerificationStepTwoPresenter(LinkAccountContext linkAccountContext,
                                               TrackingService trackingService,
                                               LinkAccountResourcesRepository linkAccountResourcesRepository,
                                               UserSessionRepository userSessionRepository,
                                               PinValidationUseCase pinValidationUseCase,
                                               LinkAccountUseCase linkAccountUseCase,
                                               PinCreationUseCase pinCreationUseCase) {
        super(
            linkAccountContext,
            trackingService,
            linkAccountResourcesRepository,
            userSessionRepository,
            pinValidationUseCase,
            linkAccountUseCase,
            pinCreationUseCase
        );
    }

    /**
     * Reads the phone from the link-account context on each call rather than keeping a copy.
     */
    public String getPhone() {
        return getLinkAccountContext().getPhone();
    }

    @Override
    protected void linkAccountError(String errorMessage) {
        // Both tracking and view errors are swallowed here, so a failure partway can leave the
        // loading indicator shown.
        try {
            getTrackingService().verifyErrors("verification", errorMessage);
            view.hideLoading();
            view.showError(errorMessage);
        } catch (Exception e) {
            // errors from tracking or the view are ignored
        }
    }

    @Override
    protected void openMergeAccountScreen(boolean creatingAccount) {
        // The context is marked as coming from posting before the base opens the merge screen, so
        // that screen already sees the flag.
        getLinkAccountContext().setCameFromPostingFlow(true);
        super.openMergeAccountScreen(creatingAccount);
    }

    @Override
    public void performAction() {
        // Validates against channel "phone" with the context phone and code; results go to the
        // inherited validation observer.
        getPinValidationUseCase().execute(
                getPinValidationObserver(),
                PinValidationUseCase.Params.with(
                    "phone",
                    getLinkAccountContext().getPhone(),
                    getLinkAccountContext().getCode()
                )
        );
    }

    public void resendCode(String code, int before) {
        // before is tracked as its decimal string, and code is passed as the first Params argument
        // together with the context phone.
        getTrackingService().verifyResendCode(code, String.valueOf(before));

        getPinCreationUseCase().execute(
                getPinCreationObserver(),
                PinCreationUseCase.Params.with(
                        code,
                        getLinkAccountContext().getPhone()
                )
        );

        // Loading is shown after the PIN request has been handed to the use case.
        view.showLoading();
    }

    @Override
    public void start() {
        // Sets the social network and verification types the base uses; super.start() is not
        // called.
        setSocialNetworkType("phone");
        setVerificationType("challenger_phone");
    }

    @Override
    protected void validatePinError(String errorMessage) {
        // Unlike linkAccountError, tracking runs outside the try, so a tracking exception
        // propagates and the view is not updated.
        getTrackingService().verifyErrors("verification", errorMessage);

        try {
            view.hideLoading();
            view.showSnackBarText(errorMessage);
        } catch (Exception e) {
            // errors from the view are ignored
        }
    }
}
