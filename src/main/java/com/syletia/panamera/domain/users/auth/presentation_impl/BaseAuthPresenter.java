/*
 * Runs a login with the credentials held in the shared AuthContext and reports progress and
 * outcome to the view. performLogin shows loading and starts the login use case. On success the
 * observer binds user services, stores the pin token and refreshes the local profile. Whatever the
 * refresh returns, finishLogin may save SmartLock credentials, then tries to fetch a location and
 * a city name for the sign-in tracking event before hiding loading and calling loginSucceeded.
 * Each failure becomes a message, code and type that is tracked, shown and passed to loginFailed.
 */
package com.syletia.panamera.domain.users.auth.presentation_impl;

import com.syletia.panamera.domain.buyers.location.entity.Location;
import com.syletia.panamera.domain.buyers.location.entity.LocationData;
import com.syletia.panamera.domain.buyers.location.repository.LocationRepository;
import com.syletia.panamera.domain.buyers.location.usecase.GetLocationNameFromLocationProviders;
import com.syletia.panamera.domain.buyers.location.usecase.GetLocationUseCase;
import com.syletia.panamera.domain.buyers.location.usecase.LocationService;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.auth.entity.AuthContext;
import com.syletia.panamera.domain.users.auth.entity.LegionApiException;
import com.syletia.panamera.domain.users.auth.entity.LegionExceptionType;
import com.syletia.panamera.domain.users.auth.entity.LoginErrorType;
import com.syletia.panamera.domain.users.auth.entity.UserLogged;
import com.syletia.panamera.domain.users.auth.presentation_contract.BaseAuthContract;
import com.syletia.panamera.domain.users.auth.repository.LoginResourcesRepository;
import com.syletia.panamera.domain.users.auth.usecase.LoginUseCase;

import com.google.gson.Gson;

import java.io.IOException;

import olx.com.delorean.domain.entity.exception.UnknownApiException;
import olx.com.delorean.domain.interactor.UpdateLocalProfileUseCase;
import olx.com.delorean.domain.interactor.UseCaseObserver;
import olx.com.delorean.domain.presenter.BasePresenter;
import olx.com.delorean.domain.service.UserService;

public abstract class BaseAuthPresenter<T extends BaseAuthContract.IView> extends BasePresenter<T> implements BaseAuthContract.IActions {

    private final LoginUseCase loginUseCase;
    private final UpdateLocalProfileUseCase updateLocalProfileUseCase;
    private final UserService userService;
    /**
     * Shared with subclasses: performLogin reads the credentials from it, the success path writes
     * the challenger token into it, and tracking reads the login method and origin from it.
     */
    protected final AuthContext authContext;
    protected final TrackingService trackingService;
    protected final LoginResourcesRepository loginResourcesRepository;
    protected final Gson converter;
    protected final GetLocationUseCase getLocationUseCase;
    protected final GetLocationNameFromLocationProviders getLocationNameFromLocationProviders;
    protected final LocationRepository locationRepository;

    public BaseAuthPresenter(LoginUseCase loginUseCase, UpdateLocalProfileUseCase updateLocalProfileUseCase, UserService userService,
                             AuthContext authContext, TrackingService trackingService, LoginResourcesRepository loginResourcesRepository,
                             Gson converter, GetLocationUseCase getLocationUseCase,
                             GetLocationNameFromLocationProviders getLocationNameFromLocationProviders, LocationRepository locationRepository) {
        this.loginUseCase = loginUseCase;
        this.updateLocalProfileUseCase = updateLocalProfileUseCase;
        this.userService = userService;
        this.authContext = authContext;
        this.trackingService = trackingService;
        this.loginResourcesRepository = loginResourcesRepository;
        this.converter = converter;
        this.getLocationUseCase = getLocationUseCase;
        this.getLocationNameFromLocationProviders = getLocationNameFromLocationProviders;
        this.locationRepository = locationRepository;
    }

    /**
     * Called from finishLogin with the auth context's descriptor, but only when the login did not
     * come from SmartLock.
     */
    protected void saveSmartLockCredentials(String descriptor) {
        // Needs to be overridden if we need to save smart lock credentials
    }

    /**
     * Every success path ends here, including those where location or city lookup fails, so
     * loading is hidden exactly before loginSucceeded runs.
     */
    private void completeLoginFlow() {
        view.hideLoading();
        loginSucceeded();
    }

    /**
     * The location lookup runs only when GPS is enabled and permission is granted. Otherwise the
     * sign-in event is tracked with a null location and city, and the flow completes at once
     * without waiting on any use case.
     */
    private void finishLogin(boolean isNewUser) {
        if (!authContext.cameFromSmartLock()) {
            saveSmartLockCredentials(authContext.getDescriptor());
        }
        if (locationRepository.isGPSEnabled() && locationRepository.isLocationPermissionGranted()) {
            getLocationUseCase.execute(getLocationUseCaseObserver(isNewUser), new GetLocationUseCase.Params(true, 2));
        } else {
            trackingService.loginSignInComplete(authContext.getLoginMethod(),
                    isNewUser, authContext.getLoginOrigin(), null, null);
            completeLoginFlow();
        }
    }

    /**
     * Final stage of the location chain. Every callback ends the flow. On either error the
     * already-known location is still tracked, with a null city, so a failed geocode does not
     * block the login.
     */
    private UseCaseObserver<LocationData> getCityNameUseCaseObserver(final boolean isNewUser, final Location location) {
        return new UseCaseObserver<LocationData>() {
            @Override
            public void onError(Throwable e) {
                trackingService.loginSignInComplete(authContext.getLoginMethod(),
                        isNewUser, authContext.getLoginOrigin(), location, null);
                completeLoginFlow();
            }

            @Override
            public void onUnknownException(Throwable e) {
                trackingService.loginSignInComplete(authContext.getLoginMethod(),
                        isNewUser, authContext.getLoginOrigin(), location, null);
                completeLoginFlow();
            }

            @Override
            public void onNext(LocationData locationData) {
                trackingService.loginSignInComplete(authContext.getLoginMethod(),
                        isNewUser, authContext.getLoginOrigin(), location, locationData.fetchCityName());
                completeLoginFlow();
            }
        };
    }
    /**
     * First stage of the location chain. onNext does not complete the flow itself but hands the
     * location to the city-name lookup, whose observer completes it. Both error callbacks track
     * null location and city and complete immediately.
     */
    private UseCaseObserver<Location> getLocationUseCaseObserver(final boolean isNewUser) {
        return new UseCaseObserver<Location>() {
            @Override
            public void onError(Throwable e) {
                trackingService.loginSignInComplete(authContext.getLoginMethod(),
                        isNewUser, authContext.getLoginOrigin(), null, null);
                completeLoginFlow();
            }

            @Override
            public void onUnknownException(Throwable e) {
                trackingService.loginSignInComplete(authContext.getLoginMethod(),
                        isNewUser, authContext.getLoginOrigin(), null, null);
                completeLoginFlow();
            }

            @Override
            public void onNext(Location location) {
                getLocationNameFromLocationProviders.execute(getCityNameUseCaseObserver(isNewUser, location),
                        getLocationParams(location));
            }
        };
    }

    /**
     * Shared failure path. It tracks first, then hides loading. A code of "user_banned" suppresses
     * the snackbar, but loginFailed still receives the code and message, so the caller can react
     * to the ban another way.
     */
    private void loginError(final String message, final String code, final String type) {
        trackingService.legionLoginErrors(authContext.getLoginMethod(),
                code, type, authContext.getLoginOrigin());
        view.hideLoading();
        if (!"user_banned".equals(code)) {
            view.showSnackBarText(message);
        }
        loginFailed(code, message);
    }

    /**
     * A new GeoCoder is created for each call, from the location's latitude and longitude.
     */
    GetLocationNameFromLocationProviders.Param getLocationParams(Location location) {
        return new GetLocationNameFromLocationProviders.Param(location.getLatitude(), location.getLongitude(),
                new LocationService.GeoCoder());
    }

    UseCaseObserver<UserLogged> getLoginUseCaseObserver() {
        return new UseCaseObserver<UserLogged>() {

            @Override
            public void onNetworkException(IOException e) {
                loginError(loginResourcesRepository.getNetworkErrorMessage(), e.getMessage(), LoginErrorType.NETWORK_ERROR.getValue());
            }

            @Override
            public void onUnknownApiException(UnknownApiException e) {
                try {
                    // A body that cannot be parsed, or that Gson turns into null so that
                    // getErrorType throws, lands in the catch below and is reported with the
                    // EMPTY_BODY code and the generic message.
                    LegionApiException error = converter.fromJson(e.getRawBody(), LegionApiException.class);
                    LegionExceptionType errorType = error.getErrorType();

                    // An expired token sends the view back but does not return. Because
                    // EXPIRED_TOKEN is not INVALID_TOKEN, the else branch below still calls
                    // loginError for it.
                    if (LegionExceptionType.EXPIRED_TOKEN.equals(errorType)) {
                        view.goBack();
                    }

                    // Only INVALID_TOKEN goes through the overridable hook. Every other parsed
                    // type goes straight to loginError with the repository's message for that
                    // type.
                    if (LegionExceptionType.INVALID_TOKEN.equals(errorType)) {
                        loginErrorInvalidToken(loginResourcesRepository.getErrorMessage(errorType), errorType.getValue(), LoginErrorType.BACKEND_ERROR.getValue());
                    } else {
                        loginError(loginResourcesRepository.getErrorMessage(errorType), errorType.getValue(), LoginErrorType.BACKEND_ERROR.getValue());
                    }
                } catch (Exception ex) {
                    loginError(loginResourcesRepository.getGenericErrorMessage(), LegionExceptionType.EMPTY_BODY.getValue(), LoginErrorType.BACKEND_ERROR.getValue());
                }
            }

            @Override
            public void onUnknownException(Throwable e) {
                // The exception message becomes the tracked code, so the code may be null here.
                loginError(loginResourcesRepository.getGenericErrorMessage(), e.getMessage(), LoginErrorType.UNKNOWN_ERROR.getValue());
            }

            @Override
            public void onNext(UserLogged userLogged) {
                // The reactivation notice is shown before the profile refresh starts, so it
                // appears even if the refresh later fails.
                if (userLogged.isReactivated()) {
                    trackingService.reactivateAccount();
                    view.showReactivateMessage();
                }
                userService.bindFCM();
                userService.initializeChat(true);
                // The pin token is stored before the profile refresh, so it is already set when
                // finishLogin and loginSucceeded run.
                authContext.setChallengerToken(userLogged.getPinToken());
                updateLocalProfileUseCase.execute(getUpdateProfileUseCaseObserver(userLogged), null);
            }
        };
    }

    /**
     * Both error and success continue to finishLogin with the user's isNew flag, so a failed local
     * profile update does not stop the login from completing.
     */
    UseCaseObserver<Boolean> getUpdateProfileUseCaseObserver(final UserLogged userStatus) {
        return new UseCaseObserver<Boolean>() {
            @Override
            public void onError(Throwable e) {
                finishLogin(userStatus.isNew());
            }

            @Override
            public void onNext(Boolean aBoolean) {
                finishLogin(userStatus.isNew());
            }
        };
    }

    /**
     * By default an invalid token is handled exactly like any other backend error. Subclasses can
     * override this to react differently.
     */
    protected void loginErrorInvalidToken(final String message, final String code, final String type) {
        loginError(message, code, type);
    }

    @Override
    public void performLogin() {
        // Loading shown here is hidden by loginError on every failure and by completeLoginFlow on
        // success.
        view.showLoading();
        loginUseCase.execute(getLoginUseCaseObserver(), LoginUseCase.Params.with(
                authContext.getLegionToken(), authContext.getGrantType(), authContext.getSocialToken(),
                authContext.getEmail(), authContext.getPhone(), authContext.getCode(), authContext.getPassword()));
    }

    /**
     * Disposes the login and profile use cases before the base presenter stops.
     */
    @Override
    public void stop() {
        loginUseCase.dispose();
        updateLocalProfileUseCase.dispose();
        super.stop();
    }
}
