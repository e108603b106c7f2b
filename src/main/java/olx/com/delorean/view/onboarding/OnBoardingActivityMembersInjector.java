/*
 * Sets the onboarding activity's presenter field. injectMembers itself does nothing, so the
 * presenter arrives only through the static injectPresenter call.
 */
package olx.com.delorean.view.onboarding;

import dagger.MembersInjector;
import olx.com.delorean.domain.onboarding.presenter.OnBoardingPresenter;

public final class OnBoardingActivityMembersInjector implements MembersInjector<OnBoardingActivity> {
    @Override
    public void injectMembers(OnBoardingActivity instance) {
        // Fields are set through the static inject methods.
    }


    public static void injectPresenter(OnBoardingActivity instance,
            OnBoardingPresenter presenter) {
        // Writes the package-private field directly, which needs this class to share the
        // activity's package.
        instance.presenter = presenter;
    }
}
