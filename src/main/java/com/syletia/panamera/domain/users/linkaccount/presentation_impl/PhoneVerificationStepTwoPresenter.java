/*
 * Second phone-verification step. It validates the code stored in the shared LinkAccountContext
 * against the phone stored there, and can request a new one-time code. start tags the flow with
 * the network type "phone" and the verification type "challenger_phone". performAction runs the
 * base step and then submits pin validation. generateOTP and resendCode request a new code for the
 * context's phone. The phone is read from the context on every call, so setPhoneNumber changes
 * what any later request sends. linkAccountError reports the error to tracking, hides loading and
 * closes with a cancel result.
 */
package com.syletia.panamera.domain.users.linkaccount.presentation_impl;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.auth.usecase.PinCreationUseCase;
import com.syletia.panamera.domain.users.auth.usecase.PinValidationUseCase;
import com.syletia.panamera.domain.users.linkaccount.entity.LinkAccountContext;
import com.syletia.panamera.domain.users.linkaccount.presentation_contract.PhoneVerificationStepTwoContract;
import com.syletia.panamera.domain.users.linkaccount.repository.LinkAccountResourcesRepository;
import com.syletia.panamera.domain.users.linkaccount.usecase.LinkAccountUseCase;

import olx.com.delorean.domain.repository.UserSessionRepository;

public class PhoneVerificationStepTwoPresenter extends
        BaseVerificationStepTwoPresenter<PhoneVerificationStepTwoContract.IView> implements
        PhoneVerificationStepTwoContract.IActionsPhoneVerificationStepTwoContract {

    public PhoneVerificationStepTwoPresenter(LinkAccountContext linkAccountContext,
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

    @Override
    public void generateOTP(String type) {
        // The pin creation use case gets the delivery type and the context's current phone, with
        // results going to the base class's pin creation observer. Loading is shown after the
        // request is submitted.
        getPinCreationUseCase().execute(getPinCreationObserver(),
                PinCreationUseCase.Params.with(
                        type,
                        getLinkAccountContext().getPhone()));
        view.showLoading();
    }

    public String getPhone() {
        // Always reads the context, never a cached copy.
        return getLinkAccountContext().getPhone();
    }

    @Override
    protected void linkAccountError(String errorText) {
        // Each error is tracked under "verification" before the view is changed. The error text is
        // also passed back as the cancel result.
        getTrackingService().verifyErrors(
                "verification", errorText);
        view.hideLoading();
        view.closeActivityAndSetResultCancel(errorText);
    }

    @Override
    public void performAction() {
        // The base performAction runs first. Validation then sends "phone", the phone and the
        // code, all taken from the context at the moment of this call.
        super.performAction();
        getPinValidationUseCase().execute(getPinValidationObserver(),
                PinValidationUseCase.Params.with(
                        "phone",
                        getLinkAccountContext().getPhone(),
                        getLinkAccountContext().getCode()));
    }

    @Override
    public void resendCode(String method, int attempt) {
        // The attempt number is tracked as text, so attempt 2 is recorded as "2", and then a new
        // code is requested with the same method.
        getTrackingService().verifyResendCode(method, String.valueOf(attempt));
        generateOTP(method);
    }

    @Override
    public void setPhoneNumber(String phoneNumber) {
        // Writes to the shared context, so both generateOTP and performAction use this number
        // afterwards.
        getLinkAccountContext().setPhone(phoneNumber);
    }

    @Override
    public void start() {
        // Only sets the two type tags and makes no request. performAction and generateOTP are what
        // start the network work.
        setSocialNetworkType("phone");
        setVerificationType("challenger_phone");
    }
}
