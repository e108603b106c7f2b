/*
 * Declares the other-important-information page.
 */
package olx.com.delorean.domain.realestateprojects.contract;

import olx.com.delorean.domain.realestateprojects.entity.RealEstateProjectImportantInfoDataEntity;
import olx.com.delorean.domain.realestateprojects.presenter.RealEstateProjectImportantInfoPresenter;

/**
 * The other-important-information page: registrations, approvals, specifications, parameters.
 */
public interface RealEstateProjectImportantInfoContract {

    interface IView {
        void setProjectInfoInView();

        RealEstateProjectImportantInfoPresenter getPresenter();
    }

    interface IActions {
        /**
         * setProjectInfoInView takes no arguments, so the view pulls its data from the presenter
         * through this getter instead of having it pushed.
         */
        RealEstateProjectImportantInfoDataEntity getProjectImportantInfoDataEntity();
    }
}
