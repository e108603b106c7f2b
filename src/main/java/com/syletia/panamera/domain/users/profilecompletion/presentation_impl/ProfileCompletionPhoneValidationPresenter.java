/*
 * Drives the phone-number step of profile-completion OTP validation on top of
 * ProfileCompletionBaseValidationPresenter. It returns the phone held in the shared
 * linkAccountContext from the OTP-target hook and gives fixed source, step and verification-type
 * strings to the base class. It also adds SMS auto-retrieval: start() and resendCode() both launch
 * the view's retriever, and smsCodeReceived() copies an arriving code into the view and the
 * context. An A/B flag read in start() decides whether a resend-by-call button appears.
 */
package com.syletia.panamera.domain.users.profilecompletion.presentation_impl;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.auth.usecase.PinCreationUseCase;
import com.syletia.panamera.domain.users.auth.usecase.PinValidationUseCase;
import com.syletia.panamera.domain.users.linkaccount.entity.LinkAccountContext;
import com.syletia.panamera.domain.users.linkaccount.repository.LinkAccountResourcesRepository;
import com.syletia.panamera.domain.users.linkaccount.usecase.LinkAccountUseCase;
import com.syletia.panamera.domain.users.profile.presentation_impl.FetchProfileStatus;
import com.syletia.panamera.domain.users.profilecompletion.presentation_contract.ProfileCompletionValidationContract;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.service.ABTestService;

public class ProfileCompletionPhoneValidationPresenter extends ProfileCompletionBaseValidationPresenter<ProfileCompletionValidationContract.IViewPhoneValidationContract> {
    /**
     * Read only in start(), so the call-resend button reflects the flag each time start() runs and
     * ignores later changes.
     */
    private final ABTestService abTestService;

    public ProfileCompletionPhoneValidationPresenter(PostExecutionThread postExecutionThread,
                                                     FetchProfileStatus fetchProfileStatus,
                                                     TrackingService trackingService,
                                                     LinkAccountContext linkAccountContext,
                                                     PinCreationUseCase pinCreationUseCase,
                                                     LinkAccountResourcesRepository linkAccountResourcesRepository,
                                                     UserSessionRepository userSessionRepository,
                                                     PinValidationUseCase sendPinValidationUseCase,
                                                     LinkAccountUseCase linkAccountUseCase,
                                                     ABTestService abTestService,
                                                     ThreadExecutor threadExecutor) {
        super(postExecutionThread, fetchProfileStatus, trackingService, linkAccountContext, pinCreationUseCase, linkAccountResourcesRepository, userSessionRepository, sendPinValidationUseCase, linkAccountUseCase, threadExecutor);
        this.abTestService = abTestService;
    }

    @Override
    protected String getValueToSendOtp() {
        return linkAccountContext.getPhone();
    }

    @Override
    public void resendCode(String tes) {
        view.startSMSRetrieverApi();
        super.resendCode(tes);
    }

    @Override
    public void smsCodeReceived(String code) {
        view.setCode(code);
        linkAccountContext.setCode(code);
    }

    @Override
    public void start() {
        // The base start runs first; view must already be attached, since it is dereferenced right
        // after this call.
        super.start();
        view.setUpView(linkAccountContext.getPhone());
        view.startSMSRetrieverApi();
        if (abTestService.isResendCodeByCallEnabled()) {
            view.showResendCodeByCallButton();
        }
    }

    @Override
    protected String getOtpSource() {
        return "phone";
    }

    @Override
    protected String getStepName() {
        return "phone_validation";
    }

    @Override
    protected String getVerificationType() {
        return "challenger_phone";

    }
}
