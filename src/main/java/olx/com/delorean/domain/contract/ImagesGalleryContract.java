package olx.com.delorean.domain.contract;

import java.util.List;

import olx.com.delorean.domain.entity.PagerImage;

/**
 * The full-screen photo gallery: the screen pages through the photos itself and tells its
 * presenter which page is shown.
 */
public interface ImagesGalleryContract {

    interface IView {
    }

    interface IActions {
        void setImageList(List<PagerImage> images);

        void trackItemScrollImage(String adId, int position, String selectFrom, String flowStep);

        void trackProjectDetailGalleryImageView(String source, int position, int projectId);
    }
}
