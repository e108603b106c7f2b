/*
 * Drives the first phone-verification screen. It keeps the typed number in the shared
 * LinkAccountContext with the market's calling code in front and requests a PIN for the chosen
 * number. On success it stores the server's descriptor and opens the next step. start() fills the
 * view from the context, the logged user or the SIM. updateUserInfo() sends a profile edit only
 * when the phone, visibility, name or image differs from the logged user. Subclasses supply the
 * concrete view type and share the context, tracking and repositories through protected fields.
 */
package com.syletia.panamera.domain.users.linkaccount.presentation_impl;

import com.syletia.panamera.domain.buyers.common.entity.ad.PhotoSize;
import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.auth.entity.AuthenticationUserData;
import com.syletia.panamera.domain.users.auth.usecase.PinCreationUseCase;
import com.syletia.panamera.domain.users.common.entity.EditUserRequest;
import com.syletia.panamera.domain.users.common.entity.User;
import com.syletia.panamera.domain.users.linkaccount.entity.LinkAccountContext;
import com.syletia.panamera.domain.users.linkaccount.presentation_contract.BasePhoneVerificationStepOneContract;
import com.syletia.panamera.domain.users.linkaccount.repository.LinkAccountResourcesRepository;

import java.io.IOException;

import olx.com.delorean.domain.entity.exception.PanameraApiException;
import olx.com.delorean.domain.interactor.EditProfileUseCase;
import olx.com.delorean.domain.interactor.UseCaseObserver;
import olx.com.delorean.domain.presenter.BasePresenter;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.utils.TextUtils;

public abstract class BasePhoneVerificationStepOnePresenter<T extends BasePhoneVerificationStepOneContract.IViewBasePhoneVerificationStepOneContract>
        extends BasePresenter<T> implements BasePhoneVerificationStepOneContract.IActionsBasePhoneVerificationStepOneContract {

    private final PinCreationUseCase pinCreationUseCase;
    protected final LinkAccountContext linkAccountContext;
    protected final TrackingService trackingService;
    protected final LinkAccountResourcesRepository linkAccountResourcesRepository;
    /**
     * Read once from the selected market at construction. It prefixes every number stored by
     * fieldChanged and is stripped again for display in start().
     */
    protected final String callingCode;
    protected final UserSessionRepository userSessionRepository;
    protected final EditProfileUseCase editProfileUseCase;

    public BasePhoneVerificationStepOnePresenter(final LinkAccountContext linkAccountContext,
                                                 final PinCreationUseCase pinCreationUseCase,
                                                 final SelectedMarket market,
                                                 final TrackingService trackingService,
                                                 final LinkAccountResourcesRepository linkAccountResourcesRepository,
                                                 final UserSessionRepository userSessionRepository,
                                                 final EditProfileUseCase editProfileUseCase) {
        this.linkAccountContext = linkAccountContext;
        this.pinCreationUseCase = pinCreationUseCase;
        this.callingCode = market.getMarket().getCallingCode();
        this.trackingService = trackingService;
        this.linkAccountResourcesRepository = linkAccountResourcesRepository;
        this.userSessionRepository = userSessionRepository;
        this.editProfileUseCase = editProfileUseCase;
    }

    @Override
    public void fieldChanged(final String phoneTyped) {
        // With calling code +91, typing 98765 stores +9198765. An emptied field stores just +91.
        linkAccountContext.setPhone(callingCode + phoneTyped);
        if (!TextUtils.isEmpty(phoneTyped)) {
            view.showEnableButton();
        } else {
            view.showDisableButton();
        }
    }

    /**
     * Picks the number in priority order: the context's value, then the logged user's saved phone,
     * then whatever the view reads from the SIM. The logged user is dereferenced directly here.
     */
    protected String getPhone() {
        if (!TextUtils.isEmpty(linkAccountContext.getPhone())) {
            return linkAccountContext.getPhone();
        }
        if (!TextUtils.isEmpty(userSessionRepository.getLoggedUser().getPhone())) {
            return userSessionRepository.getLoggedUser().getPhone();
        }
        return view.getPhoneFromSim();
    }

    /**
     * Package-private so presenters in this package can reuse the same PIN-creation handling. On
     * success, the context phone is replaced by the descriptor the server returns, which later
     * steps read. Each failure kind maps to its own message and goes through pinCreationError.
     */
    UseCaseObserver<AuthenticationUserData> getPinCreationObserver() {
        return new UseCaseObserver<AuthenticationUserData>() {
            @Override
            public void onNext(final AuthenticationUserData authenticationUserData) {
                BasePhoneVerificationStepOnePresenter.this.trackingService.verifySendData("phone");
                linkAccountContext.setPhone(authenticationUserData.getDescriptor());
                view.hideLoading();
                view.openNextStep();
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
        };
    }

    @Override
    public void performAction() {
        // Loading is shown before the request and hidden by either the success path or an error
        // path of the observer.
        view.showLoading();
        pinCreationUseCase.execute(getPinCreationObserver(),
                PinCreationUseCase.Params.with("phone", getPhone()));
    }

    @Override
    public void sharePhoneNumberChecked(final boolean isChecked) {
        // Kept in the context so updateUserInfo can compare it against the user's current
        // visibility.
        linkAccountContext.setShowPhoneNumber(isChecked);
        trackingService.setShowPhoneVisibleOnCT(isChecked);
    }

    @Override
    public void start() {
        view.setCountryCode(callingCode);
        view.setUserImage(getUserImage());
        view.setUpView();
        // The calling code is stripped only when present. For example, +919876543210 with calling
        // code +91 shows 9876543210, while a SIM number without the prefix is shown as is.
        String phoneWithCallingCode = getPhone();
        String phoneWithoutCallingCode = phoneWithCallingCode.startsWith(callingCode)
                ? phoneWithCallingCode.substring(callingCode.length()) : phoneWithCallingCode;
        view.setPhoneNumber(phoneWithoutCallingCode);
        User loggedUser = userSessionRepository.getLoggedUser();
        view.setShowPhoneNumberState(loggedUser.isPhoneVisible());
    }

    @Override
    public void stop() {
        pinCreationUseCase.dispose();
        super.stop();
    }

    @Override
    public void updateUserInfo(final String phone, final String name, final String image) {
        User user = userSessionRepository.getLoggedUser();
        // Any one condition triggers the edit: a non-empty phone unlike the saved one, a share
        // choice unlike the saved visibility, a changed name, or any non-null image. A saved null
        // name with an empty new name counts as unchanged.
        boolean needShowPhoneNumber = linkAccountContext.needShowPhoneNumber();
        // Only send an edit request when something actually changed
        if ((!TextUtils.isEmpty(phone) && !phone.equals(user.getPhone())) ||
                needShowPhoneNumber != user.isPhoneVisible() ||
                (!TextUtils.isEmpty(user.getName()) ? !user.getName().equals(name) : !TextUtils.isEmpty(name)) ||
                image != null) {
            // Only the name goes on the User body; the image, phone and share flag travel as
            // separate request fields.
            User userToEditRequest = new User();
            userToEditRequest.setName(name);
            EditUserRequest editProfileRequest = new EditUserRequest(userToEditRequest,
                    image,
                    phone,
                    needShowPhoneNumber);
            EditProfileUseCase.Params editUserProfileParams = new EditProfileUseCase.Params(
                    userSessionRepository.getUserIdLogged(),
                    editProfileRequest);
            editProfileUseCase.execute(getEditProfileObserver(), editUserProfileParams);
        }
    }

    private UseCaseObserver<User> getEditProfileObserver() {
        return new UseCaseObserver<User>() {
            @Override
            public void onNext(User user) {
                // Replacing the session user lets later getPhone() and start() calls see the
                // edited phone and visibility.
                userSessionRepository.setUser(user);
            }
        };
    }

    private String getUserImage() {
        User loggedUser = userSessionRepository.getLoggedUser();
        // Returns the first small photo's URL, or null when there is no logged user or no photo.
        if (loggedUser != null && loggedUser.hasPhoto()) {
            return loggedUser.getFirstImage(PhotoSize.SMALL).getUrl();
        }
        return null;
    }

    private void pinCreationError(final String errorMessage) {
        // Shared error path for all three failure kinds: it tracks the message, ends loading and
        // shows the message in a snackbar.
        trackingService.verifyErrors("verification", errorMessage);
        view.hideLoading();
        view.showSnackBarText(errorMessage);
    }
}
