/*
 * Declares the amenities page's two sides: the presenter builds the row list and the view
 * refreshes its adapter.
 */
package olx.com.delorean.domain.realestateprojects.contract;

import java.util.List;
import olx.com.delorean.domain.realestateprojects.entity.BaseEntity;

/**
 * The full amenities page of a project.
 */
public interface RealEstateProjectAmenitiesContract {

    interface IView {
        void setAdapterData();
    }

    interface IActions {
        /**
         * The view passes in the heading text, and each returned row's view type picks its layout.
         */
        List<BaseEntity> getAmenitiesDisplayList(String nonCriticalHeading);
    }
}
