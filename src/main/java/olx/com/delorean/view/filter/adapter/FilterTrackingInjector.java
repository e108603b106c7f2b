/*
 * Assigns a view-model factory and a tracking service to a FilterSheetFragment by writing its
 * fields directly, so each static method can be called on its own and in any order.
 */
package olx.com.delorean.view.filter.adapter;

import app.viewmodel.MapViewModelFactory;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import dagger.MembersInjector;

public final class FilterTrackingInjector implements MembersInjector<FilterSheetFragment> {

    @Override
    public void injectMembers(FilterSheetFragment instance) {
        // Fields are set through the static inject methods.
    }

    /**
     * Overwrites any earlier factory on the fragment, and stores null as is.
     */
    public static void injectConfig(FilterSheetFragment instance, MapViewModelFactory config) {
        instance.viewModelFactory = config;
    }

    public static void injectTrackingService(FilterSheetFragment instance, TrackingService trackingService) {
        instance.trackingService = trackingService;
    }
}
