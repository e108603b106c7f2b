/*
 * Email variant of the validation step. It sends the code through the "email" channel to the email
 * stored in LinkAccountContext, links it with the verification type "challenger_email", and
 * reports itself as "email_validation". start fills the view with that same email, and SMS codes
 * are ignored.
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

public class ProfileCompletionEmailValidationPresenter extends ProfileCompletionBaseValidationPresenter<ProfileCompletionValidationContract.IViewValidationContract> {

    public ProfileCompletionEmailValidationPresenter(PostExecutionThread postExecutionThread, FetchProfileStatus fetchProfileStatus, TrackingService trackingService, LinkAccountContext linkAccountContext, PinCreationUseCase pinCreationUseCase, LinkAccountResourcesRepository linkAccountResourcesRepository, UserSessionRepository userSessionRepository, PinValidationUseCase pinValidationUseCase, LinkAccountUseCase linkAccountUseCase, ThreadExecutor threadExecutor) {
        super(postExecutionThread, fetchProfileStatus, trackingService, linkAccountContext, pinCreationUseCase, linkAccountResourcesRepository, userSessionRepository, pinValidationUseCase, linkAccountUseCase, threadExecutor);
    }

    @Override
    public void start() {
        super.start();
        // Runs after the base start. The email must already be in the context, because the same
        // value is later used as the OTP target.
        view.setUpView(linkAccountContext.getEmail());
    }

    @Override
    protected String getVerificationType() {
        return "challenger_email";
    }

    @Override
    protected String getValueToSendOtp() {
        // Read from the context on each call, so validation and resend requests use whatever email
        // the context holds at that moment.
        return linkAccountContext.getEmail();
    }

    @Override
    protected String getOtpSource() {
        return "email";
    }

    @Override
    protected String getStepName() {
        return "email_validation";
    }

    @Override
    public void smsCodeReceived(String smsCode) {
    }
}
