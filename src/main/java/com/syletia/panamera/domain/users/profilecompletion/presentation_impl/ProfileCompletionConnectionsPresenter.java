/*
 * Runs the optional social-connections step of profile completion. updateButtons reads the
 * logged-in user's Facebook and Google verifications so the view can show the matching buttons.
 * The two verify methods track the tap and ask the view to open the matching verification flow.
 * performAction moves on without checking anything, and the step can be skipped.
 */
package com.syletia.panamera.domain.users.profilecompletion.presentation_impl;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.common.entity.SocialVerification;
import com.syletia.panamera.domain.users.profile.presentation_impl.FetchProfileStatus;
import com.syletia.panamera.domain.users.profilecompletion.presentation_contract.ProfileCompletionConnectionsContract;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.repository.UserSessionRepository;

public class ProfileCompletionConnectionsPresenter extends BaseProfileCompletionPresenter<ProfileCompletionConnectionsContract.IViewProfileCompletionConnectionsContract>
        implements ProfileCompletionConnectionsContract.IActionsProfileCompletionConnectionsContract {

    private final UserSessionRepository userSessionRepository;

    public ProfileCompletionConnectionsPresenter(PostExecutionThread postExecutionThread, FetchProfileStatus fetchProfileStatus, TrackingService trackingService, UserSessionRepository userSessionRepository, ThreadExecutor threadExecutor) {
        super(postExecutionThread, fetchProfileStatus, trackingService, threadExecutor);
        this.userSessionRepository = userSessionRepository;
    }

    @Override
    public void performAction() {
        // There is no validation: finishing this step always advances, whether or not any account
        // is linked.
        openNextStep();
    }

    @Override
    protected boolean canSkipStep() {
        return true;
    }

    @Override
    public void updateButtons() {
        // The session is read on every call, so calling this again after a verification flow
        // returns shows the current state.
        view.showProperFbButton(isVerified(SocialVerification.Social.FACEBOOK));
        view.showProperGoogleButton(isVerified(SocialVerification.Social.GPLUS));
    }

    private boolean isVerified(SocialVerification.Social social) {
        // Requires a logged-in user. The result of getLoggedUser is used directly, with no null
        // check.
        return userSessionRepository.getLoggedUser().isVerified(social);
    }

    @Override
    public void verifyFbAccount() {
        // Tracking uses the normalized step name, while getStepName returns the raw
        // "valid_social_account".
        trackingService.profileCompletionAction(getNormalizedStepName(), "link_facebook");
        view.openFacebookVerification();
    }

    @Override
    public void verifyGoogleAccount() {
        trackingService.profileCompletionAction(getNormalizedStepName(), "link_google");
        view.openGoogleVerification();
    }

    @Override
    protected String getStepName() {
        return "valid_social_account";
    }
}
