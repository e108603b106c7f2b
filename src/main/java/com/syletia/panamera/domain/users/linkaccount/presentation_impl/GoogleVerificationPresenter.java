/*
 * Links a Google account to the logged-in user. start asks the view to sign in, and a token passed
 * to onSuccess goes to the link-account use case with the user id and the network key "gplus".
 * Unlike the Facebook flow, no force-image flag is sent. On error and on logout the view signs
 * out, and on error the activity is also closed.
 */
package com.syletia.panamera.domain.users.linkaccount.presentation_impl;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.linkaccount.usecase.LinkAccountUseCase;

import olx.com.delorean.domain.repository.UserSessionRepository;

public class GoogleVerificationPresenter extends SocialLinkBasePresenter {

    private final LinkAccountUseCase linkAccountUseCase;

    public GoogleVerificationPresenter(UserSessionRepository userSessionRepository,
                                       LinkAccountUseCase linkAccountUseCase,
                                       TrackingService trackingService) {

        super(userSessionRepository, trackingService);
        this.linkAccountUseCase = linkAccountUseCase;
    }

    @Override
    public void logout() {
        view.signOut();
    }

    @Override
    public void onError(String token) {
        // The token is ignored. The view signs out first and closes second.
        view.signOut();
        view.closeActivity();
    }

    @Override
    public void onSuccess(String token) {
        // Three parameters only: user id, "gplus", token.
        linkAccountUseCase.execute(
                getLinkAccountObserver(),
                LinkAccountUseCase.Params.with(
                        getUserIdLogged(),
                        "gplus",
                        token
                )
        );
    }

    @Override
    public void start() {
        // stop is not overridden, so the base presenter's stop applies unchanged.
        view.signIn();
    }
}
