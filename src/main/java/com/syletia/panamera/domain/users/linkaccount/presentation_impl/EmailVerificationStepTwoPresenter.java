/*
 * Handles the email branch of step two on top of BaseVerificationStepTwoPresenter, which holds the
 * shared context and use cases. It validates the PIN against the context email and code and
 * resends a code to the context email. On a link-account error, it closes the screen with a cancel
 * result and the message.
 */
package com.syletia.panamera.domain.users.linkaccount.presentation_impl;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.auth.usecase.PinCreationUseCase;
import com.syletia.panamera.domain.users.auth.usecase.PinValidationUseCase;
import com.syletia.panamera.domain.users.linkaccount.entity.LinkAccountContext;
import com.syletia.panamera.domain.users.linkaccount.presentation_contract.EmailVerificationStepTwoContract;
import com.syletia.panamera.domain.users.linkaccount.repository.LinkAccountResourcesRepository;
import com.syletia.panamera.domain.users.linkaccount.usecase.LinkAccountUseCase;

import olx.com.delorean.domain.repository.UserSessionRepository;

public class EmailVerificationStepTwoPresenter extends BaseVerificationStepTwoPresenter<EmailVerificationStepTwoContract.EmailVerificationStepTwoIView>
        implements EmailVerificationStepTwoContract.IActions {

    public EmailVerificationStepTwoPresenter(final LinkAccountContext linkAccountContext,
                                             final TrackingService trackingService,
                                             final LinkAccountResourcesRepository linkAccountResourcesRepository,
                                             final UserSessionRepository userSessionRepository,
                                             final PinValidationUseCase pinValidationUseCase,
                                             final LinkAccountUseCase linkAccountUseCase,
                                             final PinCreationUseCase pinCreationUseCase) {
        super(linkAccountContext,
                trackingService,
                linkAccountResourcesRepository,
                userSessionRepository,
                pinValidationUseCase,
                linkAccountUseCase,
                pinCreationUseCase);
    }

    /**
     * Reads the context email, which step one set to the descriptor returned by PIN creation.
     */
    public String getEmail() {
        return getLinkAccountContext().getEmail();
    }

    @Override
    public void performAction() {
        // The base performAction runs first. Then the PIN validation request is issued with the
        // email type, the stored email and the stored code.
        super.performAction();
        getPinValidationUseCase().execute(getPinValidationObserver(),
                PinValidationUseCase.Params.with("email",
                        getLinkAccountContext().getEmail(),
                        getLinkAccountContext().getCode()));
    }

    @Override
    protected void linkAccountError(final String errorMessage) {
        getTrackingService().verifyErrors("verification", errorMessage);
        view.hideLoading();
        view.closeActivityAndSetResultCancel(errorMessage);
    }

    @Override
    public void resendCodeByEmail(final String email, final int attempts) {
        // The attempt count is tracked as text; for example, 2 becomes "2".
        getTrackingService().verifyResendCode("email", String.valueOf(attempts));
        // The email argument is not used; the code goes to the email held in the context.
        getPinCreationUseCase().execute(getPinCreationObserver(),
                PinCreationUseCase.Params.with("email", getLinkAccountContext().getEmail()));
        view.showLoading();
    }

    @Override
    public void start() {
        // Records only the social network type and the verification type; no view setup runs here.
        setSocialNetworkType("email");
        setVerificationType("challenger_email");
    }
}
