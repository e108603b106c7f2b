/*
 * Pairs the about-the-project page's view, which receives the whole project entity, with an
 * actions interface that declares no methods.
 */
package olx.com.delorean.domain.realestateprojects.contract;

import olx.com.delorean.domain.realestateprojects.entity.RealEstateProjectItemDataEntity;

/**
 * The about-the-project page: highlights and description.
 */
public interface RealEstateProjectInfoContract {

    interface IView {
        void setProjectInformationInView(RealEstateProjectItemDataEntity dataEntity);
    }

    interface IActions {
    }
}
