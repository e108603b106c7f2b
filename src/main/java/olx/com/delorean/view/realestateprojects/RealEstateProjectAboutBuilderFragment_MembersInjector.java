/*
 * Dagger members injector for the about-builder fragment. Its injectMembers body is empty, so this
 * injector fills the fragment's presenter field only through the static
 * injectBuilderInfoPresenter.
 */
package olx.com.delorean.view.realestateprojects;

import dagger.MembersInjector;

import olx.com.delorean.domain.realestateprojects.presenter.RealEstateProjectBuilderInfoPresenter;

public final class RealEstateProjectAboutBuilderFragment_MembersInjector implements MembersInjector<RealEstateProjectAboutBuilderFragment> {
    @Override
    public void injectMembers(RealEstateProjectAboutBuilderFragment instance) {
        // Fields are set through the static inject methods.
    }


    /**
     * Assigns the given presenter directly to the fragment's presenter field, overwriting any
     * earlier value; null is stored as is.
     */
    public static void injectBuilderInfoPresenter(RealEstateProjectAboutBuilderFragment realEstateProjectAboutBuilderFragment, RealEstateProjectBuilderInfoPresenter realEstateProjectBuilderInfoPresenter) {
        realEstateProjectAboutBuilderFragment.presenter = realEstateProjectBuilderInfoPresenter;
    }
}
