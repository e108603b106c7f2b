/*
 * Dagger member injector for PlaceFragment. Its static methods write the presenter, the selected
 * market and the location experiment straight into the fragment's package-visible fields. These
 * must be set before the fragment reads them, because its place getters and loadPlaces depend on
 * market.
 */
package olx.com.delorean.view.location;

import com.syletia.panamera.domain.buyers.common.repository.ILocationExperiment;
import com.syletia.panamera.domain.buyers.location.presentation_impl.PlacePresenter;
import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket;

import dagger.MembersInjector;
public final class PlaceFragmentInjector implements MembersInjector<PlaceFragment> {
    @Override
    public void injectMembers(PlaceFragment instance) {
        // Fields are set through the static inject methods.
    }


    public static void injectPresenter(PlaceFragment instance, PlacePresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectMarket(PlaceFragment instance, SelectedMarket market) {
        instance.market = market;
    }

    public static void injectExperiment(PlaceFragment instance, ILocationExperiment experiment) {
        instance.experiment = experiment;
    }
}
