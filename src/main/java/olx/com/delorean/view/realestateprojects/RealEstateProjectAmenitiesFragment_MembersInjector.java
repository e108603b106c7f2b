/*
 * Dagger members injector for the amenities fragment. injectMembers is empty, so this class
 * assigns the fragment's presenter only through the static injectAmenitiesPresenter.
 */
package olx.com.delorean.view.realestateprojects;

import dagger.MembersInjector;

import olx.com.delorean.domain.realestateprojects.presenter.RealEstateProjectAmenitiesPresenter;

public final class RealEstateProjectAmenitiesFragment_MembersInjector implements MembersInjector<RealEstateProjectAmenitiesFragment> {
    @Override
    public void injectMembers(RealEstateProjectAmenitiesFragment instance) {
        // Fields are set through the static inject methods.
    }


    /**
     * Writes the given amenities presenter into the fragment's presenter field, overwriting any
     * previous value, null included.
     */
    public static void injectAmenitiesPresenter(RealEstateProjectAmenitiesFragment realEstateProjectAmenitiesFragment, RealEstateProjectAmenitiesPresenter realEstateProjectAmenitiesPresenter) {
        realEstateProjectAmenitiesFragment.presenter = realEstateProjectAmenitiesPresenter;
    }
}
