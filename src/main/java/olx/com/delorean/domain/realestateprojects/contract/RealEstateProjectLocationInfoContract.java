/*
 * Declares the project location page.
 */
package olx.com.delorean.domain.realestateprojects.contract;

import olx.com.delorean.domain.realestateprojects.presenter.RealEstateProjectLocationInfoPresenter;

/**
 * The location page of a project.
 */
public interface RealEstateProjectLocationInfoContract {

    interface IView {
        void setProjectLocationDetailsInView();

        RealEstateProjectLocationInfoPresenter getPresenter();
    }

    interface IActions {
        /**
         * The position is a boxed Integer, so it may be null.
         */
        void trackMapClick(Integer position);
    }
}
