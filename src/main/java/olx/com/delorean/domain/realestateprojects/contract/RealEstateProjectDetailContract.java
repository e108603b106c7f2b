/*
 * Declares how the project detail screen and its presenter talk. The view asks the presenter to
 * load a project by id and forwards back presses, share presses, taps and tracking events to it.
 * The presenter pushes project data, gallery images, gallery position updates, amenities, errors
 * and the share dialog back to the view.
 */
package olx.com.delorean.domain.realestateprojects.contract;

import java.util.List;
import olx.com.delorean.domain.entity.PagerImage;
import olx.com.delorean.domain.realestateprojects.entity.ImageGalleryViewUpdateEntity;
import olx.com.delorean.domain.realestateprojects.entity.RealEstateProjectItemDataEntity;
import olx.com.delorean.domain.realestateprojects.presenter.RealEstateProjectDetailPresenter;

/**
 * The project detail page.
 */
public interface RealEstateProjectDetailContract {

    interface IView {
        void handleErrorResponse(Throwable throwable);

        void handleImageGalleryViewUpdate(ImageGalleryViewUpdateEntity imageGalleryViewUpdateEntity);

        void loadGalleryWithImages(List<PagerImage> galleryImages);

        void setProjectAmenities();

        void setProjectDetailDataInView(RealEstateProjectItemDataEntity projectData);

        void showShareDialog();

        /**
         * Returns the concrete presenter class rather than IActions, so callers holding only the
         * view reach every presenter method.
         */
        RealEstateProjectDetailPresenter getPresenter();
    }

    interface IActions {
        String getDynamicFormPageAction(String action);

        void getProjectImages();

        boolean isUserLoggedIn();

        /**
         * The id is a boxed Integer, so a null can reach the presenter.
         */
        void loadData(Integer projectId);

        /**
         * Returns a boolean, which lets the screen's back handling depend on the presenter's
         * answer.
         */
        boolean onBackPressed();

        void onSharePressed();

        void trackEnquireNowButtonClick(String source);

        void trackProjectDetailFloorPlanCardClick(String source, Integer position);

        void trackProjectDetailGalleryImageView(String source, Integer position);

        void trackProjectDetailPageClicks(String source);

        void trackShareButtonClick();
    }
}
