package com.syletia.panamera.presentation.home;

import android.os.Bundle;

import com.syletia.panamera.domain.buyers.common.repository.ILocationExperiment;
import com.syletia.panamera.domain.buyers.listings.repository.ResultsContextRepository;
import com.syletia.panamera.domain.buyers.location.entity.UserLocation;
import com.syletia.panamera.domain.buyers.location.usecase.GetUserLocationUseCase;
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;

import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.data.repository.datasource.FeatureToggleDeviceStorage;
import olx.com.delorean.domain.home.entity.KycUpdate;
import olx.com.delorean.domain.interactor.ChatUnreadCountUseCase;
import olx.com.delorean.domain.interactor.EventListenerUseCase;
import olx.com.delorean.domain.interactor.UseCaseObserver;
import olx.com.delorean.domain.presenter.BasePresenter;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.service.ABTestService;
import olx.com.delorean.domain.service.RateUsService;
import olx.com.delorean.helpers.AppPreferences;
import olx.com.delorean.utils.LocationUtils;
import olx.com.delorean.utils.PermissionUtils;

/**
 * Drives the home screen: login gating for chat and my ads, the unread count and KYC
 * subscriptions, location nudges and the fraud dialog timing.
 */
public class HomePresenter extends BasePresenter<HomeView> implements HomeContract {

    private final EventListenerUseCase<KycUpdate> kycUpdateUseCase;
    private final ChatUnreadCountUseCase chatUnreadCountUseCase;
    private final UserSessionRepository userSessionRepository;
    private final TrackingContextRepository trackingContextRepository;
    private final FeatureToggleDeviceStorage featureToggleDeviceStorage;
    private final GetUserLocationUseCase getUserLocationUseCase;
    private DeloreanApplication deloreanApplication;
    private ILocationExperiment locationExperiment;

    /**
     * This holds the screen to open after login, and it is null when no login-gated action is
     * pending.
     */
    private PendingOrigin pendingOrigin;

    public HomePresenter(UserSessionRepository userSessionRepository, TrackingContextRepository trackingContextRepository,
                         ResultsContextRepository resultsContextRepository, ChatUnreadCountUseCase chatUnreadCountUseCase,
                         RateUsService rateUsService, FeatureToggleDeviceStorage featureToggleDeviceStorage,
                         ABTestService abTestService, GetUserLocationUseCase getUserLocationUseCase,
                         DeloreanApplication deloreanApplication,
                         ILocationExperiment locationExperiment, EventListenerUseCase<KycUpdate> kycUpdateUseCase) {
        this.userSessionRepository = userSessionRepository;
        this.trackingContextRepository = trackingContextRepository;
        this.chatUnreadCountUseCase = chatUnreadCountUseCase;
        this.featureToggleDeviceStorage = featureToggleDeviceStorage;
        this.getUserLocationUseCase = getUserLocationUseCase;
        this.deloreanApplication = deloreanApplication;
        this.locationExperiment = locationExperiment;
        this.kycUpdateUseCase = kycUpdateUseCase;
    }

    private UseCaseObserver<UserLocation> getGPSLocationObserver() {
        return new UseCaseObserver<UserLocation>() {
            @Override
            public void onError(Throwable throwable) {
                // errors are ignored, the stored location is left untouched
            }

            @Override
            public void onNext(UserLocation userLocation) {
                // Locations that are not near the user are ignored, and updates keep arriving.
                if (userLocation.isNearMe()) {
                    userSessionRepository.setLastUserLocation(userLocation);
                    view.onLocationFound();
                    // Disposing right after storing means only the first near-me location is saved
                    // and reported.
                    getUserLocationUseCase.dispose();
                }
            }
        };
    }

    private UseCaseObserver<Integer> createUnreadObserver() {
        return new UseCaseObserver<Integer>() {
            @Override
            public void onNext(Integer unreadCount) {
                view.showUnreadCount(unreadCount);
            }
        };
    }

    private void checkLocationPermission() {
        // onLocationReady fires only when GPS is on and permission is granted; otherwise nothing
        // happens.
        if ((LocationUtils.isGpsEnabled(deloreanApplication.getApplicationContext()) &&
                (PermissionUtils.hasLocationPermission(deloreanApplication.getApplicationContext())))) {
            view.onLocationReady();
        }
    }

    public void checkLocationNudge() {
        // GPS is checked first, and the permission nudge shows only when GPS is on, so at most one
        // nudge appears.
        if (locationExperiment.isLocationNudgeExperimentEnabled()) {
            if (!LocationUtils.isGpsEnabled(deloreanApplication.getApplicationContext())) {
                view.showGpsNudge();
            } else if (!PermissionUtils.hasLocationPermission(deloreanApplication.getApplicationContext())) {
                view.showLocationPermissionNudge();
            }
        }
    }

    public void openListingsScreen() {
        view.openListings();
    }

    public void onOpenHome() {
        view.openHome();
    }

    public void requestGpsLocation() {
        getUserLocationUseCase.execute(getGPSLocationObserver(), new GetUserLocationUseCase.Params(true, true, 15));
    }

    @Override
    public void start() {
        // Instant apps skip both subscriptions, while the location check runs either way.
        if (!view.isInstantApp()) {
            chatUnreadCountUseCase.execute(createUnreadObserver(), null);
            kycUpdateUseCase.execute(createKycObserver(), KycUpdate.class);
        }
        checkLocationPermission();
    }

    public void startPostingFlow() {
        view.openPostingFlow();
    }

    @Override
    public void stop() {
        // Location updates are disposed separately, in the GPS observer.
        chatUnreadCountUseCase.dispose();
        kycUpdateUseCase.dispose();
    }

    public void onChatClicked(Bundle args) {
        if (!userSessionRepository.isUserLogged()) {
            // The login origin is set before opening login so the login flow is attributed to
            // chat. The pending origin lets resumePendingAction open chat afterwards.
            trackingContextRepository.setOriginLoginFlow("home_chat");
            pendingOrigin = PendingOrigin.CHAT;
            view.openLogin(args);
        } else {
            view.openChat();
        }
    }

    public void onMyAdsClicked(Bundle args) {
        if (!userSessionRepository.isUserLogged()) {
            // As with chat, the origin and the pending screen are set before login opens.
            trackingContextRepository.setOriginLoginFlow("my_ads");
            pendingOrigin = PendingOrigin.MY_ADS;
            view.openLogin(args);
        } else {
            view.openMyAds();
        }
    }

    // Opens the screen that was requested before the login flow
    public void resumePendingAction() {
        // The pending origin is cleared only once the user is logged in. If login is abandoned, it
        // stays set until a later call with a logged-in user.
        if (pendingOrigin != null && userSessionRepository.isUserLogged()) {
            switch (pendingOrigin) {
                case MY_ADS:
                    view.openMyAds();
                    break;
                case CHAT:
                    view.openChat();
                    break;
                // Unreachable while the enum has only MY_ADS and CHAT.
                default:
                    break;
            }
            // Cleared so the pending screen opens only once.
            pendingOrigin = null;
        }
    }

    enum PendingOrigin {
        MY_ADS, CHAT
    }

    UseCaseObserver<KycUpdate> createKycObserver() {
        return new UseCaseObserver<KycUpdate>() {
            @Override
            public void onNext(KycUpdate kycUpdate) {
                view.onKycUpdated();
            }
        };
    }

    public void openFraudDialog() {
        // The stored link is passed to the view unchanged.
        view.openWebView(featureToggleDeviceStorage.getFraudDialogLink());
    }

    public void scheduleFraudDialog(boolean isMiddle) {
        // isMiddle selects the max time and otherwise the min, and the chosen value is stored as
        // the interval.
        long hoursTimer = isMiddle ? featureToggleDeviceStorage.getFraudDialogMaxTime() : featureToggleDeviceStorage.getFraudDialogMinTime();
        AppPreferences.setFraudDialogInterval(hoursTimer);
    }
}
