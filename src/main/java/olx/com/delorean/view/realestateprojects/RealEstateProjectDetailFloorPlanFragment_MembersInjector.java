/*
 * Dagger members injector for the floor-plan fragment. Because injectMembers does nothing, this
 * class sets the fragment's presenter field only through the static injectFloorPlanPresenter.
 */
package olx.com.delorean.view.realestateprojects;

import dagger.MembersInjector;

import olx.com.delorean.domain.realestateprojects.presenter.RealEstateProjectDetailFloorPlanPresenter;

public final class RealEstateProjectDetailFloorPlanFragment_MembersInjector implements MembersInjector<RealEstateProjectDetailFloorPlanFragment> {
    @Override
    public void injectMembers(RealEstateProjectDetailFloorPlanFragment instance) {
        // Fields are set through the static inject methods.
    }


    /**
     * Assigns the floor-plan presenter directly to the fragment's presenter field; a later call
     * replaces it, and null is stored as given.
     */
    public static void injectFloorPlanPresenter(RealEstateProjectDetailFloorPlanFragment realEstateProjectDetailFloorPlanFragment, RealEstateProjectDetailFloorPlanPresenter realEstateProjectDetailFloorPlanPresenter) {
        realEstateProjectDetailFloorPlanFragment.presenter = realEstateProjectDetailFloorPlanPresenter;
    }
}
