/*
 * Declares how the project listing screen and its presenter talk. The presenter loads pages for a
 * filter and reacts to location changes. The view shows and hides progress, resets its data and
 * offset, sets the header and toolbar, and appends data. Tracking calls cover the first load,
 * impressions, item taps, location changes and reaching the page end.
 */
package olx.com.delorean.domain.realestateprojects.contract;

import com.syletia.panamera.domain.buyers.location.entity.UserLocation;
import java.util.List;
import com.syletia.panamera.domain.buyers.location.entity.LocationHeaderModel;
import olx.com.delorean.domain.realestateprojects.entity.RealEstateProjectListingFilterEntity;
import olx.com.delorean.domain.realestateprojects.presenter.RealEstateProjectListingPresenter;

/**
 * The project listing.
 */
public interface RealEstateProjectListingContract {

    interface IView {
        void handleErrorResponse(Throwable throwable);

        void hideProgressBar();

        /**
         * Clears both the data and the paging offset, so the next load starts again from the first
         * page.
         */
        void resetDataAndOffset();

        void setDataHeader(LocationHeaderModel locationHeaderModel);

        /**
         * Receives only a position and a flag, not the rows, so the view must already hold the
         * data it is told about.
         */
        void setDataInView(int lastPosition, boolean hasNextPage);

        void setToolbar(String title);

        void showProgressBar();

        RealEstateProjectListingPresenter getPresenter();
    }

    interface IActions {
        /**
         * The two flags are independent, so a load can be a first load without showing progress,
         * or a later page with progress shown.
         */
        void loadData(RealEstateProjectListingFilterEntity filter, boolean showProgress, boolean isFirstLoad);

        void onLocationChanged(UserLocation userLocation);

        void trackRealEstateProjectListingChangeLocation(String fromLocation, String toLocation);

        void trackRealEstateProjectListingFirstLoad(Integer resultsCount);

        /**
         * Takes the ids of the shown projects as one batch per call.
         */
        void trackRealEstateProjectListingImpressions(List<Integer> projectIdList);

        void trackRealEstateProjectListingItemTap(Integer position);

        void trackRealEstateProjectListingPageEnd(String reason);
    }
}
