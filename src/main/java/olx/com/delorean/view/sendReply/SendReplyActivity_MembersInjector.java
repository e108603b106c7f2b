/*
 * Static setters that assign each injected dependency of SendReplyActivity straight into its
 * fields. The fields are therefore non-private: protected, or package-private in this same
 * package.
 */
package olx.com.delorean.view.sendReply;

import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.util.images.PanameraImageLoader;

import dagger.MembersInjector;
import olx.com.delorean.domain.service.ABTestService;

public final class SendReplyActivity_MembersInjector implements MembersInjector<SendReplyActivity> {
    @Override
    public void injectMembers(SendReplyActivity instance) {
        // Fields are set through the static inject methods.
    }


    /**
     * Overwrites any presenter already set; no null check is done.
     */
    public static void injectPresenter(SendReplyActivity instance, SendReplyPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectTrackingContextRepository(SendReplyActivity instance, TrackingContextRepository trackingContextRepository) {
        instance.trackingContextRepository = trackingContextRepository;
    }

    public static void injectAbTestService(SendReplyActivity instance, ABTestService abTestService) {
        instance.abTestService = abTestService;
    }

    public static void injectImageLoader(SendReplyActivity instance, PanameraImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
