package olx.com.delorean.view.onboarding;

import g.b;

import olx.com.delorean.domain.onboarding.presenter.OnBoardingPresenter;

public final class OnBoardingActivityMembersInjector implements b<OnBoardingActivity> {

    /**
     * Writes the package-private presenter field directly.
     */
    public static void injectPresenter(OnBoardingActivity instance,
            OnBoardingPresenter presenter) {
        instance.presenter = presenter;
    }
}
