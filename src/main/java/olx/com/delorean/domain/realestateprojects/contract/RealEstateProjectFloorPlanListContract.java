/*
 * Declares the unit list of one unit type. The presenter loads floor plan data by project id,
 * looks up images by id, answers login checks and form page actions, and tracks enquiries. The
 * view sets its adapter and loads the images it is given.
 */
package olx.com.delorean.domain.realestateprojects.contract;

import java.util.List;
import olx.com.delorean.domain.entity.PagerImage;
import olx.com.delorean.domain.realestateprojects.presenter.RealEstateProjectFloorPlanListPresenter;

/**
 * The units of one unit type, grouped by property type.
 */
public interface RealEstateProjectFloorPlanListContract {

    interface IView {
        void loadImageById(List<PagerImage> pagerImages);

        void setAdapter();

        RealEstateProjectFloorPlanListPresenter getPresenter();
    }

    interface IActions {
        String getDynamicFormPageAction(String key);

        /**
         * Takes a primitive int id, unlike the detail contract's Integer, so null cannot be passed
         * here.
         */
        void getFloorPlanRelatedData(int projectId);

        void getImageBasedOnImageId(int imageId);

        boolean isUserLoggedIn();

        void trackEnquireNowButtonClick(String screenName, String subScreenName);
    }
}
