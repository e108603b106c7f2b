/*
 * Dagger members injector for the project detail fragment. injectMembers is empty, so this class
 * fills the presenter only through the static injectDetailPresenter.
 */
package olx.com.delorean.view.realestateprojects;

import dagger.MembersInjector;

import olx.com.delorean.domain.realestateprojects.presenter.RealEstateProjectDetailPresenter;

public final class RealEstateProjectDetailFragment_MembersInjector implements MembersInjector<RealEstateProjectDetailFragment> {
    @Override
    public void injectMembers(RealEstateProjectDetailFragment instance) {
        // Fields are set through the static inject methods.
    }


    /**
     * Puts the given detail presenter into the fragment's presenter field, replacing any earlier
     * value, including with null.
     */
    public static void injectDetailPresenter(RealEstateProjectDetailFragment realEstateProjectDetailFragment, RealEstateProjectDetailPresenter realEstateProjectDetailPresenter) {
        realEstateProjectDetailFragment.presenter = realEstateProjectDetailPresenter;
    }
}
