package olx.com.delorean.domain.presenter;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import java.util.List;

import olx.com.delorean.domain.contract.ImagesGalleryContract;
import olx.com.delorean.domain.entity.PagerImage;

/**
 * Keeps the gallery's photos and reports the pages the user scrolls to: an ad's photos as an item
 * image pagination, a project's photos as a project detail image view.
 */
public class ImageGalleryPresenter extends BasePresenter<ImagesGalleryContract.IView> implements ImagesGalleryContract.IActions {

    private final TrackingService trackingService;
    private List<PagerImage> images;

    public ImageGalleryPresenter(TrackingService trackingService) {
        this.trackingService = trackingService;
    }

    @Override
    public void setImageList(List<PagerImage> images) {
        this.images = images;
    }

    @Override
    public void trackItemScrollImage(String adId, int position, String selectFrom, String flowStep) {
        trackingService.itemScrollImage(adId, position, selectFrom, flowStep);
    }

    @Override
    public void trackProjectDetailGalleryImageView(String source, int position, int projectId) {
        trackingService.realEstateProjectDetailViewImage(source, position, 0, projectId);
    }
}
