/*
 * Runs the email step of login identification. start() picks a sign-in-only or a sign-in/up view
 * based on an A/B flag and sets the context grant to "email". An entered or retrieved address is
 * then stored in AuthContext and looked up through FindUserUseCase, passing the same flag. The
 * lookup's observer comes from the base presenter, which uses isRegistrationDisabled to recognize
 * a refused email registration. The remaining handlers only send tracking events for the
 * registration-blocked dialog, each tagged with flowType.
 */
package com.syletia.panamera.domain.users.auth.presentation_impl;

import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.auth.entity.AuthContext;
import com.syletia.panamera.domain.users.auth.entity.LegionExceptionType;
import com.syletia.panamera.domain.users.auth.presentation_contract.EmailLoginIdentifierContract;
import com.syletia.panamera.domain.users.auth.repository.LoginResourcesRepository;
import com.syletia.panamera.domain.users.auth.usecase.FindUserUseCase;

import com.google.gson.Gson;

import olx.com.delorean.domain.service.ABTestService;

public class EmailLoginIdentifierPresenter extends BaseLoginIdentifierPresenter<EmailLoginIdentifierContract.IViewEmailLoginIdentifierContract>
        implements EmailLoginIdentifierContract.IActionsEmailLoginIdentifierContract {

    /**
     * Flow tag attached to every dialog tracking event sent from this presenter.
     */
    private final String flowType = "email_disable";

    public EmailLoginIdentifierPresenter(AuthContext authContext, TrackingService trackingService,
                                         LoginResourcesRepository loginResourcesRepository,
                                         SelectedMarket selectedMarket, FindUserUseCase findUserUseCase,
                                         ABTestService abTestService, Gson converter) {
        super(authContext, trackingService, loginResourcesRepository, selectedMarket, findUserUseCase,
                abTestService, converter);
    }

    @Override
    public void start() {
        super.start();
        if (abTestService.shouldDisableEmailRegister()) {
            view.setupSignInView();
        } else {
            view.setupSignInUpView();
        }
        // Set after super.start(), so the grant is "email" when start returns, whatever the base
        // start set.
        authContext.setGrantType("email");
    }

    @Override
    public void sendButtonClicked(String email) {
        // The address is stored even when invalid, so the context holds the last entry; only a
        // valid address starts the lookup.
        authContext.setEmail(email);
        if (view.isValidEmail(email)) {
            findUser();
        } else {
            view.showEmailError();
        }
    }

    @Override
    public void findUser() {
        view.showLoading();
        // Reads grant, email and phone from the context, so start() and one of sendButtonClicked
        // or emailRetrieved must run first for an email lookup.
        findUserUseCase.execute(getFindUserUseCaseObserver(), FindUserUseCase.Params.with(
                authContext.getGrantType(), authContext.getEmail(), authContext.getPhone(),
                abTestService.shouldDisableEmailRegister()));
    }

    @Override
    protected boolean isRegistrationDisabled(String errorType) {
        // Only the EMAIL_REGISTRATION_NOT_ALLOWED error type counts. Comparing from the constant's
        // side means a null errorType returns false instead of throwing.
        return LegionExceptionType.EMAIL_REGISTRATION_NOT_ALLOWED.getValue().equals(errorType);
    }

    @Override
    public void emailRetrieved(String email) {
        // An address retrieved from elsewhere skips the isValidEmail check: it is shown as the
        // descriptor and looked up at once.
        authContext.setEmail(email);
        view.setDescriptor(email);
        findUser();
    }

    @Override
    public void onClickCross() {
        trackingService.loginEmailUpdate(authContext.getLoginMethod(),
                "email_disable_popup_cross", flowType);
    }

    @Override
    public void onClickRegister() {
        trackingService.loginTapRegister(authContext.getLoginMethod(),
                "email_disable_popup", flowType);
    }

    @Override
    public void onClickUpdateEmail() {
        trackingService.loginEmailUpdate(authContext.getLoginMethod(),
                "email_disable_popup_CTA", flowType);
    }

    @Override
    public void onStopRegisterDialogShown() {
        trackingService.loginSendDataWithFlowType(authContext.getLoginMethod(),
                "email_disable_popup", flowType);
    }
}
