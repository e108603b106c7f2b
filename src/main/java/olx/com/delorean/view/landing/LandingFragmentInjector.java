/*
 * Static setters that dependency injection uses to fill LandingFragment's package-visible fields
 * one by one; injectMembers sets nothing, so each field stays null unless its static method is
 * called.
 */
package olx.com.delorean.view.landing;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import dagger.MembersInjector;
import olx.com.delorean.domain.service.ABTestService;

public final class LandingFragmentInjector implements MembersInjector<LandingFragment> {
    @Override
    public void injectMembers(LandingFragment instance) {
        // Fields are set through the static inject methods.
    }

    /**
     * The presenter set here is the one LandingFragment.getPresenter returns.
     */
    public static void injectPresenter(LandingFragment instance, LandingPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectFilterPresenter(LandingFragment instance, LandingPresenterV2 filterPresenter) {
        instance.filterPresenter = filterPresenter;
    }

    public static void injectJsonParser(LandingFragment instance, com.google.gson.Gson jsonParser) {
        instance.jsonParser = jsonParser;
    }

    public static void injectTrackingService(LandingFragment instance, TrackingService trackingService) {
        instance.trackingService = trackingService;
    }

    public static void injectAbTestService(LandingFragment instance, ABTestService abTestService) {
        instance.abTestService = abTestService;
    }
}
