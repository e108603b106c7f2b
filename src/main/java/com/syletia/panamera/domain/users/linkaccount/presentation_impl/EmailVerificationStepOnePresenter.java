/*
 * Runs the first email-verification screen. The send button is enabled only for a non-empty entry,
 * and the view decides whether the email is valid before a PIN is requested for it. On success,
 * the server's descriptor is saved as the context email and step two opens; on failure, the error
 * is tracked and shown. start() prefills the field from the context email.
 */
package com.syletia.panamera.domain.users.linkaccount.presentation_impl;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.auth.entity.AuthenticationUserData;
import com.syletia.panamera.domain.users.auth.usecase.PinCreationUseCase;
import com.syletia.panamera.domain.users.linkaccount.entity.LinkAccountContext;
import com.syletia.panamera.domain.users.linkaccount.presentation_contract.EmailVerificationStepOneContract;
import com.syletia.panamera.domain.users.linkaccount.repository.LinkAccountResourcesRepository;

import java.io.IOException;

import olx.com.delorean.domain.entity.exception.PanameraApiException;
import olx.com.delorean.domain.interactor.UseCaseObserver;
import olx.com.delorean.domain.presenter.BasePresenter;

public class EmailVerificationStepOnePresenter extends BasePresenter<EmailVerificationStepOneContract.IView>
        implements EmailVerificationStepOneContract.IActions {

    /**
     * Disposed in stop() before the base class stops.
     */
    private final PinCreationUseCase pinCreationUseCase;
    private final LinkAccountResourcesRepository linkAccountResourcesRepository;
    private final LinkAccountContext linkAccountContext;
    private final TrackingService trackingService;

    public EmailVerificationStepOnePresenter(final PinCreationUseCase pinCreationUseCase,
                                             final LinkAccountContext linkAccountContext,
                                             final LinkAccountResourcesRepository linkAccountResourcesRepository,
                                             final TrackingService trackingService) {
        this.pinCreationUseCase = pinCreationUseCase;
        this.linkAccountContext = linkAccountContext;
        this.linkAccountResourcesRepository = linkAccountResourcesRepository;
        this.trackingService = trackingService;
    }

    /**
     * Null and empty both count as empty; a string of spaces does not.
     */
    private boolean isEmpty(final String emailString) {
        return emailString == null || emailString.isEmpty();
    }

    @Override
    public void performAction(final String email) {
        // The view decides validity; an invalid address shows an error and sends no request.
        if (view.isValidEmail(email)) {
            view.showLoading();
            pinCreationUseCase.execute(new UseCaseObserver<AuthenticationUserData>() {
                @Override
                public void onNext(final AuthenticationUserData authenticationUserData) {
                    trackingService.verifySendData("email");
                    // The descriptor, not the typed text, becomes the email that step two
                    // validates the PIN against and resends to.
                    linkAccountContext.setEmail(authenticationUserData.getDescriptor());
                    view.hideLoading();
                    view.openEmailStepTwo();
                }

                @Override
                public void onUnknownException(final Throwable e) {
                    pinCreationError(linkAccountResourcesRepository.getGenericErrorMessage());
                }

                @Override
                public void onPanameraApiException(final PanameraApiException panameraException) {
                    pinCreationError(panameraException.getDetail());
                }

                @Override
                public void onNetworkException(final IOException e) {
                    pinCreationError(linkAccountResourcesRepository.getNetworkErrorMessage());
                }
            },
                    PinCreationUseCase.Params.with("email", email));
        } else {
            view.showEmailError();
        }
    }

    /**
     * Prefills the field with whatever the context holds, including a descriptor saved by an
     * earlier successful request.
     */
    private void setEmail() {
        view.setEmail(linkAccountContext.getEmail());
    }

    @Override
    public void setButtonStatus(final String email) {
        if (!isEmpty(email)) {
            view.showEnableSendButton();
        } else {
            view.showDisableSendButton();
        }
    }

    @Override
    public void start() {
        view.setUpView();
        setEmail();
    }

    @Override
    public void stop() {
        pinCreationUseCase.dispose();
        super.stop();
    }

    @Override
    public void validateEmptyFields(final String emailString) {
        if (!isEmpty(emailString)) {
            view.showEnableSendButton();
        } else {
            view.showDisableSendButton();
        }
    }

    private void pinCreationError(final String errorMessage) {
        // Unlike the phone flow, the message is shown through showGenericError rather than a
        // snackbar.
        trackingService.verifyErrors("verification", errorMessage);
        view.hideLoading();
        view.showGenericError(errorMessage);
    }
}
