/*
 * Sets the flow state on CreateAdViewModel's companion, then has LocationViewModel track two
 * events and captures what reaches TrackingService.trackAutoPostingEvent through a proxy. The
 * companion setters hold state shared across instances, so they must run before the tracking calls
 * that read them. The assertions check the event names and the flow_type, origin and inspection_id
 * parameters built from that state.
 */
package olx.com.delorean.view.posting.factory.tracking;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import olx.com.delorean.domain.interactor.PlaceSelectedUseCase;
import olx.com.delorean.view.posting.presntation.o2oPrice.CreateAdViewModel;

import org.junit.Test;

/** The location step of the inspection-to-ad flow reports the flow state the flow's screen set. */
public class LocationViewModelTest {

    @Test
    public void locationStepTracksTheInspectionFlowState() {
        List<Object[]> events = new ArrayList<>();
        TrackingService tracking = (TrackingService) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{TrackingService.class}, (proxy, method, args) -> {
                    // Only trackAutoPostingEvent calls are kept, each as its raw argument array:
                    // index 0 is the event name and index 1 the parameter map. Every other method
                    // returns null.
                    if (method.getName().equals("trackAutoPostingEvent")) {
                        events.add(args);
                    }
                    return null;
                });
        // The test expects this value and the my-ads flag to come out as the flow_type and origin
        // strings asserted below.
        CreateAdViewModel.Companion.setFlowTypeForAd("42");
        CreateAdViewModel.Companion.setOriginByMyAdsFlag(true);
        CreateAdViewModel.Companion.setInspectionId("inspection-7");

        // PlaceSelectedUseCase gets null for every argument; the two tracking calls below do not
        // reach it.
        LocationViewModel viewModel = new LocationViewModel(tracking, new PlaceSelectedUseCase(null, null, null), new Gson());
        viewModel.trackLocationStart();
        viewModel.trackSubmitPost();

        assertEquals("inspection_details_to_ad_location_start", events.get(0)[0]);
        assertEquals("inspection_details_to_ad_tap_submit_post", events.get(1)[0]);
        Map<?, ?> params = (Map<?, ?>) events.get(1)[1];
        assertEquals("inspection_details_to_existing_ad", params.get("flow_type"));
        assertEquals("my_ads", params.get("origin"));
        assertEquals("inspection-7", params.get("inspection_id"));
    }
}
