/*
 * Presenter for the package listing screen. Its only work is to clear the tracking context's
 * copied ad index id when the screen is destroyed, and start() does nothing.
 */
package olx.com.delorean.domain.monetization.listings.presenter;

import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;

import olx.com.delorean.domain.presenter.BasePresenter;

public class PackageListingActivityPresenter extends BasePresenter {

    private final TrackingContextRepository mTrackingContextRepository;

    public PackageListingActivityPresenter(TrackingContextRepository trackingContextRepository) {

        mTrackingContextRepository = trackingContextRepository;
    }

    @Override
    public void start() {
    }

    @Override
    public void onDestroy() {

        // The reset runs before the base class teardown.
        mTrackingContextRepository.resetCopyOfAdIndexId();
        super.onDestroy();
    }
}
