/*
 * Sets the fragment's package-private presenter, tracker and A/B test service fields, with one
 * static method for each field. The fragment uses presenter and tracker once
 * getNetComponent().inject has run in onCreate.
 */
package olx.com.delorean.view.auth.selection;

import dagger.MembersInjector;
import com.syletia.panamera.domain.users.auth.presentation_impl.AuthMethodSelectionPresenter;

import olx.com.delorean.domain.service.ABTestService;
import olx.com.delorean.utils.TrackingServiceImpl;

public final class AuthMethodSelectionFragmentMembersInjector implements MembersInjector<AuthMethodSelectionFragment> {
    @Override
    public void injectMembers(AuthMethodSelectionFragment instance) {
        // Fields are set through the static inject methods.
    }


    /**
     * Each setter writes straight to the field, so a later call replaces an earlier value, and
     * nothing here checks for null.
     */
    public static void injectAbTestService(AuthMethodSelectionFragment authMethodSelectionFragment, ABTestService abTestService) {
        authMethodSelectionFragment.abTestService = abTestService;
    }

    public static void injectPresenter(AuthMethodSelectionFragment authMethodSelectionFragment, AuthMethodSelectionPresenter presenter) {
        authMethodSelectionFragment.presenter = presenter;
    }

    public static void injectTracker(AuthMethodSelectionFragment authMethodSelectionFragment, TrackingServiceImpl tracker) {
        authMethodSelectionFragment.tracker = tracker;
    }
}
