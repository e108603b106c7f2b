/*
 * Sets three dependencies on a BaseFilterFragment2 by writing its fields directly: a view-model
 * factory, a tracking service and an A/B test service. The static methods do not depend on each
 * other or on injectMembers, so each field stays unset until its own method is called.
 */
package olx.com.delorean.view.filter.fragment;

import app.viewmodel.MapViewModelFactory;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import dagger.MembersInjector;

import olx.com.delorean.domain.service.ABTestService;

public final class FilterAbTestInjector implements MembersInjector<BaseFilterFragment2> {

    @Override
    public void injectMembers(BaseFilterFragment2 instance) {
        // Fields are set through the static inject methods.
    }

    public static void injectConfig(BaseFilterFragment2 instance, MapViewModelFactory config) {
        instance.viewModelFactory = config;
    }

    public static void injectTrackingService(BaseFilterFragment2 instance, TrackingService trackingService) {
        instance.trackingService = trackingService;
    }

    public static void injectAbTestService(BaseFilterFragment2 instance, ABTestService abTestService) {
        instance.abTestService = abTestService;
    }
}
