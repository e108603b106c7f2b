/*
 * Drives the password step of login and the forgotten-password path by reading and writing the
 * shared AuthContext, which carries the grant type, password, token and descriptor. start switches
 * the context to the "password" grant and fills the view. fieldChanged stores each edit and
 * toggles the submit button. recoveryPassword switches to the "recover" grant and runs
 * RecoveryPassUseCase. Its observer then either moves to the "pin" grant and opens the email or
 * phone two-factor screen, or restores "password" and shows an error. stop disposes the recovery
 * use case before the base class's stop runs.
 */
package com.syletia.panamera.domain.users.auth.presentation_impl;

import com.syletia.panamera.domain.buyers.location.repository.LocationRepository;
import com.syletia.panamera.domain.buyers.location.usecase.GetLocationNameFromLocationProviders;
import com.syletia.panamera.domain.buyers.location.usecase.GetLocationUseCase;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.auth.entity.AuthContext;
import com.syletia.panamera.domain.users.auth.entity.LegionApiException;
import com.syletia.panamera.domain.users.auth.entity.LegionExceptionType;
import com.syletia.panamera.domain.users.auth.entity.LoginErrorType;
import com.syletia.panamera.domain.users.auth.entity.LoginTrackingOrigin;
import com.syletia.panamera.domain.users.auth.entity.UserStatus;
import com.syletia.panamera.domain.users.auth.presentation_contract.PasswordAuthContract;
import com.syletia.panamera.domain.users.auth.repository.LoginResourcesRepository;
import com.syletia.panamera.domain.users.auth.usecase.LoginUseCase;
import com.syletia.panamera.domain.users.auth.usecase.RecoveryPassUseCase;

import com.google.gson.Gson;

import java.io.IOException;

import olx.com.delorean.domain.entity.exception.UnknownApiException;
import olx.com.delorean.domain.interactor.UpdateLocalProfileUseCase;
import olx.com.delorean.domain.interactor.UseCaseObserver;
import olx.com.delorean.domain.service.UserService;
import olx.com.delorean.domain.utils.TextUtils;

public class PasswordAuthPresenter extends BaseAuthPresenter<PasswordAuthContract.IViewPasswordAuthContract>
    implements PasswordAuthContract.IActionsPasswordAuthContract {

  /**
   * Injected once through the constructor and reused for every recovery attempt made from this
   * screen.
   */
  private final RecoveryPassUseCase recoveryPassUseCase;

  public PasswordAuthPresenter(
      LoginUseCase loginUseCase,
      UpdateLocalProfileUseCase updateLocalProfileUseCase,
      UserService userService,
      AuthContext authContext,
      TrackingService trackingService,
      LoginResourcesRepository loginResourcesRepository,
      Gson converter,
      RecoveryPassUseCase recoveryPassUseCase,
      GetLocationUseCase getLocationUseCase,
      GetLocationNameFromLocationProviders getLocationNameFromLocationProviders,
      LocationRepository locationRepository) {
    super(
        loginUseCase,
        updateLocalProfileUseCase,
        userService,
        authContext,
        trackingService,
        loginResourcesRepository,
        converter,
        getLocationUseCase,
        getLocationNameFromLocationProviders, locationRepository);
    this.recoveryPassUseCase = recoveryPassUseCase;
  }

  @Override
  public void loginFailed(String message, String error) {
    // Do Nothing
  }

  @Override
  public void loginSucceeded() {
    // A successful password login ends the whole authentication flow rather than moving to another
    // step.
    view.finishAuthenticationFlow();
  }

  @Override
  public void fieldChanged(String password) {
    // The context keeps every edit, including an empty one, so the stored password always matches
    // the field. Only the button state depends on emptiness: typing and then clearing the field
    // leaves the button disabled and the stored password empty.
    authContext.setPassword(password);
    if (!TextUtils.isEmpty(password))
      view.showEnableButton();
    else
      view.showDisableButton();
  }

  @Override
  protected void saveSmartLockCredentials(String email) {
    view.saveSmartLockCredentials(email);
  }

  @Override
  public void recoveryPassword() {
    // Clears the typed password so the recovery request does not carry it. The grant type, login
    // method and descriptor for the params are then read back from the context, so the request
    // uses the values just set.
    authContext.setPassword(null);
    authContext.setGrantType("recover");

    recoveryPassUseCase.execute(
        getRecoveryPassObserver(),
        RecoveryPassUseCase.Params
            .with(authContext.getGrantType(), authContext.getLoginMethod(), authContext.getDescriptor()));
  }

  private void recoveryPassError(String mesage, String error, String grantType) {
    // Restoring the "password" grant lets the user retry a normal login after a failed recovery.
    // The third argument goes to tracking in the grantType slot, together with the login method,
    // the error detail and the recovery-pass origin.
    authContext.setGrantType("password");
    trackingService.legionLoginErrors(
        authContext.getLoginMethod(), error, grantType, LoginTrackingOrigin.RECOVERY_PASS.getValue());
    view.showSnackBarText(mesage);
  }

  @SuppressWarnings("WeakerAccess")
  UseCaseObserver<UserStatus> getRecoveryPassObserver() {
    // Creates a new observer on each call. It reads authContext and view when each callback fires,
    // not when the observer is created.
    return new UseCaseObserver<UserStatus>() {
      @Override
      public void onNext(UserStatus status) {
        String loginMethod = authContext.getLoginMethod();
        trackingService.loginRecoveryPassword(loginMethod);

        // The "pin" grant and the returned token prepare the context for the two-factor code
        // screen that follows.
        authContext.setGrantType("pin");
        authContext.setLegionToken(status.getToken());
        // Only a login method of exactly "email" opens the email screen; any other value, null
        // included, goes to the phone screen.
        if ("email".equals(loginMethod)) {
          view.openEmailTwoFactorAuthScreen();
        } else {
          view.openPhoneTwoFactorAuthScreen();
        }
      }

      @Override
      public void onNetworkException(IOException t) {
        recoveryPassError(
            loginResourcesRepository.getNetworkErrorMessage(),
            t.getMessage(),
            LoginErrorType.NETWORK_ERROR.getValue());
      }

      @Override
      public void onUnknownApiException(UnknownApiException t) {
        try {
          // Parses the raw error body into a LegionApiException to pick a specific message. If
          // parsing or reading the error type throws, for example because an empty body leaves the
          // parsed result null, the catch reports the generic message with the EMPTY_BODY type
          // instead.
          LegionApiException apiErrorMessage =
              converter.fromJson(t.getRawBody(), LegionApiException.class);
          LegionExceptionType errorType = apiErrorMessage.getErrorType();
          recoveryPassError(
              loginResourcesRepository.getErrorMessage(errorType),
              errorType.getValue(),
              LoginErrorType.BACKEND_ERROR.getValue());
        } catch (Exception e) {
          recoveryPassError(
              loginResourcesRepository.getGenericErrorMessage(),
              LegionExceptionType.EMPTY_BODY.getValue(),
              LoginErrorType.BACKEND_ERROR.getValue());
        }
      }

      @Override
      public void onUnknownException(Throwable t) {
        recoveryPassError(
            loginResourcesRepository.getGenericErrorMessage(),
            t.getMessage(),
            LoginErrorType.UNKNOWN_ERROR.getValue());
      }
    };
  }

  // ------------------------------------------------------------------------------------------------
  // Lifecycle Methods
  // ------------------------------------------------------------------------------------------------
  @Override
  public void start() {
    // Clearing the code and setting the "password" grant undoes state left by an earlier recovery
    // or PIN step, so returning to this screen starts a fresh password attempt.
    authContext.setCode(null);
    authContext.setGrantType("password");
    view.setUpView();
    view.setUserImage(authContext.getUserImage());
    view.setSubTitle(authContext.getDescriptor());
  }

  @Override
  public void stop() {
    // The recovery use case belongs to this subclass, so it is disposed here before the base
    // presenter's own stop runs.
    recoveryPassUseCase.dispose();
    super.stop();
  }
}
