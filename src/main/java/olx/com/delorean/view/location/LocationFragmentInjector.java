/*
 * Dagger member injector for LocationFragment that assigns its presenter and location-experiment
 * fields through the static methods. Both write the package-visible fields directly, so they must
 * run before the fragment uses either one.
 */
package olx.com.delorean.view.location;

import com.syletia.panamera.domain.buyers.common.repository.ILocationExperiment;
import com.syletia.panamera.domain.buyers.location.presentation_impl.LocationPresenter;

import dagger.MembersInjector;
public final class LocationFragmentInjector implements MembersInjector<LocationFragment> {
    @Override
    public void injectMembers(LocationFragment instance) {
        // Fields are set through the static inject methods.
    }


    public static void injectPresenter(LocationFragment instance, LocationPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectExperiment(LocationFragment instance, ILocationExperiment experiment) {
        instance.experiment = experiment;
    }
}
