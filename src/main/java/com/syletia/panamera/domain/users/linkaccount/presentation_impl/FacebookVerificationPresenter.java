/*
 * Links a Facebook login to the logged-in user's account. start has the view initialize Facebook
 * and then perform its action. A token passed to onSuccess goes to the link-account use case
 * together with the logged-in user id, the network key "facebook" and the context's force-image
 * flag, and results come back through the observer that SocialLinkBasePresenter supplies. onError
 * only closes the activity, logout goes through the social repository, and stop disposes the use
 * case before the base stop runs.
 */
package com.syletia.panamera.domain.users.linkaccount.presentation_impl;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.linkaccount.entity.LinkAccountContext;
import com.syletia.panamera.domain.users.linkaccount.repository.SocialRepository;
import com.syletia.panamera.domain.users.linkaccount.usecase.LinkAccountUseCase;

import olx.com.delorean.domain.repository.UserSessionRepository;

public class FacebookVerificationPresenter extends SocialLinkBasePresenter {

    private final LinkAccountUseCase linkAccountUseCase;
    /**
     * Shared link-account state; this presenter reads only its force-image flag, and reads it when
     * each link request is built.
     */
    private final LinkAccountContext linkAccountContext;
    private final SocialRepository socialRepository;

    public FacebookVerificationPresenter(UserSessionRepository userSessionRepository,
                                         SocialRepository socialRepository,
                                         LinkAccountUseCase linkAccountUseCase,
                                         LinkAccountContext linkAccountContext,
                                         TrackingService trackingService) {

        super(userSessionRepository, trackingService);
        this.linkAccountUseCase = linkAccountUseCase;
        this.linkAccountContext = linkAccountContext;
        this.socialRepository = socialRepository;
    }

    @Override
    public void logout() {
        socialRepository.logOutFacebook();
    }

    @Override
    public void onError(String token) {
        // The token argument is not used, and no Facebook logout happens here; the activity is
        // simply closed.
        view.closeActivity();
    }

    @Override
    public void onSuccess(String token) {
        // The four parameters go in this order: user id, "facebook", token, force-image flag. For
        // example, token "abc" with force-image false yields Params.with(userId, "facebook",
        // "abc", false).
        linkAccountUseCase.execute(
                getLinkAccountObserver(),
                LinkAccountUseCase.Params.with(
                        getUserIdLogged(),
                        "facebook",
                        token,
                        linkAccountContext.isForceImage()
                )
        );
    }

    @Override
    public void start() {
        // Facebook is initialized before performAction is called, and that order is kept.
        view.initializeFacebook();
        view.performAction();
    }

    @Override
    public void stop() {
        // The use case is released before the base class's own stop logic runs.
        linkAccountUseCase.dispose();
        super.stop();
    }
}
