/*
 * Runs the first-run login offer on top of the shared login presenter. start marks onboarding as
 * shown, stores "on_boarding" as the login origin, records the show and start events, then sets up
 * the screen. Cancelling the login flow records the "not now" tap and opens home. The rest of the
 * login flow comes from the base presenter.
 */
package olx.com.delorean.domain.onboarding.presenter;

import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.users.auth.entity.AuthContext;
import com.syletia.panamera.domain.users.auth.presentation_impl.LoginBasePresenter;
import com.syletia.panamera.domain.users.login.LoginBaseContract;
import com.syletia.panamera.domain.users.profile.presentation_impl.FetchProfileStatus;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.repository.OnBoardingRepository;
import olx.com.delorean.domain.service.ABTestService;

/**
 * The first-run screen that offers to log in. It counts as shown once it starts, so the start
 * doesn't open it again; leaving it with "not now" goes home.
 */
public class OnBoardingPresenter extends LoginBasePresenter<LoginBaseContract.IView> {

    private final OnBoardingRepository onBoardingRepository;
    private final TrackingContextRepository trackingContextRepository;
    private final ABTestService abTestService;

    public OnBoardingPresenter(OnBoardingRepository onBoardingRepository, TrackingContextRepository trackingContextRepository,
                               ABTestService abTestService, PostExecutionThread postExecutionThread,
                               FetchProfileStatus fetchProfileStatus, AuthContext authContext) {
        super(postExecutionThread, fetchProfileStatus, authContext);
        this.onBoardingRepository = onBoardingRepository;
        this.trackingContextRepository = trackingContextRepository;
        this.abTestService = abTestService;
    }

    @Override
    public void start() {
        // The flag is stored at the very start, so leaving the screen by any route still counts as
        // shown.
        onBoardingRepository.setOnBoardingShow(true);
        // Stored before any login can begin from this screen, so the tracking context already
        // names it as the origin.
        trackingContextRepository.setOriginLoginFlow("on_boarding");
        getTrackingService().onBoardingShow();
        getTrackingService().onBoardingStart();
        view.setUpScreen(true);
    }

    @Override
    public void authenticationFlowCanceled() {
        // The event is recorded before the view leaves for home.
        getTrackingService().onBoardingTapNotNow();
        view.openHome();
    }
}
