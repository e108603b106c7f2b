/*
 * Static setter that assigns the injected UserSessionRepository directly into
 * ShowReviewsFragment's protected field.
 */
package olx.com.delorean.view.showreviews;

import dagger.MembersInjector;
import olx.com.delorean.domain.repository.UserSessionRepository;

public final class ShowReviewsFragment_MembersInjector implements MembersInjector<ShowReviewsFragment> {
    @Override
    public void injectMembers(ShowReviewsFragment instance) {
        // Fields are set through the static inject methods.
    }


    /**
     * The value must be set before initializeViews reads it.
     */
    public static void injectUserSessionRepository(ShowReviewsFragment instance, UserSessionRepository userSessionRepository) {
        instance.userSessionRepository = userSessionRepository;
    }
}
