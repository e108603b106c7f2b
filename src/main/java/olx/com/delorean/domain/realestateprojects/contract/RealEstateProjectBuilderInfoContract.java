/*
 * Pairs the builder page's view, which receives a BuilderInformationEntity, with an actions
 * interface that declares no methods.
 */
package olx.com.delorean.domain.realestateprojects.contract;

import olx.com.delorean.domain.realestateprojects.entity.BuilderInformationEntity;

/**
 * The about-the-builder page of a project.
 */
public interface RealEstateProjectBuilderInfoContract {

    interface IView {
        void setBuilderInformationInView(BuilderInformationEntity builderInformationEntity);
    }

    interface IActions {
    }
}
