/*
 * Dagger members injector for the about-project fragment. Since injectMembers does nothing, this
 * class sets the fragment's presenter only through the static injectProjectInfoPresenter.
 */
package olx.com.delorean.view.realestateprojects;

import dagger.MembersInjector;

import olx.com.delorean.domain.realestateprojects.presenter.RealEstateProjectInfoPresenter;

public final class RealEstateProjectAboutProjectFragment_MembersInjector implements MembersInjector<RealEstateProjectAboutProjectFragment> {
    @Override
    public void injectMembers(RealEstateProjectAboutProjectFragment instance) {
        // Fields are set through the static inject methods.
    }


    /**
     * Stores the given presenter in the fragment's presenter field, replacing whatever was there;
     * a null argument is stored unchanged.
     */
    public static void injectProjectInfoPresenter(RealEstateProjectAboutProjectFragment realEstateProjectAboutProjectFragment, RealEstateProjectInfoPresenter realEstateProjectInfoPresenter) {
        realEstateProjectAboutProjectFragment.presenter = realEstateProjectInfoPresenter;
    }
}
