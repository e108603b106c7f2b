package olx.com.delorean.view.showreviews;

import g.b;

import olx.com.delorean.domain.repository.UserSessionRepository;

/**
 * Sets userSessionRepository directly, so that field must not be private.
 */
public final class ShowReviewsFragment_MembersInjector implements b<ShowReviewsFragment> {

    public static void injectUserSessionRepository(ShowReviewsFragment instance, UserSessionRepository userSessionRepository) {
        instance.userSessionRepository = userSessionRepository;
    }
}
